/*
 * Request body asking for one month of a product's price calendar.
 */
package com.elvefen.merchant.data.goods.request;

/**
 * 价格日历入参, month is 1-based
 */
public class PriceCalendarParam {
    private int year;
    /**
     * java.util.Calendar months are 0-based, so March is Calendar.MARCH (2) and must be sent here
     * as 3.
     */
    private int month;
    private long merchantProductId;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setMerchantProductId(long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }
}
