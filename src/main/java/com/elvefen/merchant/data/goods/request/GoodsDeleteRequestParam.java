/*
 * Request body listing the product ids to delete.
 */
package com.elvefen.merchant.data.goods.request;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除商品入参
 */
public class GoodsDeleteRequestParam {
    /**
     * Created empty here so callers add ids through getProductIds.
     */
    private List<Long> productIds = new ArrayList<>();

    public List<Long> getProductIds() {
        return productIds;
    }
}
