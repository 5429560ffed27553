/*
 * Carries a goods id and a price calendar verify status for revoking a price review, read and
 * written through plain accessors.
 */
package com.elvefen.merchant.data.goods.request;

public class RevokePriceReviewParam {

    private long id; // 商品ID
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private  int priceCalendarVerifyStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPriceCalendarVerifyStatus() {
        return priceCalendarVerifyStatus;
    }

    public void setPriceCalendarVerifyStatus(int priceCalendarVerifyStatus) {
        this.priceCalendarVerifyStatus = priceCalendarVerifyStatus;
    }
}
