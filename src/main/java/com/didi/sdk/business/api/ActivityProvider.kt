/*
 * Singleton that hands out the top page as a FragmentActivity, or null when there is no top page
 * or it is another kind of activity, through an as? cast.
 */
package com.didi.sdk.business.api

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.view.BaseRawActivity

/**
 * The app's page on top.
 */
class ActivityProvider private constructor() {

    fun getTopActivity(): FragmentActivity? = BaseRawActivity.topActivity() as? FragmentActivity

    companion object {
        private val instance = ActivityProvider()

        @JvmStatic
        fun getInstance(): ActivityProvider = instance
    }
}
