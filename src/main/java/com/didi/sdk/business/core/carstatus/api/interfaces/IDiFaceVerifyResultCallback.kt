/*
 * Callback that receives true when face verification succeeded and false otherwise.
 */
package com.didi.sdk.business.core.carstatus.api.interfaces

/**
 * Hears whether the driver's face was verified.
 */
interface IDiFaceVerifyResultCallback {
    fun onResult(result: Boolean)
}
