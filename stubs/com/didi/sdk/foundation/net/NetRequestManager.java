/*
 * Stand-in for the maker's network SDK, which this project cannot get. It sends each request over
 * HTTP (okhttp) as a form POST of its parameters to <base URL><method>, parses the JSON answer with
 * Gson into the class the callback is typed with, and calls back on the main thread (on the worker
 * thread when the request asks for it). A failed, non-2xx or non-JSON answer reaches
 * onReceiveError. The base URL is the one given to the request or to this manager, else the
 * host from the server setting (ServerConfig), which points at this machine.
 */
package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.business.api.ServerConfig;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetRequestManager {
    public static final int ERRNO_NETWORK = -1;

    private static final NetRequestManager INSTANCE = new NetRequestManager(null);
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final String baseUrl;

    NetRequestManager(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static NetRequestManager getInstance() {
        return INSTANCE;
    }

    public <T> void send(NetRequest request, NetRequestCallback<T> callback) {
        HttpUrl url = HttpUrl.parse(baseUrl(request));
        if (url == null || url.resolve(request.method) == null) {
            deliverError(request, callback, "bad url: " + baseUrl(request) + request.method);
            return;
        }
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> param : request.params.entrySet()) {
            if (param.getValue() != null) {
                body.add(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        Request httpRequest = new Request.Builder().url(url.resolve(request.method)).post(body.build()).build();
        CLIENT.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(request, callback, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody.string();
                    if (!response.isSuccessful()) {
                        deliverError(request, callback, "HTTP " + response.code() + " " + response.message());
                        return;
                    }
                    T result = GSON.fromJson(text, responseType(callback));
                    if (result == null) {
                        deliverError(request, callback, "empty answer");
                    } else if (callback != null) {
                        deliver(request, () -> callback.onReceiveResponse(request.method, result));
                    }
                } catch (IOException | JsonParseException | IllegalStateException e) {
                    deliverError(request, callback, e.toString());
                }
            }
        });
    }

    private String baseUrl(NetRequest request) {
        String base = request.baseUrl != null ? request.baseUrl
                : baseUrl != null ? baseUrl : ServerConfig.getInstance().getHostConfig();
        return base.endsWith("/") ? base : base + "/";
    }

    private static void deliverError(NetRequest request, NetRequestCallback<?> callback, String message) {
        if (callback != null) {
            deliver(request, () -> callback.onReceiveError(request.method, new BaseNetResponse(ERRNO_NETWORK, message)));
        }
    }

    private static void deliver(NetRequest request, Runnable call) {
        if (request.threadType == ThreadType.WORKER) {
            call.run();
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }

    /** The class the callback is typed with, BaseNetResponse when it names none. */
    private static Type responseType(Object callback) {
        for (Class<?> type = callback == null ? null : callback.getClass(); type != null; type = type.getSuperclass()) {
            for (Type face : type.getGenericInterfaces()) {
                if (face instanceof ParameterizedType && ((ParameterizedType) face).getRawType() == NetRequestCallback.class) {
                    Type argument = ((ParameterizedType) face).getActualTypeArguments()[0];
                    if (argument instanceof Class || argument instanceof ParameterizedType) {
                        return argument;
                    }
                }
            }
        }
        return BaseNetResponse.class;
    }
}
