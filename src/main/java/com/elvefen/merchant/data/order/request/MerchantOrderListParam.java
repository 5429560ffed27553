/*
 * Request body for the merchant order list: paging, store scope, customer details, time ranges,
 * order status and merchant.
 */
package com.elvefen.merchant.data.order.request;

import java.util.List;

/**
 * 商户订单列表入参
 */
public class MerchantOrderListParam {
    private int page;
    private int limit;
    /**
     * Both a single numeric storeId and a list of string storeIds are carried. storeId reads 0
     * when unset, while storeIds stays null.
     */
    private long storeId;
    private String customerName;
    private String customerMobile;
    /**
     * startTime, endTime and createStartTime are separate string fields, so the caller sets their
     * format.
     */
    private String startTime;
    private String endTime;
    /**
     * orderStatus is a primitive and reads 0 when never set.
     */
    private int orderStatus;
    /**
     * merchantId is a string here, unlike the long merchant ids in the goods requests.
     */
    private String merchantId;
    private List<String> storeIds;
    private String createStartTime;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setStoreIds(List<String> storeIds) {
        this.storeIds = storeIds;
    }

    public void setCreateStartTime(String createStartTime) {
        this.createStartTime = createStartTime;
    }
}
