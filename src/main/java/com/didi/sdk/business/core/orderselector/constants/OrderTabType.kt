/*
 * Enumerates the order selector's tabs; only one exists here.
 */
package com.didi.sdk.business.core.orderselector.constants

/**
 * Tabs of the order selector.
 */
enum class OrderTabType {
    HH_SELECTOR
}
