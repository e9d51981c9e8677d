/*
 * Read-only contract for the current position; every value is fetched through a Context, and the
 * time comes as a Long timestamp.
 */
package com.didi.sdk.data

import android.content.Context

/**
 * The driver's location.
 */
interface LocationDataSource {
    fun getLatitude(context: Context): Double
    fun getLongitude(context: Context): Double
    fun getAccuracy(context: Context): Float
    fun getBearing(context: Context): Float
    fun getSpeed(context: Context): Float
    fun getTime(context: Context): Long
}
