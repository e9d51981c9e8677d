/*
 * Declares what a controller must offer to report whether an order boom is intercepted and to
 * accept a nullable listener for the intercept dialog's button clicks.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {
    interface OnDialogListener {
        fun onButtonClick(type: Int, bundle: Bundle)
    }

    /**
     * 是否被拦截
     * @return true: 被拦截，false: 未拦截
     */
    fun isIntercepted(): Boolean

    /**
     * 代理拦截框按钮回调监听器
     */
    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    companion object {
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }
}
