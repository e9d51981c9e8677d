/*
 * Callback fired once a top-speed order has been handed to serving.
 */
package com.didi.sdk.business.core.broadorder;

/**
 * Hears that a top-speed order was taken to serving.
 */
interface TopSpeedOrderCallback {
    void onOrderProcessed();
}
