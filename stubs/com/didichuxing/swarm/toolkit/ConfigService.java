// Stand-in for the swarm plug-in framework's config service interface, which this project cannot
// get; the app's ServiceProvider implements it.
package com.didichuxing.swarm.toolkit;

import java.util.List;

public interface ConfigService {

    interface Callback {
    }

    String getValue();

    void registerCallback(Callback listener);

    void unregisterCallback(Callback listener);

    List<Callback> getCallbacks();
}
