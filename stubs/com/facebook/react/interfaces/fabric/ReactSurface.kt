package com.facebook.react.interfaces.fabric

/**
 * Stand-in for react-android's surface, which this project cannot get; it is only the type a
 * DRN container creates, with no renderer behind it.
 */
public interface ReactSurface
