package com.didi.sdk.business.core.orderselector.constants

/**
 * One step of the grab-order loading dialog: its text (braces highlight), animation and how long
 * it shows, in ms.
 */
class GrabDialogRes(val text: String, val animUrl: String?, val duration: Long)
