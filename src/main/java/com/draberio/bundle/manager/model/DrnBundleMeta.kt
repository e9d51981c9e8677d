/*
 * Mirrors a bundle's meta.json: its name, version, files, assets and sub-modules. All lists are
 * empty by default.
 */
package com.draberio.bundle.manager.model

/**
 * A bundle's meta.json: its files, assets and the sub-modules it loads.
 */
class DrnBundleMeta {
    var bundleName: String = ""
    var bundleVersion: String = ""
    var subModules: List<SubModule> = emptyList()
    var files: List<MetaFile> = emptyList()
    var assets: List<MetaFile> = emptyList()

    /**
     * [path] names the file in the sub-module's own meta that this bundle loads.
     */
    class SubModule {
        var name: String = ""
        var version: String = ""
        var path: String? = null
    }

    /**
     * A named file or asset entry, whose path may be absent.
     */
    class MetaFile {
        var name: String = ""
        var path: String? = null
    }
}
