/*
 * Contract for actions run against an optional component and click callback.
 */
package com.didichuxing.ui.core.actions

import com.didichuxing.ui.core.UIComponent

interface UIAction {
    /**
     * Both arguments default to null, so callers may omit either one.
     */
    fun execute(component: UIComponent? = null, callback: UIComponent.UIClickCallback? = null)
}
