/*
 * Checks the web-view pool. A released view is handed back by the next createWebView, with its
 * MutableContextWrapper rebased onto the new caller's context. A view already taken out is not
 * handed out twice.
 */
package com.didi.onehybrid.android.factory

import android.content.ContextWrapper
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.pool.FusionPoolRegistry
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FusionWebViewFactoryTest {

    @Test
    fun pooledViewIsRebasedOntoTheCallersContext() {
        val app = RuntimeEnvironment.getApplication()
        val page = ContextWrapper(app)
        val factory = FusionWebViewFactory()
        val pooled = factory.createWebView(app)
        assertSame(app, (pooled.view.context as MutableContextWrapper).baseContext)
        FusionPoolRegistry.FusionWebViewPool.release(pooled)

        val reused = factory.createWebView(page)
        assertSame(pooled, reused)
        assertSame(page, (reused.view.context as MutableContextWrapper).baseContext)
        // The pooled view is in use again, so this call must make a different one.
        assertNotSame(pooled, factory.createWebView(page))
    }
}
