package com.didi.onehybrid.api.core

import android.view.View

/**
 * Stand-in for the hybrid SDK's web view interface, which this project cannot get; it gives the
 * view that shows the page.
 */
interface IWebView {
    val view: View
}
