/*
 * Wires NavigationBarAction and BottomBarAction through a UIContainer's UIHandler. The handler
 * picks a bar for each action type and has the action execute on that bar. The bar records the
 * title from the action's JSON and clicks its button. The click then travels back through the
 * handler's listener into the test's list.
 */
package com.didichuxing.ui.core.actions

import com.didichuxing.ui.core.UIComponent
import com.didichuxing.ui.core.UIContainer
import com.didichuxing.ui.core.UIHandler
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionsTest {

    /**
     * Both lists belong to the test instance: the inner Bar appends to updates and the click
     * listener appends to clicks.
     */
    private val updates = mutableListOf<String>()
    private val clicks = mutableListOf<String?>()

    /** A page's bar: shows the JSON it gets and clicks its first button. */
    private inner class Bar(private val name: String) : UIComponent {
        override fun update(json: JSONObject?, callback: UIComponent.UIClickCallback?) {
            updates.add("$name:${json?.optString("title")}")
            callback?.onClick("$name-button")
        }
    }

    /** A page: its handler runs each action on the bar the action is for. */
    private val page = object : UIContainer {
        private val handler = object : UIHandler {
            private var listener: UIHandler.UIClickListener? = null
            override fun updateUI(action: UIAction, vararg args: Any?) {
                // Any action other than a NavigationBarAction is sent to a bottom bar.
                val bar = if (action is NavigationBarAction) Bar("nav") else Bar("bottom")
                // The callback forwards to whichever listener is set when the click happens.
                // setUIClickListener must therefore come before updateUI for the clicks to be
                // seen.
                action.execute(bar, object : UIComponent.UIClickCallback {
                    override fun onClick(clickId: String?) {
                        listener?.onClick(clickId)
                    }
                })
            }

            override fun setUIClickListener(listener: UIHandler.UIClickListener?) {
                this.listener = listener
            }
        }

        override fun getUIHandler(): UIHandler = handler
    }

    @Test
    fun actionsUpdateTheirComponentThroughTheContainersHandler() {
        val handler = page.getUIHandler()!!
        handler.setUIClickListener(object : UIHandler.UIClickListener {
            override fun onClick(clickId: String?) {
                clicks.add(clickId)
            }
        })
        handler.updateUI(NavigationBarAction(JSONObject().put("title", "Trip")))
        handler.updateUI(BottomBarAction(JSONObject().put("title", "Pay")))
        // An action with null JSON, executed without a component, must not throw and must add
        // nothing to either list.
        ComponentAction(null).execute()
        assertEquals(listOf("nav:Trip", "bottom:Pay"), updates)
        // Each click id is the bar's name plus -button, in the order the actions ran.
        assertEquals(listOf("nav-button", "bottom-button"), clicks)
    }
}
