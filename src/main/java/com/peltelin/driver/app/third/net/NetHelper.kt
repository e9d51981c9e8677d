/*
 * Builds the parameter map the app attaches to its requests, adding the driver's login fields only
 * on request.
 */
package com.peltelin.driver.app.third.net

import com.didi.sdk.business.api.AccountApi
import com.didi.sdk.business.api.CommonParams

/**
 * The parameters the app sends with its requests.
 */
object NetHelper {

    /**
     * The common parameters, with the driver's id and token when [withLogin].
     */
    @JvmStatic
    fun commonParams(withLogin: Boolean): Map<String, Any?> {
        // A new HashMap is built from the shared common parameters, so putting the login fields
        // here never touches the shared map.
        val params = HashMap<String, Any?>(CommonParams.getInstance().params)
        if (withLogin) {
            params["uid"] = AccountApi.getInstance().getDriverId()
            params["token"] = AccountApi.getInstance().getToken()
        }
        return params
    }
}
