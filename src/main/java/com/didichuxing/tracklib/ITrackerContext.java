/*
 * The app key and secret that the host supplies to the tracking library.
 */
package com.didichuxing.tracklib;

/**
 * 宿主提供的应用凭证
 */
public interface ITrackerContext {

    String getAppKey();

    String getAppSecret();
}
