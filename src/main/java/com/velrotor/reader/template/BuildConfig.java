package com.velrotor.reader.template;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eidosmedia.android.reader.nwz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nwz";
  public static final int VERSION_CODE = 2012312477;
  public static final String VERSION_NAME = "10.22.0";
}
