/*
 * Checks two pieces driven by toggles set through Apollo.setToggles. ReqRetryManager allows
 * retries up to its toggle's times parameter. ServingRecoverControlApollo writes the recover
 * switch and duration to KV storage when toggles change.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.KVStorageFactory
import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServingToggleTest {

    @Test
    fun retriesAndRecoverFollowTheirToggles() {
        val retry = ReqRetryManager("serving_retry", "times")
        // Called once, before any toggle is set; the storage checks below show later toggle
        // changes still reach it.
        ServingRecoverControlApollo.getServingRecoverControl()
        assertFalse(retry.needRetry())

        Apollo.setToggles(
            """[{"name":"serving_retry","allow":true,"params":{"times":2}},
               {"name":"hhdriver_serving_recover_order_report_switch","allow":true,"params":{"duration":20}}]"""
        )
        assertTrue(retry.needRetry())
        // With times 2, two retries use up the allowance.
        retry.retry()
        retry.retry()
        assertFalse(retry.needRetry())
        // retryFinish resets the count, so retrying is allowed again.
        retry.retryFinish()
        assertTrue(retry.needRetry())
        val stored = KVStorageFactory.getInstance().getStorage("serving_recover_switch")
        assertTrue(stored.getBoolean("SERVING_RECOVER_SWITCH", false))
        assertEquals(20, stored.getInt("SERVING_RECOVER_DURATION", 0))

        Apollo.setToggles("""[{"name":"hhdriver_serving_recover_order_report_switch","allow":false}]""")
        // serving_retry is absent from the new list, so no retry is allowed.
        assertFalse(retry.needRetry())
        assertFalse(stored.getBoolean("SERVING_RECOVER_SWITCH", true))
        // Turning the switch off writes false but leaves the stored duration of 20 in place.
        assertEquals(20, stored.getInt("SERVING_RECOVER_DURATION", 0))
    }
}
