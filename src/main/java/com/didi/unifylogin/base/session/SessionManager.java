/*
 * One shared instance passes raw bodies to RequestDispatcher, and hands each part of a
 * RequestConfig to SessionRegistry before setting NetSwitch.
 */
package com.didi.unifylogin.base.session;

import com.didi.unifylogin.base.dispatch.RequestDispatcher;
import com.didi.unifylogin.base.net.NetSwitch;

public class SessionManager {
    /**
     * Singleton
     */
    private SessionManager() {
    }

    /**
     * The holder class loads only on the first getInstance call, so the instance is created lazily
     * under JVM class-initialization locking.
     */
    private static class InstanceHolder {
        private static final SessionManager instance = new SessionManager();
    }

    public static SessionManager getInstance() {
        return InstanceHolder.instance;
    }

    public void submit(String body) {
        RequestDispatcher.getInstance().submit(body);
    }

    /**
     * 依次交出请求、回调和选项，最后设置开关
     */
    public void apply(RequestConfig requestConfig) {
        // A null config throws NullPointerException here, before anything is registered.
        SessionRegistry.register(requestConfig.request);
        SessionRegistry.register(requestConfig.callback);
        SessionRegistry.register(requestConfig.options);
        NetSwitch.setEnabled(requestConfig.enabled);
    }
}
