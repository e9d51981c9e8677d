package com.didi.onehybrid.android.core

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.didi.onehybrid.api.core.IWebView

/**
 * Stand-in for the hybrid SDK's web view, which this project cannot get; it is Android's plain
 * WebView, without the SDK's bridge and offline cache.
 */
open class FusionBaseWebView(context: Context) : WebView(context), IWebView {
    override val view: View
        get() = this
}
