package com.facebook.react.turbomodule.core.interfaces

/** Interface for TurboModules. */
public interface TurboModule {
  /** Initializes this TurboModule. */
  public fun initialize()

  /** Invalidates this TurboModule. */
  public fun invalidate()
}
