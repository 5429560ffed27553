/*
 * Request body for the goods list: a page number plus a filter on type, merchant, store,
 * categories and name.
 */
package com.elvefen.merchant.data.goods.request;

import java.util.List;

/**
 * 商品列表入参, filters is created here so callers fill it in place
 */
public class GoodsListRequestParam {
    private int page;
    private Filters filters = new Filters();

    public int getPage() {
        return page;
    }

    /**
     * Only page has a setter on the outer object, so filter values change through getFilters.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public Filters getFilters() {
        return filters;
    }

    /**
     * merchantId is a Long and categoryIds is a list, so both can be left null. type and storeId
     * are primitives that read 0 when left unset.
     */
    public static class Filters {
        private int type;
        private Long merchantId;
        private long storeId;
        private List<Long> categoryIds;
        private String chineseName;

        public void setType(int type) {
            this.type = type;
        }

        public void setMerchantId(Long merchantId) {
            this.merchantId = merchantId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public void setCategoryIds(List<Long> categoryIds) {
            this.categoryIds = categoryIds;
        }

        public void setChineseName(String chineseName) {
            this.chineseName = chineseName;
        }
    }
}
