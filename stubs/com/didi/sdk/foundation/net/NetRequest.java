/*
 * Stand-in for the maker's network SDK, which this project cannot get: one request, the API
 * method (a path under the base URL) with its parameters.
 */
package com.didi.sdk.foundation.net;

import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.LinkedHashMap;
import java.util.Map;

public class NetRequest {
    final String baseUrl;
    final String method;
    final Map<String, Object> params;
    final ThreadType threadType;

    private NetRequest(Builder builder) {
        baseUrl = builder.baseUrl;
        method = builder.method;
        params = builder.params;
        threadType = builder.threadType;
    }

    public static class Builder {
        private String baseUrl;
        private String method = "";
        private final Map<String, Object> params = new LinkedHashMap<>();
        private ThreadType threadType = ThreadType.MAIN;

        /** The server; without it the request goes to the base URL the manager was made with. */
        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public Builder addParam(String name, Object value) {
            params.put(name, value);
            return this;
        }

        public Builder setCommonParams(Map<String, ?> commonParams) {
            if (commonParams != null) {
                params.putAll(commonParams);
            }
            return this;
        }

        /** The thread the callback runs on. */
        public Builder setThreadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
