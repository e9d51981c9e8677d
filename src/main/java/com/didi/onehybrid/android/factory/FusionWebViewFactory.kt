/*
 * Hands out web views, reusing one from FusionPoolRegistry.FusionWebViewPool when it has one and
 * otherwise building a FusionBaseWebView. New views get a MutableContextWrapper so that a later
 * reuse can point a pooled view at its new caller's context.
 */
package com.didi.onehybrid.android.factory

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.pool.FusionPoolRegistry
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.factory.IWebViewFactory
import com.didi.onehybrid.util.log.Logger

class FusionWebViewFactory : IWebViewFactory {
    private val tag: String = "FusionWebViewFactory"

    override fun createWebView(context: Context): IWebView {
        // Null means the pool had nothing to give, which sends control to the fallback at the
        // return.
        val result = FusionPoolRegistry.FusionWebViewPool.acquire()
        val contextWrapper = result?.view?.context
        // A pooled view still wraps the context it was last used with, so its base is swapped to
        // the caller's context before it is handed out.
        if (contextWrapper is MutableContextWrapper) {
            contextWrapper.baseContext = context
        }
        Logger.log(tag, "web pool is hit ${result != null}")

        return result ?: FusionBaseWebView(MutableContextWrapper(context))
    }
}
