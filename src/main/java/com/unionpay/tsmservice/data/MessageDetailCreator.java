/*
 * Implements the Parcelable.Creator for MessageDetail: createFromParcel builds one through
 * MessageDetail's Parcel constructor, and newArray returns a null-filled MessageDetail array of
 * the requested size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return createMessageDetail(source);
	}

	public final MessageDetail createMessageDetail(Parcel source) {
		return new MessageDetail(source);
	}

	public final MessageDetail[] newMessageDetailArray(int size) {
		return new MessageDetail[size];
	}

	@Override
	public final Object[] newArray(int size) {
		return this.newMessageDetailArray(size);
	}
}
