package com.solbetor.platform;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solbetor.platform";
  public static final String VERSION_NAME = "6.35.0.0";
  public static final int VERSION_CODE = 526;
  public static final boolean ENVIRONMENT_SWITCHER_ENABLED = false;
}
