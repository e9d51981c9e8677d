/*
 * Decides whether performance tracking may run by asking ToggleFactory for one named toggle.
 */
package com.didi.sdk.business.core.broadorder.view.apollo

import com.didi.sdk.business.api.ToggleFactory

/**
 * BroadOrderResult相关的阿波罗实验
 */
object BroadOrderResultApollo {
    private const val TAG = "BroadOrderResultApollo"

    /**
     * 是否允许埋点
     */
    @JvmStatic
    fun allowTrack(): Boolean {
        // This object keeps no result, so every call fetches the toggle from ToggleFactory again.
        val toggle = ToggleFactory.getInstance().getToggle(
            "hhdriver_broadorder_result_notify_perf_track",
            false
        )
        return toggle.allow()
    }
}
