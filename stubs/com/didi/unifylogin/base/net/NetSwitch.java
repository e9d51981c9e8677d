/*
 * Stand-in for the login SDK, which this project cannot get (a sign-in service): the switch that lets the session's requests go out.
 */
package com.didi.unifylogin.base.net;

public final class NetSwitch {
    private static volatile boolean enabled;

    private NetSwitch() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
