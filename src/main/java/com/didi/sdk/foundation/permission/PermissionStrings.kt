/*
 * Holds the storage permission's four texts, the request and denied titles and descriptions, each
 * as a getter that resolves its string resource through getAsString on every read instead of
 * keeping a copy.
 */
package com.didi.sdk.foundation.permission

/**
 * Titles and descriptions of the storage permission's request tips and denied dialog.
 */
object PermissionStrings {
    val sdCardRequestTitle: String
        get() = R.string.permission_sd_card_request_title.getAsString()

    val sdCardRequestDesc: String
        get() = R.string.permission_sd_card_request_desc.getAsString()

    val sdCardDeniedTitle: String
        get() = R.string.permission_sd_card_denied_title.getAsString()

    val sdCardDeniedDesc: String
        get() = R.string.permission_sd_card_denied_desc.getAsString()
}
