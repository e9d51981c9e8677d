/*
 * Singleton that runs an intercept as a face verification: it passes the request model's type to
 * FaceVerifyService.verify and forwards the result to the request's callback, or drops the result
 * when no callback was set.
 */
package com.didi.sdk.business.core.carstatus.api

import com.didi.sdk.business.core.carstatus.api.model.InterceptRequest

/**
 * Runs car-status intercepts: the driver's face is verified and the request's callback hears the
 * result.
 */
class CarStatusService private constructor() {

    fun intercept(request: InterceptRequest) {
        FaceVerifyService.verify(request.model.type) { result -> request.faceVerifyCallback?.onResult(result) }
    }

    companion object {
        private val instance = CarStatusService()

        @JvmStatic
        fun getInstance(): CarStatusService = instance
    }
}
