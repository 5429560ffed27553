/*
 * Holds the name and address returned after an image upload, read-only through getters.
 */
package com.elvefen.merchant.data.updata.result;

/**
 * 上传图片结果
 */
public class FileUploadToKsyResult {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
