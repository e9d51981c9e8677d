package com.facebook.react.touch

/** Interface for view groups whose touch event interception can be handled by a listener. */
public interface ReactInterceptingViewGroup {
  /** Sets the listener that is consulted when this view group intercepts touch events. */
  public fun setOnInterceptTouchEventListener(listener: OnInterceptTouchEventListener)
}
