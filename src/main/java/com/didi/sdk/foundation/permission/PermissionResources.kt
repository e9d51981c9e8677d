/*
 * Extension that the permission string objects call in their getters to turn a resource id into
 * text on every read.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.ApplicationHolder

// Non-positive resource ids resolve to an empty string.
fun Int.getAsString() : String {
    return if (this <= 0) {
        ""
    } else {
        // The string is resolved through the shared application context, so no activity is needed.
        ApplicationHolder.getInstance().appContext.getString(this)
    }
}
