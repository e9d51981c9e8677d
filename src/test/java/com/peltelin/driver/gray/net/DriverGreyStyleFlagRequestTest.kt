/*
 * Checks DriverGreyStyleFlagRequest's decision. Only a reply whose data says no_need_apply true
 * leads to onNoNeedApplyGreyStyle. A false flag or an unparsable body both lead to
 * onNeedApplyGreyStyle.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.peltelin.driver.MockServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DriverGreyStyleFlagRequestTest {
    @get:Rule
    val mock = MockServerRule()

    private fun ask(): String? {
        // poll waits up to five seconds and gives null when no callback came, which fails the
        // comparison.
        val heard = LinkedBlockingQueue<String>()
        DriverGreyStyleFlagRequest().request(object : GreyStyleFlagRequest.Callback {
            override fun onNeedApplyGreyStyle() {
                heard.add("need")
            }

            override fun onNoNeedApplyGreyStyle() {
                heard.add("no need")
            }
        })
        return heard.poll(5, TimeUnit.SECONDS)
    }

    @Test
    fun onlyAnAnswerSayingSoSkipsTheGreyStyle() {
        mock.answer("""{"errno":0,"data":{"no_need_apply":true}}""")
        assertEquals("no need", ask())
        // Only the first request's path is checked; the later requests stay queued on the server.
        assertEquals("/getIndexGrayStyle", mock.server.takeRequest().path)
        mock.answer("""{"errno":0,"data":{"no_need_apply":false}}""")
        assertEquals("need", ask())
        // A body that is not JSON still ends in the grey style being applied.
        mock.answer("not json")
        assertEquals("need", ask())
    }
}
