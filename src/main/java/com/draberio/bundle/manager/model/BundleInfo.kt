/*
 * One package entry of a SingleBundle, with its id, name, version, download url, size and optional
 * extra text.
 */
package com.draberio.bundle.manager.model

/**
 * One package to download: a bundle, or a sub-module it needs, as a zip holding its meta.json.
 */
class BundleInfo {
    var id: String = ""
    var name: String = ""
    var version: String = ""
    var url: String = ""
    var size: Long = 0
    var extra: String? = null
}
