/*
 * Builds, on each call, the ordered steps the grab-order dialog plays: assigned orders get two
 * steps and every other dispatch type gets three, with strings resolved at call time.
 */
package com.didi.sdk.business.core.orderselector.constants

import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.tools.utils.ktx.getString

/**
 * The steps of the grab-order loading dialog for each order dispatch type.
 */
object GrabDialogResRepository {

    /** Orders the system assigns; every other type is grabbed. */
    const val DISPATCH_TYPE_ASSIGN = 1

    @JvmStatic
    fun getGrabDialogResList(dispatchType: Int): List<GrabDialogRes> = when (dispatchType) {
        // Example: type 1 gives 1500 + 3000 = 4500 ms in total, and type 0 or 2 gives 1500 + 1500
        // + 3000 = 6000 ms; both end on the waiting step.
        DISPATCH_TYPE_ASSIGN -> listOf(
            GrabDialogRes(getString(R.string.hh_orderselector_grab_assigning), ANIM_GRAB, 1500L),
            GrabDialogRes(getString(R.string.hh_orderselector_grab_waiting), ANIM_WAIT, 3000L)
        )
        else -> listOf(
            GrabDialogRes(getString(R.string.hh_orderselector_grab_grabbing), ANIM_GRAB, 1500L),
            GrabDialogRes(getString(R.string.hh_orderselector_grab_matching), ANIM_GRAB, 1500L),
            GrabDialogRes(getString(R.string.hh_orderselector_grab_waiting), ANIM_WAIT, 3000L)
        )
    }

    private const val ANIM_GRAB = "grab_order_loading.json"
    private const val ANIM_WAIT = "grab_order_waiting.json"
}
