// Stand-in for the foundation RPC library's service factory, which this project cannot get. A
// service is an interface extending RpcService whose methods take a parameter map and a
// RpcService.Callback<T>: each call POSTs the map, form-encoded, to the base URL joined with the
// method's name, on the server that ServerConfig.resolve (-Ddriver.api.url) names, and hands the JSON answer parsed
// into T (or the text, for String) to the callback on the main thread.
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.business.api.ServerConfig;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RpcServiceFactory {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    /**
     * The stand-in needs no context.
     */
    public RpcServiceFactory(Context context) {
    }

    public <T extends RpcService> T newRpcService(Class<T> clazz, final String baseUrl) {
        return clazz.cast(Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                Map<?, ?> params = null;
                RpcService.Callback<Object> callback = null;
                Type resultType = String.class;
                Type[] types = method.getGenericParameterTypes();
                for (int i = 0; args != null && i < args.length; i++) {
                    if (args[i] instanceof Map) {
                        params = (Map<?, ?>) args[i];
                    } else if (args[i] instanceof RpcService.Callback) {
                        callback = (RpcService.Callback<Object>) args[i];
                        if (types[i] instanceof ParameterizedType) {
                            resultType = ((ParameterizedType) types[i]).getActualTypeArguments()[0];
                        }
                    }
                }
                String url = ServerConfig.resolve(baseUrl).replaceAll("/+$", "") + "/" + method.getName();
                send(url, params, resultType, callback);
                return null;
            }
        }));
    }

    private static void send(final String url, final Map<?, ?> params, final Type resultType,
                             final RpcService.Callback<Object> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String body = post(url, params);
                    final Object result = resultType == String.class ? body : GSON.fromJson(body, resultType);
                    deliver(callback, result, null);
                } catch (IOException e) {
                    deliver(callback, null, e);
                } catch (JsonParseException e) {
                    deliver(callback, null, new IOException("Bad answer from " + url, e));
                }
            }
        });
    }

    private static String post(String url, Map<?, ?> params) throws IOException {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey().toString(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void deliver(final RpcService.Callback<Object> callback, final Object result, final IOException error) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.onFailure(error);
                } else {
                    callback.onSuccess(result);
                }
            }
        });
    }
}
