/*
 * The server's answer for one bundle: its name, its version, and the BundleInfo packages that
 * BundleInstaller downloads.
 */
package com.draberio.bundle.manager.model

/**
 * A bundle's version as the server names it, with the packages it is installed from.
 */
class SingleBundle {
    var bundleName: String = ""
    var bundleVersion: String = ""
    var bundleList: List<BundleInfo> = emptyList()
}
