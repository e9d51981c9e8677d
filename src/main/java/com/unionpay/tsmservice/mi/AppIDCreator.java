/*
 * The platform calls this creator to rebuild AppID objects from a parcel and to size typed arrays
 * of them.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator for AppID.
 */
final class AppIDCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new AppID(source);
	}

	@Override
	public final Object[] newArray(int size) {
		return new AppID[size];
	}
}
