/*
 * Request body for order statistics, made of a filter with a created-time range and one store id.
 */
package com.elvefen.merchant.data.goods.request;

/**
 * 订单统计入参
 */
public class GetSoStatisticsRequestParam {
    /**
     * Stays null until setFilters is called.
     */
    private FiltersBean filters;

    public void setFilters(FiltersBean filters) {
        this.filters = filters;
    }

    /**
     * The time bounds are plain strings, so their format is whatever the caller writes. storeId
     * reads 0 if it is never set.
     */
    public static class FiltersBean {
        private String startCreateTime;
        private String endCreateTime;
        private long storeId;

        public void setStartCreateTime(String startCreateTime) {
            this.startCreateTime = startCreateTime;
        }

        public void setEndCreateTime(String endCreateTime) {
            this.endCreateTime = endCreateTime;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }
    }
}
