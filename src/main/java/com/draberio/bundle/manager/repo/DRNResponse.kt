/*
 * Generic server envelope. code defaults to -1, so an answer without a code counts as failure.
 */
package com.draberio.bundle.manager.repo

/**
 * The bundle server's answer: code 0 means success, with the result in [data].
 */
class DRNResponse<T> {
    var code: Int = -1
    var message: String? = null
    var data: T? = null
}
