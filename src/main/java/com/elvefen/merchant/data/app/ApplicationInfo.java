/*
 * Mutable holder for an app's version code, version name and package name; fields stay 0 or null
 * until set.
 */
package com.elvefen.merchant.data.app;

public class ApplicationInfo {
    private int versionCode;
    private String versionName;
    private String packageName;

    public int getVersionCode() {
        return versionCode;
    }

    /**
     * Each setter returns this, so calls chain, as in new
     * ApplicationInfo().setVersionCode(3).setVersionName("1.2").
     */
    public ApplicationInfo setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public ApplicationInfo setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public ApplicationInfo setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }
}
