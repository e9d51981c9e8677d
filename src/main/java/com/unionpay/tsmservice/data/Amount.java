/*
 * A Parcelable pair of strings; the parcel constructor reads them in the same order writeToParcel
 * writes them, currency code first, and the two must stay matched.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sum of money: its currency code and its amount.
 */
public class Amount implements Parcelable {

	String currencyCode = "";
	String amount = "";

	public static final Parcelable.Creator CREATOR = new AmountCreator();

	public Amount(Parcel in) {
		currencyCode = in.readString();
		amount = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(currencyCode);
		out.writeString(amount);
	}
}
