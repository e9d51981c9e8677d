package com.didi.sdk.business.api.push.model;

/**
 * Stand-in for the push SDK's DMC message, which this project cannot get; it holds the message's
 * data, decoded by {@link com.didi.sdk.business.api.push.PushSdk} from the message's JSON.
 */
public class DmcMsg<T> {
    public T data;
}
