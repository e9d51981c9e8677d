/*
 * Receives a pay request's parsed result, or an Error when the request fails.
 */
package com.kf.universal.base.http.callback;

import com.kf.universal.base.http.model.Error;

public interface PayServiceCallback<T> {

    void onSuccess(T result);

    void onFail(Error error);
}
