/*
 * Request body that applies one sale state to a list of products.
 */
package com.elvefen.merchant.data.goods.request;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品上下架入参
 */
public class GoodsSaleRequestParam {
    /**
     * Starts empty so callers fill it through getProductIds.
     */
    private List<Long> productIds = new ArrayList<>();
    private int canSale;

    public List<Long> getProductIds() {
        return productIds;
    }

    public int getCanSale() {
        return canSale;
    }

    public void setCanSale(int canSale) {
        this.canSale = canSale;
    }
}
