/*
 * Declares a trip component that adds no members, inheriting all behaviour from BaseTripComponent.
 */
package com.didi.nav.sdk.driver.module.trip;

import com.didi.nav.sdk.common.component.ComponentAssembly;
import com.didi.nav.sdk.driver.order.trip.BaseTripComponent;

public class TripDriverComponent extends BaseTripComponent implements TripContract.Component {

    /**
     * Hands the assembly unchanged to the base constructor.
     */
    public TripDriverComponent(ComponentAssembly assemble) {
        super(assemble);
    }
}
