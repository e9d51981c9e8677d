/*
 * Mutable holder for one package download; its fields start empty, zero or null until they are
 * set.
 */
package com.didi.drn.download.pkg.model

/**
 * One package to download.
 */
class DownloadModel {
    var id: String = ""
    var name: String = ""
    var version: String = ""
    var url: String = ""
    var size: Long = 0
    var extra: String? = null
}
