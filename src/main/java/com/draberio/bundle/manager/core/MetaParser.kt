/*
 * Loads bundle meta.json files with Gson and turns their relative paths into full paths under the
 * package directory. getBundleListResult reads the main bundle's meta through
 * convertMetaJsonToBean, resolves each sub-module's path against that sub-module's own meta, then
 * prefixes the main meta's files and assets.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.BundleConfig
import com.draberio.bundle.manager.logger.AppLogger
import com.didi.drn.download.pkg.DrnPkgPaths
import com.google.gson.Gson
import java.io.File

/**
 * bundle元数据读取器
 */
object MetaParser {
    /**
     * 尝试拼装需要的BundleInfo: 将bundleList的相对地址加前缀, 其中需要对比依赖表中的file.name和subModule.path
     */
    fun getBundleListResult(bundleName: String, bundleVersion: String): DrnBundleMeta? {
        val pkgDir = DrnPkgPaths.getPkgDir(BundleConfig.pathHolder.getRootPath())
        // Each bundle's meta sits at pkgDir/name/version/meta.json; for example, name a and
        // version 1 give pkgDir/a/1/meta.json.
        val metaFilePath = "$pkgDir/$bundleName/$bundleVersion/meta.json"
        val mainMeta = convertMetaJsonToBean(metaFilePath)
        if (mainMeta == null) {
            AppLogger.error("mainMeta == null, metaFilePath = $metaFilePath")
            return null
        }
        mainMeta.subModules.forEach { subModule ->
            val subMetaFilePath = "$pkgDir/${subModule.name}/${subModule.version}/meta.json"
            val subMeta = convertMetaJsonToBean(subMetaFilePath)
            // A missing or unparsable sub-meta, or no matching file with a nonempty path, leaves
            // that sub-module's path unchanged and moves on to the next.
            if (subMeta == null) {
                AppLogger.error("subMeta == null, subMetaFilePath = $subMetaFilePath")
                return@forEach
            }
            val subFile = subMeta.files.find {
                it.name == subModule.path
            }
            if (subFile?.path.isNullOrEmpty()) {
                AppLogger.error("${subMeta.bundleName}, subModule?.path.isNullOrEmpty()")
                return@forEach
            }
            // The matched file's path, not the sub-module's own value, is joined to the
            // sub-bundle's name and version directory.
            subModule.path =
                "$pkgDir/${subMeta.bundleName}/${subMeta.bundleVersion}/${subFile?.path}"
        }
        mainMeta.files.forEach {
            it.path = "$pkgDir/${mainMeta.bundleName}/${mainMeta.bundleVersion}/${it.path}"
        }
        mainMeta.assets.forEach {
            it.path = "$pkgDir/${mainMeta.bundleName}/${mainMeta.bundleVersion}/${it.path}"
        }
        return mainMeta
    }

    fun convertMetaJsonToBean(filePath: String): DrnBundleMeta? {
        val metaFile = File(filePath)
        // Returns null when the path is absent or is a directory; parse errors are logged and also
        // give null.
        if (metaFile.exists() && metaFile.isFile) {
            val metaFileContent = metaFile.readText()
            return try {
                Gson().fromJson(metaFileContent, DrnBundleMeta::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("convertMetaJsonToBean, filePath, e = ${e.message}")
                null
            }
        }
        return null
    }
}
