/*
 * Checks the permission module's Int.getAsString extension: a positive resource id resolves to its
 * string, while 0 gives an empty string.
 */
package com.didi.sdk.foundation.permission

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionResourcesTest {

    @Test
    fun resolvesStringIdsAndGivesEmptyForNonPositive() {
        assertEquals("去开启", R.string.go_open.getAsString())
        assertEquals("", 0.getAsString())
    }
}
