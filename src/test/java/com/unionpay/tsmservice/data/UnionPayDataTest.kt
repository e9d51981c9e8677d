/*
 * Tests ErrorCodeMapper's conversion of result codes and SDK error codes. It also checks that four
 * Parcelable detail types read their string fields from a parcel and write them back in the same
 * order.
 */
package com.unionpay.tsmservice.data

import android.os.Parcel
import android.os.Parcelable
import com.unionpay.tsmservice.mi.AppID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnionPayDataTest {

    @Test
    fun codesConvertToOutwardCodes() {
        // A success code maps to an empty string in both converters, while a null result code
        // gives 00000.
        assertEquals("", ErrorCodeMapper.convertResultCode("0000"))
        assertEquals("00004", ErrorCodeMapper.convertResultCode("10017"))
        // Codes outside the specific mappings are expected to gain a prefix: 10053 becomes 110053
        // here, and the SDK error 1234 becomes 21234.
        assertEquals("110053", ErrorCodeMapper.convertResultCode("10053"))
        assertEquals("00000", ErrorCodeMapper.convertResultCode(null))
        assertEquals("", ErrorCodeMapper.convertSdkError("000000"))
        assertEquals("20044", ErrorCodeMapper.convertSdkError("third_party_sdk_0002"))
        assertEquals("21234", ErrorCodeMapper.convertSdkError("1234"))
    }

    @Test
    fun detailsReadAndWriteTheirParcels() {
        // Each creator is paired with the number of strings its type reads, so the round trip
        // covers every field.
        val creators = mapOf(Amount.CREATOR to 2, MessageDetail.CREATOR to 3, SeAppDetail.CREATOR to 3, AppID.CREATOR to 2)
        for ((creator, fields) in creators) {
            val values = (1..fields).map { "v$it" }
            val source = Parcel.obtain()
            values.forEach(source::writeString)
            // Writing leaves the parcel's position at the end, so it must be rewound to 0 before
            // createFromParcel can read the strings.
            source.setDataPosition(0)
            val detail = creator.createFromParcel(source) as Parcelable
            val copy = Parcel.obtain()
            detail.writeToParcel(copy, 0)
            copy.setDataPosition(0)
            // Reading the copy back in order proves that writeToParcel writes the fields in the
            // same order the creator reads them.
            assertEquals(values, values.map { copy.readString() })
            // newArray must return an array of exactly the requested length.
            assertEquals(4, creator.newArray(4).size)
        }
    }
}
