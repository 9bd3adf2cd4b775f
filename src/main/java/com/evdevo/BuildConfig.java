package com.evdevo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xcar.driver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodXCar";
  public static final int VERSION_CODE = 507;
  public static final String VERSION_NAME = "5.0.7-xcar-driver";
}
