/*
 * Request body for the price review list: page, page size and a filter on merchant, store and
 * review status.
 */
package com.elvefen.merchant.data.goods.request;

/**
 * 价格审核列表入参
 */
public class PriceReviewListParam {
    private int page;
    private int limit;
    /**
     * Stays null until setFilters is called.
     */
    private Filters filters;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    /**
     * All three filter fields are primitives, so any that are left unset read 0.
     */
    public static class Filters {
        private long merchantId;
        private long storeId;
        private int priceCalendarVerifyStatus;

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public void setPriceCalendarVerifyStatus(int priceCalendarVerifyStatus) {
            this.priceCalendarVerifyStatus = priceCalendarVerifyStatus;
        }
    }
}
