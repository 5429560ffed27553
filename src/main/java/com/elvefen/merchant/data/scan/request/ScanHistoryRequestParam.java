/*
 * Builds the query for one page of verification records from merchant, store, page and a type.
 * setMyType gives 1 and setAllType gives 2; if neither is called, type stays 0.
 */
package com.elvefen.merchant.data.scan.request;

/**
 * 核销记录入参
 */
public class ScanHistoryRequestParam {
    private Long merchantId;
    private long storeId;
    private int type;
    private int page;

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 我的验券
     */
    public void setMyType() {
        type = 1;
    }

    /**
     * 全部验券
     */
    public void setAllType() {
        type = 2;
    }
}
