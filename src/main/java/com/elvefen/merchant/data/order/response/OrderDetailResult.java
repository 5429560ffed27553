/*
 * Advert order detail reply, read for its merchant name and status text.
 */
package com.elvefen.merchant.data.order.response;

/**
 * 广告订单详情
 */
public class OrderDetailResult {
    private String merchantName;
    private String orderStatusStr;

    public String getMerchantName() {
        return merchantName;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }
}
