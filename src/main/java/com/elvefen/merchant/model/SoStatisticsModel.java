/*
 * Holds a merchant's sales totals, payNum as the sold count and productAmount as a double sales
 * figure, through plain accessors.
 */
package com.elvefen.merchant.model;

/**
 * 商家销售订单统计
 */
public class SoStatisticsModel {

    private int payNum;      //销量
    private double productAmount; //销售额

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public double getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(double productAmount) {
        this.productAmount = productAmount;
    }
}
