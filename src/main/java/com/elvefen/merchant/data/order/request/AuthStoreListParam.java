/*
 * Request body for the authorized store list, asking for one page of a given size.
 */
package com.elvefen.merchant.data.order.request;

/**
 * 授权门店列表入参
 */
public class AuthStoreListParam {
    private int currentPage;
    private int itemsPerPage;

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setItemsPerPage(int itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }
}
