package com.elvefen.merchant;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvefen.merchant";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 110;
  public static final String VERSION_NAME = "1.1.0";
  public static final boolean IS_ONLINE = true;
  public static final String BASE_URL = "https://api.merchant.example/";
  public static final String COMPANY_ID = "2913";
}
