/*
 * An action that hands its stored JSON and the click callback to the component's update method.
 */
package com.didichuxing.ui.core.actions

import com.didichuxing.ui.core.UIComponent
import org.json.JSONObject

open class ComponentAction(private val mJSON: JSONObject?) : UIAction {

    override fun execute(component: UIComponent?, callback: UIComponent.UIClickCallback?) {
        // A null component skips the call entirely, while a null JSON is still passed on.
        component?.update(mJSON, callback)
    }
}
