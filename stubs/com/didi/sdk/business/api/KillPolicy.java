// Stand-in for the business platform's process-kill policy, which this project cannot get; killing
// is allowed unless the system property "driver.kill.disabled" is "true".
package com.didi.sdk.business.api;

public class KillPolicy {

    private static final KillPolicy INSTANCE = new KillPolicy();

    public static KillPolicy instance() {
        return INSTANCE;
    }

    public boolean isKillDisabled() {
        return Boolean.getBoolean("driver.kill.disabled");
    }
}
