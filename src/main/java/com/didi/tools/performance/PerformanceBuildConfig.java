/*
 * Fixed build flags: a release build, debugging off, and the package name string.
 */
package com.didi.tools.performance;

public final class PerformanceBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.didi.tools.performance";
}
