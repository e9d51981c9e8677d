/*
 * A Parcelable with three strings, which the parcel constructor reads in exactly the order
 * writeToParcel writes them: id, date, content. Reordering either side puts the values in the
 * wrong fields.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message to the card holder: its id, date and content.
 */
public class MessageDetail implements Parcelable {

	String messageId = "";
	String messageDate = "";
	String content = "";

	public static final Parcelable.Creator CREATOR = new MessageDetailCreator();

	public MessageDetail(Parcel in) {
		messageId = in.readString();
		messageDate = in.readString();
		content = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(messageId);
		out.writeString(messageDate);
		out.writeString(content);
	}
}
