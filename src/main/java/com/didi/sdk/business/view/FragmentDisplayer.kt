/*
 * Adds fragments through one shared instance and reports whether a transaction was committed.
 */
package com.didi.sdk.business.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows fragments and dialog fragments on a fragment manager, also after the host saved its state.
 */
class FragmentDisplayer private constructor() {

    /**
     * Adds [fragment] into the view [containerViewId], or without a view when it is 0 (dialogs).
     */
    fun show(fragmentManager: FragmentManager?, fragment: Fragment, containerViewId: Int): Boolean {
        // Refuses a missing or destroyed manager and a fragment that is already added, returning
        // false without a transaction.
        if (fragmentManager == null || fragmentManager.isDestroyed || fragment.isAdded) {
            return false
        }
        // Tagged with the fragment's class name; allowing state loss lets the add run after the
        // host saved its state.
        fragmentManager.beginTransaction()
            .add(containerViewId, fragment, fragment.javaClass.name)
            .commitAllowingStateLoss()
        return true
    }

    companion object {
        private val INSTANCE = FragmentDisplayer()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
