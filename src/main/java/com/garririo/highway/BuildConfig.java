package com.garririo.highway;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ban2apps.zambiahighwaycode";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 51;
  public static final String VERSION_NAME = "3.2.0";
}
