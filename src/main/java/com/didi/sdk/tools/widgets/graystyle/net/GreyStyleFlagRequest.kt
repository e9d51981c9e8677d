/*
 * Asks whether grey style should be applied, and answers through one of the two Callback methods.
 */
package com.didi.sdk.tools.widgets.graystyle.net

/**
 * Asks whether the grey style is to be applied.
 */
interface GreyStyleFlagRequest {

    fun request(callback: Callback)

    interface Callback {
        fun onNeedApplyGreyStyle()

        fun onNoNeedApplyGreyStyle()
    }
}
