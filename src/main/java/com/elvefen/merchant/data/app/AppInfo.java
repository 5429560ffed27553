/*
 * Device details for requests: fixed OS and source strings, build brand and model, and a network
 * label.
 */
package com.elvefen.merchant.data.app;

import android.os.Build;

import com.elvefen.merchant.application.AndroidApplication;
import com.elvefen.merchant.util.NetworkUtils;

/**
 * @Description: 手机信息
 */

public class AppInfo {
    public String OS = "Android";
    public String appSource = "1"; //	来源
    public String Brand = Build.BRAND;
    public String model = Build.MODEL;
    /**
     * Read once per instance; any state where isWifi is false is labelled "4G".
     */
    public String netType = NetworkUtils.isWifi(AndroidApplication.getAndroidApplication()) ? "WIFI" : "4G";
}
