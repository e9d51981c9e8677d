/*
 * Sends the order card's show and click events to the tracker, each with an empty parameter map.
 */
package com.didi.sdk.business.core.statedetection.track

import com.didi.sdk.business.api.OmegaTracker

/**
 * Analytics of the state detection order card.
 */
object StateDetectTracker {

    @JvmStatic
    fun trackShow() {
        OmegaTracker.getInstance().trackEvent("hh_state_detect_order_card_sw", emptyMap<String, Any>())
    }

    @JvmStatic
    fun trackClick() {
        OmegaTracker.getInstance().trackEvent("hh_state_detect_order_card_ck", emptyMap<String, Any>())
    }
}
