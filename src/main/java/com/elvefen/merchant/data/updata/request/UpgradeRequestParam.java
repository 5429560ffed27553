/*
 * Request parameters for an upgrade check; a new instance already carries platform id 0 and the
 * Android unique code, so callers only set fields that differ.
 */
package com.elvefen.merchant.data.updata.request;

public class UpgradeRequestParam {
    private Integer platformId = 0;
    private String uniqueCode = "merchant.app.android";

    public Integer getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }
}
