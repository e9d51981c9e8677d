/*
 * Asks BundleRepo for one bundle by name and, if the reply has code 0 and data, passes its name
 * and version to BundleInstaller.update, logging the callback's result.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.repo.BundleRepo
import com.draberio.bundle.manager.logger.AppLogger

/**
 * 更新器
 */
object DRNUpdater {

    /**
     * 请求更新单个bundle
     */
    suspend fun checkUpdateSingleBundle(bundleName: String) {
        val bundleResponse = BundleRepo().requestSingleBundle(bundleName, "")
        // A null reply or any nonzero code stops here, and null data below skips the update
        // without a log.
        if (bundleResponse == null || bundleResponse.code != 0) {
            AppLogger.error("checkUpdateSingleBundle, fetch 接口response = null")
            return
        }
        val resultInfo = bundleResponse.data
        resultInfo?.let {
            BundleInstaller.update(it.bundleName, it.bundleVersion, false) { result ->
                AppLogger.info("bundle异步更新结果，$result")
            }
        }
    }
}
