/*
 * Groups the trip module's contract types; Component declares no members.
 */
package com.didi.nav.sdk.driver.module.trip;

/**
 * The trip module's contract.
 */
public interface TripContract {

    interface Component {
    }
}
