/*
 * Empty Parcelable used as a marker. Nothing is written to the parcel and createFromParcel reads
 * nothing, so both sides stay in step and only the object's presence carries meaning.
 */
package com.didi.sdk.business.core.broadorder.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Marks the intent that opens a top-speed order.
 */
class TopSpeedInfo() : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TopSpeedInfo> {
        override fun createFromParcel(source: Parcel): TopSpeedInfo = TopSpeedInfo()

        override fun newArray(size: Int): Array<TopSpeedInfo?> = arrayOfNulls(size)
    }
}
