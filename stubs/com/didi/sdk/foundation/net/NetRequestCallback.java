/*
 * Stand-in for the maker's network SDK, which this project cannot get: hears a request's answer.
 * The answer is parsed into the class this callback is typed with; a failed or non-JSON answer
 * reaches onReceiveError.
 */
package com.didi.sdk.foundation.net;

public interface NetRequestCallback<T> {
    void onReceiveResponse(String id, T result);

    void onReceiveError(String id, BaseNetResponse response);
}
