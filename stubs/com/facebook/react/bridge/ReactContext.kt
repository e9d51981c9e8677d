package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

/**
 * Stand-in for react-android's React context, which this project cannot get; it is a plain
 * context wrapper, with no React instance behind it.
 */
public open class ReactContext(base: Context) : ContextWrapper(base)
