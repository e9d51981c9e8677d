/*
 * Robolectric tests for four utilities: a converter that turns an object's getters into a sorted
 * map, event reporting that picks up the cached serving order, a wake-lock manager that counts
 * flags, and a progress dialog that dismisses itself after a delay. The reporting test depends on
 * MockServerRule replying to the order refresh. The dialog test depends on the main looper running
 * the delayed dismiss only once the test advances its clock with idleFor.
 */
package com.peltelin.driver.util

import android.os.Looper
import com.peltelin.driver.MainActivity
import com.peltelin.driver.MockServerRule
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPowerManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppUtilitiesTest {

    /**
     * mock supplies the reply to the order refresh in the reporting test, and that reply is set
     * with answer before refresh is called.
     */
    @get:Rule
    val mock = MockServerRule()

    class Inner {
        val count = 3
    }

    /**
     * Kotlin compiles these properties to getName, getURL, getIds, getInner and getAny, and
     * getSecret is private, so the test expects it to be left out. Keys are expected in ASCII
     * order, which is why the capital URL sorts ahead of the lowercase names.
     */
    class Bean {
        val name = "n"
        val URL = "u"
        val ids = intArrayOf(1, 2)
        val inner = Inner()
        val any = Any()
        private fun getSecret() = "s"
    }

    @Test
    fun beanMapperMapsGettersToASortedMap() {
        val map = BeanMapper.toMap(Bean())
        assertEquals(listOf("URL", "any", "ids", "inner", "name"), map.keys.toList())
        // An int array is expected back as a list of boxed values, so intArrayOf(1, 2) becomes [1,
        // 2].
        assertEquals(listOf(1, 2), map["ids"])
        // A nested object is expected to be mapped in turn into its own map of getters.
        assertEquals(mapOf("count" to 3), map["inner"])
        // An object with no getters of its own is expected as its toString text, which is Object's
        // class name followed by @ and a hash.
        assertTrue((map["any"] as String).startsWith("java.lang.Object@"))
    }

    @Test
    fun reportAddsTheServingOrderAndAppVersion() {
        // The reply carries order s1 with status 4, and awaitMain blocks until the cache holds it,
        // so report runs only after the order is cached.
        mock.answer("""{"errno":0,"data":{"oid":"s1","status":4}}""")
        OrderCache.getInstance().refresh()
        mock.awaitMain { OrderCache.getInstance().orderInfo != null }
        ReportUtil.report("ev_done", hashMapOf<String, Any>("orderid" to "x"))
        val msg = ShadowLog.getLogsForTag("Omega").map { it.msg }.single { it.startsWith("ev_done ") }
        // The expected line holds order_status=4 taken from the cached order, keeps the caller's
        // orderid=x, gains no order_id key and carries an app_vcode entry.
        assertTrue(msg, msg.contains("order_status=4") && msg.contains("orderid=x") && !msg.contains("order_id") && msg.contains("app_vcode="))
    }

    @Test
    fun wakeLockStaysHeldWhileAnyFlagDoes() {
        val manager = ScreenWakeLockManager.getInstance()
        // With two flags holding the lock, releasing one must leave it held, and only releasing
        // the second lets it go, so each flag is counted on its own rather than as a single
        // acquire.
        manager.acquireWakeLock(ScreenWakeLockManager.FLAG_1)
        manager.acquireWakeLock(ScreenWakeLockManager.FLAG_2)
        manager.releaseWakeLock(ScreenWakeLockManager.FLAG_1)
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        manager.releaseWakeLock(ScreenWakeLockManager.FLAG_2)
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun progressDialogIsDismissedAfterItsDelay() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The test treats the final 3 as seconds: after idling the main looper for exactly that
        // long, the dialog must no longer be showing.
        ProgressDialogManager.getInstance().show(activity, false, "Loading", true, 3)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
