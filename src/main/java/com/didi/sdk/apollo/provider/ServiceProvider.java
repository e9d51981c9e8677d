package com.didi.sdk.apollo.provider;

import com.didi.sdk.data.DataLoader;
import com.didichuxing.swarm.toolkit.ConfigService;

import java.util.List;

@com.didichuxing.foundation.spi.annotation.ServiceImpl(value = ConfigService.class)
public class ServiceProvider

        implements ConfigService {
    /**
     * Every getValue call is forwarded to this delegate, which is loaded once when the provider is
     * created.
     */
    final ConfigService delegate = DataLoader.load(ConfigService.class);

    @Override
    public String getValue() {
        return delegate.getValue();
    }

    /**
     * The callback methods keep nothing: registration is ignored and getCallbacks returns null
     * rather than an empty list.
     */
    @Override
    public void registerCallback(ConfigService.Callback listener) {
    }

    @Override
    public void unregisterCallback(ConfigService.Callback listener) {
    }

    @Override
    public List<ConfigService.Callback> getCallbacks() {
        return null;
    }
}
