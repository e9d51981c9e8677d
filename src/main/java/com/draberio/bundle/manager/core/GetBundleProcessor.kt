package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.transform.result

class GetBundleProcessor {
    fun getBundle(bundleName: String, callback: (DRNBundleResult) -> Unit) {
        // An empty bundleName is answered through the callback with MissParams, and the return
        // keeps it from reaching the installer.
        if (bundleName.isEmpty()) {
            callback.result {
                status = GetBundleStatus.MissParams.status()
                message = "bundleName是空"
            }
            return
        }
        BundleInstaller.update(bundleName, "", true, callback)
    }

    fun getDRNBaseBundle(callback: (DRNBundleResult) -> Unit) {
        BundleInstaller.update("drn-base", "", true, callback)
    }
}
