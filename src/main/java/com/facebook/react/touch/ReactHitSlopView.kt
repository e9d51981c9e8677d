package com.facebook.react.touch

import android.graphics.Rect

/** Interface for views that want to share/override their touch area for hit detection. */
public interface ReactHitSlopView {
  /**
   * May be null, so callers must check before using the Rect.
   */
  public val hitSlopRect: Rect?
}
