/*
 * Request body for the advert list query: a page number and an optional filter on category ids.
 */
package com.elvefen.merchant.data.advert.request;

import java.util.List;

/**
 * 广告列表入参
 */
public class AdvertListRequestParam {
    /**
     * Both fields start unset: page reads 0 and filters stays null until setFilters is called.
     */
    private int page;
    private FiltersDTO filters;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public FiltersDTO getFilters() {
        return filters;
    }

    public void setFilters(FiltersDTO filters) {
        this.filters = filters;
    }

    /**
     * Filter that holds only category ids and has a setter but no getter.
     */
    public static class FiltersDTO {
        private List<Long> categoryIds;

        public void setCategoryIds(List<Long> categoryIds) {
            this.categoryIds = categoryIds;
        }
    }
}
