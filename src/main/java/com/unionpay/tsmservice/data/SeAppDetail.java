/*
 * A Parcelable with the AID, name and version strings; writeToParcel and the parcel constructor
 * must keep this same order, or the values land in the wrong fields.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app on the secure element: its AID, name and version.
 */
public class SeAppDetail implements Parcelable {

	String appAid = "";
	String appName = "";
	String appVersion = "";

	public static final Parcelable.Creator CREATOR = new SeAppDetailCreator();

	public SeAppDetail(Parcel in) {
		appAid = in.readString();
		appName = in.readString();
		appVersion = in.readString();
	}

	@Override
	public int describeContents() {
		// Returns 0 because only strings are written, with no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(appAid);
		out.writeString(appName);
		out.writeString(appVersion);
	}
}
