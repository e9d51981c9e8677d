/*
 * Bottom-bar action that adds no behaviour of its own and forwards its JSON to the component's
 * update.
 */
package com.didichuxing.ui.core.actions

import org.json.JSONObject

class BottomBarAction(private val mJSON: JSONObject?) : ComponentAction(mJSON)
