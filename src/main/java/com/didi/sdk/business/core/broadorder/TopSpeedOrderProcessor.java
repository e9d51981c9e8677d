package com.didi.sdk.business.core.broadorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.business.core.broadorder.model.BroadOrder;
import com.didi.sdk.business.core.broadorder.model.TopSpeedInfo;
import com.didi.sdk.foundation.tools.SpeedStatsInit;
import com.didi.sdk.foundation.tools.SpeedStatsManager;

/**
 * Processes top-speed orders.
 * Handles TopSpeedInfo extraction, speed stats, and order-to-serving transition.
 */
class TopSpeedOrderProcessor {
    private static final String LOG_TAG = "TopSpeedOrderProcessor";
    public static final String EXTRA_TOP_SPEED = "topSpeed";

    private final TopSpeedOrderCallback callback;

    TopSpeedOrderProcessor(TopSpeedOrderCallback callback) {
        this.callback = callback;
    }

    /**
     * Process an order transitioning to serving state.
     * Starts speed tracking and TopSpeedOrderStarter.
     */
    void processOrderToServing(BroadOrder order) {
        BusinessLogger.getInstance()
                .info(LOG_TAG, "processOrderToServing: " + order.getOrderId());

        // Speed stats start before the starter runs, and the callback fires only after all three
        // return.
        SpeedStatsManager.getInstance().start();
        SpeedStatsInit.init();
        TopSpeedOrderStarter.start(order);
        callback.onOrderProcessed();
    }

    /**
     * Extract TopSpeedInfo from an intent.
     * Returns the info if present, null otherwise. Cleans up the intent extras.
     */
    TopSpeedInfo extractTopSpeedInfo(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Parcelable extra = bundle.getParcelable(EXTRA_TOP_SPEED);
            // A missing key and an object of another type both return null, and the extra is then
            // left in place.
            if (extra instanceof TopSpeedInfo) {
                TopSpeedInfo info = (TopSpeedInfo) extra;
                bundle.remove(EXTRA_TOP_SPEED);
                // Intent.getExtras() returns a copy, so removing from the bundle alone would leave
                // the extra on the intent. Removing it here means the info is handed out once, and
                // a later call returns null.
                intent.removeExtra(EXTRA_TOP_SPEED);
                return info;
            }
        }
        return null;
    }
}
