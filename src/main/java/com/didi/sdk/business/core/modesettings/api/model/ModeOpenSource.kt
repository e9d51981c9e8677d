/*
 * Source-retained annotation whose companion holds mode-switch source codes 0, 1 and 2, for
 * parameters, fields and functions.
 */
package com.didi.sdk.business.core.modesettings.api.model

/**
 * 模式切换接口类型
 * 0 正常 1展示失败弹窗 2其他
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ModeOpenSource {

    companion object {

        const val NORMAL = 0

        const val FAIL_DIALOG = 1

        const val OTHER = 2

    }

}
