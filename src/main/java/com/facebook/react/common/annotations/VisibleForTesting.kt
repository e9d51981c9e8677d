package com.facebook.react.common.annotations

/** Annotation for methods or classes that should be visible for testing only. */
public annotation class VisibleForTesting
