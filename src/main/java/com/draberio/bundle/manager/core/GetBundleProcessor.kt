package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.transform.buildBundleResult

class GetBundleProcessor {
    fun getBundle(bundleName: String, callback: (DRNBundleResult) -> Unit) {
        // An empty bundleName is answered through the callback with MissParams, and the return
        // keeps it from reaching updateBundle.
        if (bundleName.isEmpty()) {
            buildBundleResult(callback) {
                status = GetBundleStatus.MissParams.status()
                message = "bundleName是空"
            }
            return
        }
        DRNUpdater.instance.updateBundle(bundleName, "", true, callback)
    }

    fun getDRNBaseBundle(callback: (DRNBundleResult) -> Unit) {
        DRNUpdater.instance.updateBundle("drn-base", "", true, callback)
    }
}
