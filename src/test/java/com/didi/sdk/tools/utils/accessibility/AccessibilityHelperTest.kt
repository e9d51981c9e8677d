/*
 * Checks that configAccessibility, given a config built with a list of disabled views, marks only
 * those views as not important for accessibility and wraps their delegate in an
 * AccessibilityDelegateWrapper.
 */
package com.didi.sdk.tools.utils.accessibility

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccessibilityHelperTest {

    @Test
    fun configAccessibilityHidesOnlyTheConfiguredViews() {
        val context = RuntimeEnvironment.getApplication()
        val hidden = View(context)
        val shown = View(context)
        AccessibilityHelper.configAccessibility(AccessibilityHelper.AccessibilityConfig.build {
            disabledViews = listOf(hidden)
        })
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, hidden.importantForAccessibility)
        assertTrue(hidden.accessibilityDelegate is AccessibilityDelegateWrapper)
        // A view left out of the config keeps the platform default, AUTO.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, shown.importantForAccessibility)
    }
}
