/*
 * Starts as Success with an empty message and no meta. Failures overwrite the status and the
 * message.
 */
package com.draberio.bundle.manager.model

import com.draberio.bundle.manager.core.GetBundleStatus

/**
 * The result of getting a bundle: a [GetBundleStatus] status, and
 * on success the bundle's meta with its paths resolved.
 */
class DRNBundleResult {
    var status: Int = GetBundleStatus.Success.status()
    var message: String = ""
    var bundleMeta: DrnBundleMeta? = null
}
