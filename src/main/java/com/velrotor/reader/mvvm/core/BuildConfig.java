package com.velrotor.reader.mvvm.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.velrotor.reader.mvvm.core";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.24.01.3-4-gb8d2b1c4c";
  public static final String BRANCH = "cs_3.24.01.1_NWZ-610";
}
