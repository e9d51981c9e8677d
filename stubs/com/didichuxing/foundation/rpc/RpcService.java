// Stand-in for the foundation RPC library's service type, which this project cannot get; see
// RpcServiceFactory for how a service's calls are sent.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    /**
     * Told the server's answer, parsed into T, or the failure; on the main thread.
     */
    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
