/*
 * Intercept request built in two steps: the Builder optionally takes a face-verification callback,
 * and build takes the model. A request therefore always has a model, while its callback may be
 * null. The private constructor makes the Builder the only way to create one.
 */
package com.didi.sdk.business.core.carstatus.api.model

import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback

/**
 * An intercept to run, with the callback that hears the face verification.
 */
class InterceptRequest private constructor(
    val model: InterceptModel,
    val faceVerifyCallback: IDiFaceVerifyResultCallback?
) {
    class Builder {
        private var faceVerifyCallback: IDiFaceVerifyResultCallback? = null

        fun setFaceVerifyCallback(callback: IDiFaceVerifyResultCallback): Builder {
            faceVerifyCallback = callback
            return this
        }

        fun build(model: InterceptModel): InterceptRequest = InterceptRequest(model, faceVerifyCallback)
    }
}
