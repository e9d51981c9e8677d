/*
 * Checks when ProcessKillDetector ends the process after an activity is destroyed. A kill needs
 * the kfdriver_auto_kill_process toggle allowed, its api_level met, its min_time passed since
 * install, driver.kill.disabled unset and no activity left. The destroy helper installs a
 * SecurityManager whose checkExit throws, turning a would-be System.exit into a counted
 * SecurityException. clear resets the property and toggles after each test.
 */
package com.peltelin.driver.app.killdetect

import android.app.Activity
import com.didichuxing.apollo.sdk.Apollo
import com.peltelin.driver.MainActivity
import com.peltelin.driver.forgetTopActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.security.Permission
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProcessKillDetectorTest {

    private var exits = 0

    /** Turns the process end into a counted exception, so the test JVM lives on. */
    private fun destroy(destroying: () -> Unit = { ProcessKillDetector.onActivityDestroyed(Activity()) }) {
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            // Allows every other permission, so only the exit is refused.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit")
        })
        try {
            destroying()
        } catch (e: SecurityException) {
            exits++
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(null)
        }
    }

    @After
    fun clear() {
        System.clearProperty("driver.kill.disabled")
        Apollo.setToggles("[]")
    }

    @Test
    fun killsOnlyWhenPolicyToggleApiLevelAndTimeAllowAndNoScreenIsLeft() {
        // Starts with no top activity, because an activity from an earlier test could still be
        // recorded.
        forgetTopActivity()
        ProcessKillDetector.install(RuntimeEnvironment.getApplication())
        Apollo.setToggles("[]")
        // The clock now stands 10 seconds past install.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        destroy()
        Apollo.setToggles("""[{"name":"kfdriver_auto_kill_process","allow":true,"params":{"api_level":99}}]""")
        // Level 99 is above any Android API level, so the toggle does not permit a kill.
        destroy()
        Apollo.setToggles("""[{"name":"kfdriver_auto_kill_process","allow":true,"params":{"api_level":21,"min_time":60000}}]""")
        // At 10 seconds, min_time of 60000 ms has not passed, so there is no exit.
        destroy()
        assertEquals(0, exits)

        // Now 70 seconds past install, above the 60000 ms minimum.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60))
        System.setProperty("driver.kill.disabled", "true")
        destroy()
        assertEquals(0, exits)
        System.clearProperty("driver.kill.disabled")
        // Every condition holds, so exactly one exit is counted.
        destroy()
        assertEquals(1, exits)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The destroy happens inside recreate, while a new MainActivity takes its place, so a
        // screen remains and no exit follows.
        destroy { screen.recreate() }
        assertEquals(1, exits)
    }
}
