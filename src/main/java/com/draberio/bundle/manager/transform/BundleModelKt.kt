/*
 * Copies BundleInfo fields onto a new DownloadModel, and lets a callback receive a DRNBundleResult
 * that a builder lambda fills first.
 */
package com.draberio.bundle.manager.transform

import com.didi.drn.download.pkg.model.DownloadModel
import com.draberio.bundle.manager.model.BundleInfo
import com.draberio.bundle.manager.model.DRNBundleResult

/**
 * 转换
 */
internal fun BundleInfo.transToDownloadModel(): DownloadModel{
    return DownloadModel().apply {
        // The this@ label is needed because the DownloadModel receiver has fields with the same
        // names.
        this.id = this@transToDownloadModel.id
        this.name = this@transToDownloadModel.name
        this.version = this@transToDownloadModel.version
        this.url = this@transToDownloadModel.url
        this.size = this@transToDownloadModel.size
        this.extra = this@transToDownloadModel.extra
    }
}

/**
 * 构建结果并回调给接收者
 */
internal fun ((DRNBundleResult) -> Unit).result(result: (DRNBundleResult.() -> Unit)) {
    
    val bundleResult = DRNBundleResult()
    // Fills the result before the callback sees it.
    bundleResult.result()
    this.invoke(bundleResult)
}
