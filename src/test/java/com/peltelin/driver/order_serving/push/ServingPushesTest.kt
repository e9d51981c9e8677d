/*
 * Sends two pushes through PushSdk. A 991005 no-location push must be tracked under the Omega log
 * tag with its oid and order status. A 990005 call push, with CALL_PHONE granted, must upload the
 * call status to the mock server and leave SmartCallManager not busy once the reply is handled.
 */
package com.peltelin.driver.order_serving.push

import android.Manifest
import com.didi.sdk.business.api.push.PushSdk
import com.didi.sdk.business.core.smartcall.api.SmartCallManager
import com.peltelin.driver.MockServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ServingPushesTest {
    @get:Rule
    val mock = MockServerRule()

    @Test
    fun noLocationPushIsTrackedAndSecurityCallIsReported() {
        PushSdk.getInstance().onMessageArrived(991005, """{"data":{"oid":"o3","order_status":4}}""")
        assertTrue(ShadowLog.getLogsForTag("Omega").any {
            it.msg.startsWith("hh_tech_serving_no_location_push_resp_ck") && it.msg.contains("oid=o3") && it.msg.contains("order_status=4")
        })

        // Granted before the push; the upload is checked only with CALL_PHONE held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        mock.answer("""{"errno":0}""")
        PushSdk.getInstance().onMessageArrived(990005, """{"data":{"phone_id":"p1","phone_type":2,"oid":"o9"}}""")
        val request = mock.server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/driver/v1/dUploadCallStatus", request.path)
        // The form body lists its fields alphabetically and adds status=1 to the three push
        // values.
        assertEquals("oid=o9&phone_id=p1&phone_type=2&status=1", request.body.readUtf8())
        // The busy flag is read only after the reply has been handled on the main looper.
        mock.awaitMain { !SmartCallManager.getInstance().isBusy() }
        assertFalse(SmartCallManager.getInstance().isBusy())
    }
}
