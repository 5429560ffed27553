/*
 * Order statistics reply holding a paid order count and a product amount.
 */
package com.elvefen.merchant.data.goods.response;

/**
 * 订单统计
 */
public class GetSoStatisticsResult {
    private int payNum;
    private double productAmount;

    public int getPayNum() {
        return payNum;
    }

    public double getProductAmount() {
        return productAmount;
    }
}
