// Stand-in for the swarm plug-in framework's launcher, which this project cannot get. Its framework
// (an OSGi Framework made with java.lang.reflect.Proxy) serves, through its bundle context, the
// services registered with it; launch registers the Application.
package com.didichuxing.swarm.launcher;

import android.app.Application;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SwarmLauncher {

    private static final SwarmLauncher INSTANCE = new SwarmLauncher();

    private final Map<String, Object> services = new ConcurrentHashMap<>();
    private final Framework framework = proxy(Framework.class, new Handler(null));

    public static SwarmLauncher getInstance() {
        return INSTANCE;
    }

    public void launch(Application application) {
        services.put(Application.class.getName(), application);
    }

    public Framework getFramework() {
        return framework;
    }

    private static <T> T proxy(Class<T> type, Handler handler) {
        return type.cast(Proxy.newProxyInstance(SwarmLauncher.class.getClassLoader(), new Class<?>[]{type}, handler));
    }

    /** Answers the framework, its bundle context and a service reference (which names its service). */
    private class Handler implements InvocationHandler {
        private final String service;

        Handler(String service) {
            this.service = service;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                case "getBundleContext":
                    return proxy(BundleContext.class, this);
                case "getServiceReference":
                    String name = args[0] instanceof Class ? ((Class<?>) args[0]).getName() : (String) args[0];
                    return services.containsKey(name) ? proxy(ServiceReference.class, new Handler(name)) : null;
                case "getService":
                    return services.get(((Handler) Proxy.getInvocationHandler(args[0])).service);
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return "swarm " + service;
                default:
                    // Any other call on the framework, its bundle context or a reference, such as
                    // start, registerService or ungetService, throws in this stub, unlike OSGi,
                    // where start starts the framework and registerService adds a service that
                    // getServiceReference then finds.
                    throw new UnsupportedOperationException(method.getName());
            }
        }
    }
}
