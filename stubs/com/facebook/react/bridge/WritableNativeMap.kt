package com.facebook.react.bridge

/**
 * Stand-in for react-android's native map, which this project cannot get; it is only the type of
 * a surface's initial props, with no native memory behind it.
 */
public class WritableNativeMap
