/*
 * Lets a container push engine state changes and be asked for its current state and its reload
 * flag.
 */
package com.didi.drn.container

import com.didi.drn.datamodel.DRNInstanceState

/**
 * The engine state a DRN container reports.
 */
interface DrnContainerListener {
    fun onEngineState(state: DRNInstanceState)

    fun getCurEngineState(): DRNInstanceState

    fun getReloadState(): Boolean
}
