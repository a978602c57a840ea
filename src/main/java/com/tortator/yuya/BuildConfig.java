package com.tortator.yuya;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tortator.yuya";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20261111;
  public static final String VERSION_NAME = "1.2.6 ";
  public static final String BUGGLYID = "";
  public static final String TENCENT_SOE_APP_ID = "YOUR_TENCENT_SOE_APP_ID";
  public static final String TENCENT_SOE_SECRET_ID = "YOUR_TENCENT_SOE_SECRET_ID";
  public static final String TENCENT_SOE_SECRET_KEY = "YOUR_TENCENT_SOE_SECRET_KEY";
  public static final String TENCENT_SOE_TOKEN = "";
}
