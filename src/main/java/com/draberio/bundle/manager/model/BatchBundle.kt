/*
 * Holds the server's batch answer, a list of SingleBundle entries that is empty by default.
 */
package com.draberio.bundle.manager.model

/**
 * The server's answer to the batch query: the bundles that have a newer version.
 */
class BatchBundle {
    var bundles: List<SingleBundle> = emptyList()
}
