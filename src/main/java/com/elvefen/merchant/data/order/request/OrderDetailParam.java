/*
 * Request body naming one order by its code for a detail lookup.
 */
package com.elvefen.merchant.data.order.request;

/**
 * 订单详情入参
 */
public class OrderDetailParam {
    private String orderCode;

    public OrderDetailParam(String orderCode) {
        this.orderCode = orderCode;
    }
}
