/*
 * Outcome codes of a bundle fetch. status() gives the Int stored in DRNBundleResult.status, which
 * is 0 for success.
 */
package com.draberio.bundle.manager.core

/**
 * The outcome of getting a bundle, as [com.draberio.bundle.manager.model.DRNBundleResult.status].
 */
enum class GetBundleStatus(private val status: Int) {
    Success(0),
    MissParams(1),
    RequestFail(2),
    InstallFail(3);

    fun status(): Int = status
}
