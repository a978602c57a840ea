package com.ixvera.network;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixvera.network";
  public static final String BUILD_TYPE = "release";
  public static final String HOST = "https://app.example/";
  public static final String PATH = "api/m14761/";
  public static final String TOKEN_KEY = "user-token";
  public static final String HTTP_CODE_SUCCESS = "1";
  public static final String HTTP_CODE_EXPIRE = "-201";
  public static final String HTTP_CODE_KEY = "code";
  public static final String HTTP_MSG_KEY = "msg";
}
