/*
 * Tests the broadcast-order flow. A cached order is strived for as soon as MainActivity comes to
 * the foreground while the driver is online and serving nothing. On a win, the order becomes the
 * serving order and the cache is cleared. The top-speed processor hands orders to serving and
 * takes its intent extra only once.
 */
package com.didi.sdk.business.core.broadorder

import android.content.Intent
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.broadorder.api.BroadOrderApi
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderEvent
import com.didi.sdk.business.core.broadorder.model.BroadOrderResultCancelled
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.model.TopSpeedInfo
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.tools.utils.BackgroundExecutor
import com.peltelin.driver.MainActivity
import com.peltelin.driver.MockServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BroadOrderTest {

    @get:Rule
    val mock = MockServerRule()

    @Test
    fun comingToTheForegroundStrivesForTheCachedOrder() {
        val won = mutableListOf<String>()
        // Only onStriveSuccess records anything; the other event callbacks are left empty.
        BroadOrderApi.getInstance().getEventDispatcher().addListener(object : BroadOrderEvent.Listener {
            override fun onStriveResultUpdated(result: BroadOrderStriveResult) {}
            override fun onStriveSuccess(result: BroadOrderStriveResult) {
                won.add(result.orderID)
            }
            override fun onStriveResultConfirmed(result: BroadOrderStriveResult) {}
            override fun onStriveResult(result: BroadOrderStriveResult) {}
            override fun onOrderCancelled(result: BroadOrderResultCancelled) {}
            override fun onOrderNotified(oid: String) {}
        })
        // Clears any serving order and sets the car ONLINE, the state in which the cached order is
        // strived for.
        ServingManager.getInstance().servingContext.servingOrder = null
        CarStatusManager.instance().setState(OnlineStateBusinessServiceProvider.ONLINE)
        // The store remembers served orders for the life of the process: an id no other test serves.
        BroadOrderManager.getInstance().orderCache.order = BroadOrder("broad-o1")
        // The strive request is answered with errno 0.
        mock.answer("""{"errno":0}""")

        // Building and resuming the activity brings the app to the foreground, which starts the
        // strive for the cached order.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The clock moves one second, then a marker task is queued on BackgroundExecutor. Awaiting
        // its latch, with a 5-second limit, shows the executor has got that far.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        val flushed = CountDownLatch(1)
        BackgroundExecutor.execute { flushed.countDown() }
        assertTrue(flushed.await(5, TimeUnit.SECONDS))

        // The strive request is form-encoded and must carry oid=broad-o1.
        val body = mock.server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body, body.contains("oid=broad-o1"))
        mock.awaitMain { won.isNotEmpty() }
        assertEquals("broad-o1", ServingManager.getInstance().servingContext.servingOrder!!.orderId)
        // A won order is taken out of the cache as well as made the serving order.
        assertNull(BroadOrderManager.getInstance().orderCache.order)
    }

    @Test
    fun topSpeedOrderGoesToServingAndItsExtraIsTakenOnce() {
        var processed = false
        // The lambda runs when the processor moves an order into serving; the flag shows it was
        // called.
        val processor = TopSpeedOrderProcessor { processed = true }
        processor.processOrderToServing(BroadOrder("t9"))
        assertTrue(processed && ServingManager.getInstance().isRunning)
        assertEquals("t9", ServingManager.getInstance().servingContext.servingOrder!!.orderId)

        val info = TopSpeedInfo()
        val intent = Intent().putExtra(TopSpeedOrderProcessor.EXTRA_TOP_SPEED, info)
        assertSame(info, processor.extractTopSpeedInfo(intent))
        // A second extract on the same intent returns null, so the first call takes the
        // TopSpeedInfo off it.
        assertNull(processor.extractTopSpeedInfo(intent))
    }
}
