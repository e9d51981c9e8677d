/*
 * Forwards only three calls to the wrapped delegate: sending events, node info setup and actions.
 * Every other AccessibilityDelegate method keeps the base class default, which works on the host
 * view itself.
 */
package com.didi.sdk.tools.utils.accessibility

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * An accessibility delegate that hands each call on to the wrapped [delegate].
 */
class AccessibilityDelegateWrapper(private val delegate: View.AccessibilityDelegate) : View.AccessibilityDelegate() {

    override fun sendAccessibilityEvent(host: View, eventType: Int) {
        delegate.sendAccessibilityEvent(host, eventType)
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        delegate.onInitializeAccessibilityNodeInfo(host, info)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return delegate.performAccessibilityAction(host, action, args)
    }
}
