/*
 * Fixed build settings for the omega package, laid out with the same fields and values as the
 * audio player config.
 */
package com.didi.sdk.foundation.omega;

public final class OmegaConfig {
  public static final boolean debugMode = false;
  public static final String appCode = "hh";
  public static final String variant = "armAll";
  public static final String version = "1.0";
  public static final String buildType = "release";
  public static final String moduleName = "kf";
  public static final String moduleAlias = "kf";
  /**
   * This is the only value that differs between the two config classes, since each names its own
   * package.
   */
  public static final String packageName = "com.didi.sdk.foundation.omega";
  public static final int sdkVersionCode = 1;
  public static final String variantName = "kfArmAll";
}
