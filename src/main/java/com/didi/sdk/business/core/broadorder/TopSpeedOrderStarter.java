/*
 * Non-instantiable helper that moves a top-speed order straight into serving without a strive. It
 * first records the id in BroadOrderStore, so striveFor will skip that order, and then sets it as
 * the current serving order.
 */
package com.didi.sdk.business.core.broadorder;

import com.didi.sdk.business.api.serving.ServingManager;
import com.didi.sdk.business.api.serving.ServingOrder;
import com.didi.sdk.business.core.broadorder.model.BroadOrder;
import com.didi.sdk.business.core.broadorder.store.BroadOrderStore;

/**
 * Starts serving a top-speed order.
 */
final class TopSpeedOrderStarter {

    private TopSpeedOrderStarter() {
    }

    static void start(BroadOrder order) {
        BroadOrderStore.remember(order.getOrderId());
        ServingManager.getInstance().getServingContext().setServingOrder(new ServingOrder(order.getOrderId(), ServingOrder.STATUS_SERVING));
    }
}
