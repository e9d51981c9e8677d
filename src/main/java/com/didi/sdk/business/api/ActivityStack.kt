/*
 * Singleton whose topActivity asks BaseRawActivity again on every access, so it stores nothing and
 * reflects the latest top page.
 */
package com.didi.sdk.business.api

import com.didi.sdk.business.view.BaseRawActivity

/**
 * The app's screens as a stack: the one on top is the last resumed.
 */
class ActivityStack private constructor() {

    val topActivity get() = BaseRawActivity.topActivity()

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance(): ActivityStack = instance
    }
}
