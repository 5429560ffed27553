/*
 * Carries the single address of the APK to download through one getter and setter pair.
 */
package com.elvefen.merchant.data.updata.request;

/**
 * 下载APK入参
 */
public class DownloadApkRequestParam {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
