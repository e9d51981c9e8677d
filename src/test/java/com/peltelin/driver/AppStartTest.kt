/*
 * Checks the app's start path. Robolectric's application must be the instance
 * DriverApp.getInstance() returns, and a resumed MainActivity must be BaseRawActivity's top
 * activity.
 */
package com.peltelin.driver

import androidx.lifecycle.Lifecycle
import com.didi.sdk.business.view.BaseRawActivity
import com.peltelin.driver.app.DriverApp
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsIntoMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, DriverApp.getInstance())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(controller.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        assertSame(controller.get(), BaseRawActivity.topActivity())
        // The full teardown must leave no top activity, which the next assertion checks.
        controller.pause().stop().destroy()
        assertNull(BaseRawActivity.topActivity())
    }
}
