package com.didi.onehybrid.android.pool

import android.webkit.WebView
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.pool.Pool

/**
 * Stand-in for the hybrid SDK's pool registry, which this project cannot get; it holds one real
 * pool of released web views, without the SDK's warm-up.
 */
object FusionPoolRegistry {

    object FusionWebViewPool : Pool<IWebView> {
        private const val MAX_SIZE = 2
        private val views = ArrayDeque<IWebView>()

        @Synchronized
        override fun size(): Int = views.size

        @Synchronized
        override fun acquire(): IWebView? = views.removeFirstOrNull()

        @Synchronized
        override fun release(instance: IWebView): Boolean {
            if (views.size >= MAX_SIZE || instance in views) {
                return false
            }
            views.addLast(instance)
            return true
        }

        @Synchronized
        override fun destroy(size: Int) {
            repeat(minOf(size, views.size)) {
                (views.removeFirst().view as? WebView)?.destroy()
            }
        }
    }
}
