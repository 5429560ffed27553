/*
 * Request body carrying the id of one goods review record to withdraw.
 */
package com.elvefen.merchant.data.goods.request;

/**
 * 撤销商品审核入参
 */
public class GoodsReviewDeleteRequestParam {
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }
}
