/*
 * Carries a refresh of the merchant order list over the event bus. A store switch is built with
 * the store id and name; filter values for customer name, mobile and time range are set one by
 * one.
 */
package com.elvefen.merchant.model.rxbus;

/**
 * 商户订单列表刷新: 门店切换或筛选条件
 */
public class MerchantOrderMessage {
    private long storeId;
    private String storeName;
    private String customerName;
    private String customerMobile;
    /**
     * The times are strings, passed on as given with no format check here.
     */
    private String startTime;
    private String endTime;

    /**
     * Used for a filter message: storeId stays 0 and storeName null, since the store fields have
     * no setters.
     */
    public MerchantOrderMessage() {
    }

    public MerchantOrderMessage(long storeId, String storeName) {
        this.storeId = storeId;
        this.storeName = storeName;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
