/*
 * One price review record as read from the reply, holding the rule's product, price, repeat and
 * end settings, its review status and a refusal reason.
 */
package com.elvefen.merchant.data.goods.response;

import java.io.Serializable;

/**
 * 价格审核记录
 */
public class PriceReviewListResult implements Serializable {
    private String id;
    private String productName;
    private int type;
    private String createTime;
    /**
     * The status arrives both as an int code and as ready-made text in
     * priceCalendarVerifyStatusStr, and nothing here checks the two against each other.
     */
    private int priceCalendarVerifyStatus;
    private String priceCalendarVerifyStatusStr;
    private String price;
    private int repetitionStrategy;
    private String week;
    private int endStrategy;
    private String endDate;
    private String refuseReason;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public int getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getPriceCalendarVerifyStatus() {
        return priceCalendarVerifyStatus;
    }

    public String getPriceCalendarVerifyStatusStr() {
        return priceCalendarVerifyStatusStr;
    }

    public String getPrice() {
        return price;
    }

    public int getRepetitionStrategy() {
        return repetitionStrategy;
    }

    public String getWeek() {
        return week;
    }

    public int getEndStrategy() {
        return endStrategy;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRefuseReason() {
        return refuseReason;
    }
}
