/*
 * Batch update query. It carries the common app and device fields, plus data holding all bundle
 * metas as JSON text, which is null when unset.
 */
package com.draberio.bundle.manager.model

/**
 * The batch query: the common params, with the metas of all bundles as JSON text in [data].
 */
class BundleRequest {
    var appId: Int = 0
    var appVersion: String = ""
    var deviceId: String = ""
    var osVersion: String = ""
    var sdkVersion: String = ""
    var platform: String = ""
    var channel: String = ""
    var data: String? = null
}
