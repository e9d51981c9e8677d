/*
 * Tracks in a static field the last resumed screen, read through topActivity, for example to show
 * loading dialogs.
 */
package com.didi.sdk.business.view

import android.app.Activity
import androidx.fragment.app.FragmentActivity

/**
 * Base of the app's screens: remembers the activity that is resumed on top.
 */
open class BaseRawActivity : FragmentActivity() {

    override fun onResume() {
        super.onResume()
        top = this
    }

    override fun onDestroy() {
        // A screen recreated for a configuration change stays on top until its new instance resumes.
        if (top === this && !isChangingConfigurations) {
            top = null
        }
        super.onDestroy()
    }

    companion object {
        private var top: Activity? = null

        @JvmStatic
        fun topActivity(): Activity? = top
    }
}
