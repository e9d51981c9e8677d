// Stand-in for the navigation SDK's trip component, which this project cannot get (the navigation
// engine is not rebuilt); it keeps the assembly it is built on and navigates nothing.
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.common.component.ComponentAssembly;
import com.didi.nav.sdk.driver.module.trip.TripContract;

public class BaseTripComponent implements TripContract.Component {

    protected final ComponentAssembly assembly;

    public BaseTripComponent(ComponentAssembly assembly) {
        this.assembly = assembly;
    }
}
