/*
 * Request body naming one product for a details lookup.
 */
package com.elvefen.merchant.data.goods.request;

/**
 * 商品详情入参
 */
public class GoodsInfoRequestParam {
    private long productId;

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
