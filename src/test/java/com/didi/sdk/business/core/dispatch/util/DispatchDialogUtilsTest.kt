/*
 * Tests the dispatch dialog helpers. It parses hook info out of a DMC message and shows it as a
 * KfDialogFragment that closes by itself. It also checks when the envelope dialog may show and
 * which keys the receive-message event logs. Time is driven by idling the paused main looper for
 * set durations.
 */
package com.didi.sdk.business.core.dispatch.util

import android.os.Looper
import android.widget.TextView
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.dispatch.component.DispatchEnvelopeFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.dialog.kf.bottom_style.KfDialogFragment
import com.peltelin.driver.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DispatchDialogUtilsTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * The dialog is added under its class name as tag, and this returns null when it is not shown.
     */
    private fun shownDialog() = activity.supportFragmentManager.findFragmentByTag(KfDialogFragment::class.java.name) as KfDialogFragment?

    @Test
    fun hookDialogShowsAtLeastItsCountdownAndThenCloses() {
        val msg = DmcMsg<DispatchDmcData.Data>().apply {
            // showTime is 1000 ms and the only button has btnCountDown 3, so the countdown
            // outlasts the show time.
            data = DispatchDmcData.Data("""{"dialogInfo":{"title":"Order changed","showTime":1000,
                "button":[{"text":"OK","is_highlight":true,"btnCountDown":3}]}}""")
        }
        DispatchDialogUtils.showCommonDialog(activity, DispatchDialogUtils.getDmcHookInfo(msg))
        looper.idle()
        val button = shownDialog()!!.buttonContainer!!.getChildAt(0) as TextView
        // While counting down, the button label reads like "OK(…s)".
        assertTrue(button.text.startsWith("OK(") && button.text.endsWith("s)"))

        // At 1.5 s, past showTime, the dialog is still up. By 3.1 s, past the 3-second countdown,
        // it is gone, so the longer of the two limits wins.
        looper.idleFor(Duration.ofMillis(1500))
        assertNotNull(shownDialog())
        looper.idleFor(Duration.ofMillis(1600))
        assertNull(shownDialog())
        // Malformed JSON such as "{" gives null hook info instead of throwing.
        assertNull(DispatchDialogUtils.getDmcHookInfo(DmcMsg<DispatchDmcData.Data>().apply { data = DispatchDmcData.Data("{") }))
    }

    @Test
    fun hookDialogWithoutButtonsGetsTheKnowButton() {
        val msg = DmcMsg<DispatchDmcData.Data>().apply {
            data = DispatchDmcData.Data("""{"dialogInfo":{"title":"Order changed","button":[]}}""")
        }
        // With an empty button array, exactly one default button is added, labelled as asserted
        // below.
        DispatchDialogUtils.showCommonDialog(activity, DispatchDialogUtils.getDmcHookInfo(msg))
        looper.idle()
        val buttons = shownDialog()!!.buttonContainer!!
        assertEquals(1, buttons.childCount)
        assertEquals("知道了", (buttons.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun envelopeShowsOnlyForAPopInfoWithATitle() {
        val fm = activity.supportFragmentManager
        // Neither a null PopInfo nor one built from an empty string adds the envelope fragment.
        DispatchDialogUtils.showEnvelopeDialog(fm, activity, null)
        DispatchDialogUtils.showEnvelopeDialog(fm, activity, DispatchDmcData.PopInfo(""))
        looper.idle()
        assertNull(fm.findFragmentByTag(DispatchEnvelopeFragment::class.java.name))

        DispatchDialogUtils.showEnvelopeDialog(fm, activity, DispatchDmcData.PopInfo("Reward", "5 yuan"))
        looper.idle()
        assertNotNull(fm.findFragmentByTag(DispatchEnvelopeFragment::class.java.name))
    }

    @Test
    fun receiveMessageEventCarriesCurrentDispatchOnlyWhenPresent() {
        // With an empty current dispatch id and a null status, the event has no current_dispatch
        // keys. With "d0" and 3, both are logged.
        DispatchOmegaUtil.hh_receive_msg_sw("d1", 2, 0, "", null)
        DispatchOmegaUtil.hh_receive_msg_sw("d1", 2, 1, "d0", 3)
        // Only lines starting with the event name are kept, in logging order, so events[0] is the
        // first call.
        val events = ShadowLog.getLogsForTag("Omega").map { it.msg }.filter { it.startsWith("hh_receive_msg_sw") }
        assertTrue(events[0].contains("dispatch_id=d1") && !events[0].contains("current_dispatch"))
        assertTrue(events[1].contains("current_dispatch_id=d0") && events[1].contains("current_dispatch_status=3"))
    }
}
