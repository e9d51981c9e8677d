package com.didi.sdk.business.core.sfc.home.util.push.model

/**
 * Travel [travelId] was cancelled, with the text to show.
 */
data class TravelCancelModel(val travelId: String, val text: String)
