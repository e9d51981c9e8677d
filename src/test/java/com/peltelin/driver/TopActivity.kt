/*
 * Clears BaseRawActivity's private static field top by reflection; set takes a null receiver
 * because the field is static.
 */
package com.peltelin.driver

import com.didi.sdk.business.view.BaseRawActivity

/**
 * Forgets the activity an earlier test left resumed: app classes keep their statics from test to
 * test under Robolectric, so a test that needs no top activity starts with this.
 */
fun forgetTopActivity() {
    BaseRawActivity::class.java.getDeclaredField("top").apply { isAccessible = true }.set(null, null)
}
