/*
 * Holds the store and merchant ids for a goods category request, plus a name that starts as "景点"
 * and has no accessor in this class.
 */
package com.elvefen.merchant.data.goods.request;

public class GoodsCategoryRequestParam {

    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    private long storeId;

    private String name = "景点";

    private long merchantId;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }
}
