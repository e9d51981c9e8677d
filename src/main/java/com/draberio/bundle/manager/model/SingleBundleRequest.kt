/*
 * Single-bundle query: the bundle name and version, plus the same common app and device fields
 * that the batch query sends.
 */
package com.draberio.bundle.manager.model

/**
 * The query for one bundle; an empty version asks for the latest.
 */
class SingleBundleRequest {
    var bundleName: String = ""
    var bundleVersion: String = ""
    var appId: Int = 0
    var appVersion: String = ""
    var deviceId: String = ""
    var osVersion: String = ""
    var sdkVersion: String = ""
    var platform: String = ""
    var channel: String = ""
}
