/*
 * Covers the audio recorder code. AudioRecorderInitHelper.init must fetch the record config, pass
 * its duration and flag to RecordStateNotifier listeners, and leave the SPI-found
 * AudioRecordService initialised. ServingRecordCacheModel's update methods must report whether
 * anything changed. A record-duration push must land in OrderCache. The order helper builds an
 * NOrderInfo with only id, status and record flag set.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.business.api.push.PushSdk
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordServiceProviderImpl
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.peltelin.driver.MockServerRule
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AudioRecorderAppTest {

    @get:Rule
    val mock = MockServerRule()

    @Test
    fun loadedRecordConfigNotifiesAndInitialisesTheServiceFoundBySpi() {
        val changes = mutableListOf<String>()
        // Registered before init so the notification triggered by the config reply is not missed.
        RecordStateNotifier.addListener { type, duration, flag -> changes += "$type $duration $flag" }
        mock.answer("""{"errno":0,"data":{"duration":123456,"flag":1}}""")

        AudioRecorderInitHelper.init(RuntimeEnvironment.getApplication())

        val path = mock.server.takeRequest(5, TimeUnit.SECONDS)!!.path!!
        assertTrue(path, path.endsWith(AudioRecorderInitHelper.METHOD_RECORD_CONFIG))
        mock.awaitMain { changes.isNotEmpty() }
        // Duration 123456 and flag 1 from the reply reach listeners unchanged.
        assertTrue(changes.toString(), "${AudioRecordServingStartType.TYPE_RECORD_DURATION_CHANGE} 123456 1" in changes)
        assertTrue(AudioRecordService.getInstance() is AudioRecordServiceProviderImpl)
        assertTrue(AudioRecordService.getInstance().isInitialized())
    }

    @Test
    fun servingRecordCacheTellsWhetherAnythingChanged() {
        val cache = ServingRecordCacheModel(order("o1", 1, 1), 0)

        // Same order id: status 2 and flag 0 are taken over, yet the call returns false.
        assertFalse(cache.updateRecordOrderInfo(order("o1", 2, 0)))
        assertEquals(2, cache.orderInfo.mStatus)
        assertEquals(0, cache.orderInfo.mRecordInfo!!.flag)
        // Switching to o2 returns true; repeating o2 with the same values returns false.
        assertTrue(cache.updateRecordOrderInfo(order("o2", 3, 1)))
        assertFalse(cache.updateRecordOrderInfo(order("o2", 3, 1)))
        assertEquals("o2", cache.orderInfo.orderId)
        // Duration going from 0 to 60000 counts as a change; setting 60000 again does not.
        assertTrue(cache.updateDuration(60000))
        assertFalse(cache.updateDuration(60000))
    }

    @Test
    fun recordDurationPushUpdatesTheOrderCache() {
        // A 991004 push carries the order id and duration in its data object.
        PushSdk.getInstance().onMessageArrived(991004, """{"data":{"oid":"push-1","duration":300000}}""")

        assertEquals(300000L, OrderCache.getInstance().getServingRecordDuration("push-1"))
    }

    private fun order(id: String, status: Int, flag: Int) = NOrderInfo().apply {
        mOrderId = id
        mStatus = status
        mRecordInfo = NOrderInfo.RecordInfo().also { it.flag = flag }
    }
}
