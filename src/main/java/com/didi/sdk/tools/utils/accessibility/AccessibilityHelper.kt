/*
 * Switches off accessibility for a chosen set of views. A caller fills a Builder inside the
 * companion build block, and the Builder's list is frozen into an AccessibilityConfig.
 * configAccessibility then walks that list. For each view it marks the view as not important for
 * accessibility and installs a wrapped default delegate.
 */
package com.didi.sdk.tools.utils.accessibility

import android.view.View

/**
 * accessibility helper
 *
 */
object AccessibilityHelper {

    /**
     * config accessibility
     */
    @JvmStatic
    fun configAccessibility(config: AccessibilityConfig) {
        config.disabledViews.let {
            // disabledViews is a non-null list, so only an empty list stops here, and then no view
            // is touched.
            if (it.isNullOrEmpty()) {
                return
            }
            it.forEach { view ->
                disabledViewAccessibility(view)
            }
        }
    }

    /**
     * disabled view accessibility
     */
    private fun disabledViewAccessibility(view: View) {
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // This replaces any delegate that was already set on the view.
        view.accessibilityDelegate = AccessibilityDelegateWrapper(View.AccessibilityDelegate())
    }

    /**
     * config for accessibility
     *
     * @property disabledViews disabled accessibility in the views
     */
    class AccessibilityConfig private constructor(val disabledViews: List<View>) {
        class Builder {
            var disabledViews: List<View> = emptyList()
            fun build(): AccessibilityConfig {
                return AccessibilityConfig(disabledViews)
            }
        }

        companion object {
            /**
             * The block runs on a fresh Builder, so an empty block gives a config with no views.
             */
            inline fun build(block: Builder.() -> Unit): AccessibilityConfig {
                return Builder().apply(block).build()
            }
        }
    }
}
