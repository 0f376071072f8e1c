package org.cocos2d.client;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.azgame.mgppds.gromore";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gromore";
  public static final int VERSION_CODE = 10008;
  public static final String VERSION_NAME = "1.0.0.8";
}
