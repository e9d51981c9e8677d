/*
 * Implements the Parcelable.Creator for SeAppDetail: createFromParcel builds one through
 * SeAppDetail's Parcel constructor, and newArray returns a null-filled SeAppDetail array of the
 * requested size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return this.createSeAppDetail(source);
	}

	public final SeAppDetail createSeAppDetail(Parcel source) {
		return new SeAppDetail(source);
	}

	public final SeAppDetail[] newSeAppDetailArray(int size) {
		return new SeAppDetail[size];
	}

	@Override
	public final Object[] newArray(int size) {
		return this.newSeAppDetailArray(size);
	}
}
