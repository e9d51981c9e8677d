/*
 * Builds the package folder path by putting drn_pkg under the given root, e.g. "/files" becomes
 * "/files/drn_pkg".
 */
package com.didi.drn.download.pkg

import java.io.File

/**
 * Where the downloaded bundle packages lie.
 */
object DrnPkgPaths {
    private const val PKG_DIR = "drn_pkg"

    fun getPkgDir(rootPath: String): String = File(rootPath, PKG_DIR).path
}
