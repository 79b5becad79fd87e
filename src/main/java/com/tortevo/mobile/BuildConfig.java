package com.tortevo.mobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final Boolean ENABLE_DEV_TOOLS = false;
  public static final String APPLICATION_ID = "com.tortevo.mobile.sceglingev";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "SCEglingFitnessApp";
  public static final int VERSION_CODE = 105;
  public static final String VERSION_NAME = "1.1";
  // Fields from build type: release
  public static final boolean DEBUG = false;
  public static final String SERVER_URL_BASE = null;
  public static final String MOBILE_API_URL = null;
  public static final String BRAND_RESOURCES_TYPE = "prod";
  public static final String LF_CONSOLE_ENV = null;
  public static final String SOURCE_VERSION_NAME = "Jan 13, 2021";
  public static final String STATIC_FEATURES = "notificationCenter dynamic";
  public static final boolean IS_BE_CHANGING_ENABLED = false;
}
