/*
 * Applies UI actions with free-form arguments, and passes clicks, identified by id, to a listener.
 */
package com.didichuxing.ui.core

import com.didichuxing.ui.core.actions.UIAction

interface UIHandler {
    fun updateUI(action: UIAction, vararg args: Any?)
    fun setUIClickListener(listener: UIClickListener?)
    interface UIClickListener {
        fun onClick(clickId: String?)
    }
}
