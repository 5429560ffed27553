/*
 * Request body for the goods review list, filtered by store, merchant and verify status, one page
 * at a time.
 */
package com.elvefen.merchant.data.goods.request;

/**
 * 商品审核列表入参, verifyStatus -1 means all
 */
public class GoodsReviewListRequestParam {
    private long storeId;
    private long merchantId;
    /**
     * Reads 0 if never set, which is not the -1 value meaning all.
     */
    private int verifyStatus;
    private int page;

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
