/*
 * Fixed build settings for the audio player module, held as public static final constants that
 * cannot be changed at run time.
 */
package com.didi.sdk.foundation.msg_audio_player.config;

public final class AudioPlayerConfig {
  /**
   * Every field here is a constant, so any class that reads one gets its own copy when built;
   * changing a value means rebuilding those classes too.
   */
  public static final boolean debugMode = false;
  public static final String appCode = "hh";
  public static final String variant = "armAll";
  public static final String version = "1.0";
  public static final String buildType = "release";
  public static final String moduleName = "kf";
  public static final String moduleAlias = "kf";
  public static final String packageName = "com.didi.sdk.foundation.msg_audio_player.api";
  public static final int sdkVersionCode = 1;
  public static final String variantName = "kfArmAll";
}
