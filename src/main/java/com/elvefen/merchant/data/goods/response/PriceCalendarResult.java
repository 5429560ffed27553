/*
 * Holds a single price string from the price calendar reply.
 */
package com.elvefen.merchant.data.goods.response;

/**
 * 价格日历的一天
 */
public class PriceCalendarResult {
    private String price;

    public String getPrice() {
        return price;
    }
}
