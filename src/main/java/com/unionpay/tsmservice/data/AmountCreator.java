/*
 * Implements the Parcelable.Creator for Amount: createFromParcel builds one through Amount's
 * Parcel constructor, and newArray returns a null-filled Amount array of the requested size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return this.createAmount(source);
	}

	public final Amount createAmount(Parcel source) {
		return new Amount(source);
	}

	public final Amount[] newAmountArray(int size) {
		return new Amount[size];
	}

	@Override
	public final Object[] newArray(int size) {
		return this.newAmountArray(size);
	}
}
