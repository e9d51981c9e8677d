/*
 * Checks the performance events logged under the Omega tag. A launch report carries the given cost
 * and a launch mode. The switches stored after a start turn on page reports at the next
 * SafetyModeInitializer initialize. Each hook error is reported at most once, while hook messages
 * are never deduplicated.
 */
package com.didi.tools.performance

import android.os.Looper
import com.didi.tools.performance.hook.utils.ReportUtils
import com.didi.tools.performance.launch.SafetyModeInitializer
import com.peltelin.driver.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PerformanceReporterTest {

    /**
     * Events are matched by their id followed by a space. Without the space, an id that is a
     * prefix of another, such as tech_hook_io_thread_error and tech_hook_io_thread_init_error,
     * would be counted twice.
     */
    private fun events(id: String) = ShadowLog.getLogsForTag("Omega").filter { it.msg.startsWith("$id ") }

    @Test
    fun launchAndPageReportsCarryTheLaunchAndTheStoredSwitches() {
        PerformanceReporter.reportLaunch(mutableMapOf<String, Any>(LaunchConstants.TOTAL_COST to 800L))
        val launch = events(LaunchConstants.TECH_DAGGER_LAUNCH).single().msg
        // The map holds only total_cost, so launchMode=3 must be added by reportLaunch itself.
        assertTrue(launch, launch.contains("total_cost=800") && launch.contains("launchMode=3"))

        // The switches saved ten seconds after a start turn page measuring on at the next start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        SafetyModeInitializer.getInstance().initialize(RuntimeEnvironment.getApplication())
        assertTrue(SafetyModeInitializer.pageSpeedEnable)
        // Building and resuming MainActivity must produce exactly one page event that names it.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(events(LaunchConstants.TECH_DAGGER_PAGE).single().msg.contains(MainActivity::class.java.name))
    }

    @Test
    fun errorReportsAreSentOnceEach() {
        repeat(2) {
            ReportUtils.reportHookError(true)
            ReportUtils.reportInitError()
            ReportUtils.reportTIHookMsg(ReportUtils.TYPE_TI_HOOK_INIT_CHECK, "m")
        }
        // Over two rounds, both error reports are suppressed the second time, while
        // reportTIHookMsg logs on every call.
        assertEquals(1, events("tech_hook_io_thread_error").size)
        assertEquals(1, events("tech_hook_io_thread_init_error").size)
        assertEquals(2, events("tech_hook_io_thread_msg").size)
    }
}
