package com.ixvera.BoRenBookSound;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixvera.BoRenBookSound";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "server_online";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.1.4";

  public static final boolean LOG_DEBUG = false;
  public static final int SERVER_TYPE = 2;
}
