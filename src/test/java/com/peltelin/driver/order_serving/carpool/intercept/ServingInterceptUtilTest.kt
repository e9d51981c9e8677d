/*
 * Checks ServingInterceptUtil.doIntercept. When the face check fails, the activity finishes and no
 * request is sent. When it passes, the order is fetched from the mock server into OrderCache and
 * the activity stays open.
 */
package com.peltelin.driver.order_serving.carpool.intercept

import android.os.Looper
import com.didi.sdk.business.core.carstatus.api.FaceVerifyService
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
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

@RunWith(RobolectricTestRunner::class)
class ServingInterceptUtilTest {
    @get:Rule
    val mock = MockServerRule()

    @Test
    fun faceVerifiedRefreshesTheOrderCacheElseTheActivityFinishes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ServingInterceptUtil.doIntercept(activity, null)
        FaceVerifyService.setResultForTest(false)
        ServingInterceptUtil.doIntercept(activity, InterceptModel(1))
        // Runs the posted work so the finish takes effect before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // Neither the null model nor the failed check sent a request.
        assertEquals(0, mock.server.requestCount)

        // A fresh activity, because the first one is already finishing.
        val served = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        mock.answer("""{"errno":0,"data":{"oid":"o5","status":4}}""")
        FaceVerifyService.setResultForTest(true)
        ServingInterceptUtil.doIntercept(served, InterceptModel(1))
        mock.awaitMain { OrderCache.getInstance().orderInfo?.mOrderId == "o5" }
        assertEquals(4, OrderCache.getInstance().orderInfo!!.mStatus)
        assertFalse(served.isFinishing)
        // Resets the face result so later tests do not inherit a passed check.
        FaceVerifyService.setResultForTest(false)
    }
}
