package com.facebook.react

/**
 * Stand-in for react-android's React host, which this project cannot get; it is only the type a
 * DRN container attaches, with no engine behind it.
 */
public interface ReactHost
