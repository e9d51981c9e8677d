/*
 * Installs a bundle by name and version and answers through a callback with a DRNBundleResult. If
 * a meta is already on disk for an explicit version, it answers at once. Otherwise it asks the
 * server, downloads and unpacks each listed package, then reads the bundle's meta back from disk
 * through MetaParser. Request failures and IO failures during install become RequestFail and
 * InstallFail results, not exceptions.
 */
package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.DrnPkgPaths
import com.didi.drn.download.pkg.model.DownloadModel
import com.draberio.bundle.manager.BundleConfig
import com.draberio.bundle.manager.logger.AppLogger
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.repo.BundleRepo
import com.draberio.bundle.manager.transform.result
import com.draberio.bundle.manager.transform.transToDownloadModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.zip.ZipInputStream

/**
 * Installs bundles: downloads a bundle's packages into the package directory, each unpacked into
 * <pkgDir>/<name>/<version>, and answers with the bundle's meta.
 */
object BundleInstaller {
    private const val META_FILE = "meta.json"

    /**
     * SupervisorJob keeps one failed background install from cancelling the others, and all of
     * them run on the IO pool.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * An empty [bundleVersion] asks the server for the latest. [isSync] answers on the caller's
     * thread once the bundle is installed; otherwise the update runs in the background.
     */
    fun update(bundleName: String, bundleVersion: String, isSync: Boolean, callback: (DRNBundleResult) -> Unit) {
        if (isSync) {
            // Blocks the caller until the whole install, downloads included, has finished and the
            // callback has run.
            runBlocking { install(bundleName, bundleVersion, callback) }
        } else {
            scope.launch { install(bundleName, bundleVersion, callback) }
        }
    }

    private suspend fun install(bundleName: String, bundleVersion: String, callback: (DRNBundleResult) -> Unit) {
        // An empty version always goes to the server, since only a known version can be looked up
        // locally.
        val installed = if (bundleVersion.isEmpty()) null else MetaParser.getBundleListResult(bundleName, bundleVersion)
        if (installed != null) {
            callback.result {
                bundleMeta = installed
            }
            return
        }
        val response = try {
            BundleRepo().requestSingleBundle(bundleName, bundleVersion)
        } catch (e: Exception) {
            AppLogger.error("requestSingleBundle $bundleName, e = ${e.message}")
            null
        }
        val bundle = response?.data
        // A thrown request, a non-zero code or missing data all give RequestFail. The message
        // holds the server's text, or "null" when there was no response.
        if (response == null || response.code != 0 || bundle == null) {
            callback.result {
                status = GetBundleStatus.RequestFail.status()
                message = "fetch $bundleName failed: ${response?.message}"
            }
            return
        }
        val pkgDir = DrnPkgPaths.getPkgDir(BundleConfig.pathHolder.getRootPath())
        val meta = try {
            withContext(Dispatchers.IO) {
                // Packages install in list order. If one throws, the ones before it stay installed
                // and the rest are skipped.
                bundle.bundleList.forEach { download(it.transToDownloadModel(), pkgDir) }
            }
            // A null meta read here also ends as InstallFail.
            MetaParser.getBundleListResult(bundle.bundleName, bundle.bundleVersion)
        } catch (e: IOException) {
            AppLogger.error("install ${bundle.bundleName}, e = ${e.message}")
            null
        }
        callback.result {
            if (meta == null) {
                status = GetBundleStatus.InstallFail.status()
                message = "install ${bundle.bundleName} ${bundle.bundleVersion} failed"
            } else {
                // Status keeps its Success default, and only the meta is set.
                bundleMeta = meta
            }
        }
    }

    /**
     * Unpacks into a temporary directory first, so that a package counts as installed only whole.
     */
    private fun download(model: DownloadModel, pkgDir: String) {
        val dir = File(pkgDir, "${model.name}/${model.version}")
        // A meta.json marks a finished install, so an installed version is not fetched again.
        if (File(dir, META_FILE).isFile) {
            return
        }
        // E.g. <pkgDir>/home/1.2.0 is unpacked into <pkgDir>/home/1.2.0.tmp. Leftovers from an
        // interrupted run are cleared first.
        val tmp = File("${dir.path}.tmp")
        tmp.deleteRecursively()
        tmp.mkdirs()
        ZipInputStream(URL(model.url).openStream()).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entry ->
                val file = File(tmp, entry.name)
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                }
            }
        }
        // Removes any directory already at the target so that the rename can take its place.
        dir.deleteRecursively()
        if (!tmp.renameTo(dir)) {
            throw IOException("cannot move ${tmp.path} to ${dir.path}")
        }
    }
}
