/*
 * Resolves the calendar permission's title and description from string resources again on every
 * property read.
 */
package com.didi.sdk.foundation.permission

/**
 * Title and description of the calendar permission.
 */
object PermissionConfig {
    val calendarTitle: String
        get() = R.string.permission_calendar_title.getAsString()

    val calendarDesc: String
        get() = R.string.permission_calendar_desc.getAsString()
}
