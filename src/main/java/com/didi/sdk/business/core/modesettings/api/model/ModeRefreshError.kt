/*
 * Source-retained annotation whose companion holds mode-refresh error codes 1 to 3, plus a helper
 * that maps a code to its message.
 */
package com.didi.sdk.business.core.modesettings.api.model

/**
 * 模式刷新接口错误码
 * 1 未获取到定位信息
 * 2 网络请求异常
 * 3 业务接口异常
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ModeRefreshError {

    companion object {

        const val NO_LOCATION = 1

        const val HTTP_ERROR = 2

        const val BIZ_ERROR = 3

        /**
         * Known codes get their own text; any other value, including 0 or negatives, gets the
         * generic other-error text.
         */
        fun convertToMsg(errno: Int): String {
            return when (errno) {
                NO_LOCATION -> "未获取到定位信息"

                HTTP_ERROR -> "网络请求异常"

                BIZ_ERROR -> "业务接口异常"

                else -> "其他异常"
            }
        }

    }

}
