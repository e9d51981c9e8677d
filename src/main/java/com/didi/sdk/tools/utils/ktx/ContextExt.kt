/*
 * Top-level helpers that use the DriverApp instance as their context.
 */
package com.didi.sdk.tools.utils.ktx

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes
import com.peltelin.driver.app.DriverApp

val appContext: Context
    get() = DriverApp.getInstance()

/** Height of the status bar in px, 0 when the system gives none. */
val statusBarHeight: Int
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    get() {
        val res = appContext.resources
        // Looks the framework dimen up by name; getIdentifier returns 0 when it is absent.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

/**
 * An unknown resId throws Resources.NotFoundException.
 */
fun getString(@StringRes resId: Int): String = appContext.getString(resId)
