package com.facebook.react.touch

import android.view.MotionEvent
import android.view.ViewGroup

/** Listener consulted when a [ReactInterceptingViewGroup] intercepts touch events. */
public fun interface OnInterceptTouchEventListener {
  /** Returns true when the view group takes the touch events from its children. */
  public fun onInterceptTouchEvent(view: ViewGroup, event: MotionEvent): Boolean
}
