package com.facebook.drn.api

/**
 * Stand-in for the DRN engine's container interface, which this project cannot get; it declares
 * what the engine reports to a container: render success and performance items.
 */
interface RNContainer {
    fun onRenderSuccess()

    fun onPerformanceItem(item: String, time: Long): Map<String, Long>
}
