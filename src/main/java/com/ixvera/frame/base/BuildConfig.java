package com.ixvera.frame.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixvera.frame.base";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final String HOST = "https://api.example/";
  // Field from default config.
  public static final String PATH = "api/m14761/";
  // Field from default config.
  public static final String TOKEN_KEY = "user-token";
}
