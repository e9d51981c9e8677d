/*
 * Sends an intercept model to the car status service with a face-verification callback attached. A
 * passed check refreshes the order cache, and a failed one finishes the activity that was passed
 * in.
 */
package com.peltelin.driver.order_serving.carpool.intercept

import android.app.Activity
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.carstatus.api.CarStatusService
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptRequest
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

class ServingInterceptUtil {
    companion object {

        const val TAG = "ServingInterceptUtil =>"
        fun doIntercept(context: Activity, model : InterceptModel?) {
            // A null model means there is nothing to intercept, so no request is built and nothing
            // is logged.
            if (model == null) {
                return
            }
            BusinessLogger.getInstance().log(TAG, "enter serving intercept, type = ${model.type}")

            val builder = InterceptRequest.Builder()
            // Face verification result: refresh the order cache on success, otherwise close the page
            builder.setFaceVerifyCallback(object : IDiFaceVerifyResultCallback {
                override fun onResult(result: Boolean) {
                    BusinessLogger.getInstance().log(TAG, "serving intercept-face result：$result")

                    if (result) {
                        OrderCache.getInstance().refresh()
                    } else {
                        // On failure, the page is closed through the activity handed to
                        // doIntercept.
                        context.finish()
                    }
                }
            })
            // The request is built from the model, so the callback set above travels with it into
            // the service.
            val request = builder.build(model)
            CarStatusService.getInstance().intercept(request)
        }
    }
}
