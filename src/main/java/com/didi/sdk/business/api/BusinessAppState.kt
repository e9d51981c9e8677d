/*
 * Singleton that decides only from the activity's own finishing and destroyed flags and keeps no
 * state; the null check comes first, so the flags are read only when there is a real activity.
 */
package com.didi.sdk.business.api

import android.app.Activity

/**
 * The business state of the app's screens.
 */
class BusinessAppState private constructor() {

    /** A page is blocked for business pop-ups when there is none or it is going away. */
    fun isActivityBlocked(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    companion object {
        private val instance = BusinessAppState()

        @JvmStatic
        fun getInstance(): BusinessAppState = instance
    }
}
