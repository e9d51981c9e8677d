/*
 * Stand-in for the maker's RPC SDK, which this project cannot get: the thread a request's
 * callback runs on.
 */
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN,
    WORKER
}
