/*
 * Lists the states a container's engine can be in; UNKNOWN is the only value.
 */
package com.didi.drn.datamodel

/**
 * The state of a container's React engine.
 */
enum class DRNInstanceState {
    UNKNOWN
}
