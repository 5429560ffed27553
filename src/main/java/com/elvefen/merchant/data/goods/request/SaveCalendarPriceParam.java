/*
 * Request body that saves one price calendar rule for a product: the merchant and store it belongs
 * to, the price, how the rule repeats and when it ends.
 */
package com.elvefen.merchant.data.goods.request;

import java.util.List;

/**
 * 保存价格日历规则入参
 */
public class SaveCalendarPriceParam {
    private long merchantId;
    private String merchantName;
    private long storeId;
    private String storeName;
    private long merchantProductId;
    private String productName;
    /**
     * type, repetitionStrategy and endStrategy are int codes with no range check here, and each
     * reads 0 if never set.
     */
    private int type;
    /**
     * The price is kept as a string, so no rounding happens here and the caller's text is passed
     * on unchanged.
     */
    private String price;
    private int repetitionStrategy;
    private int endStrategy;
    /**
     * startDate and endDate are strings, so the caller sets their date format.
     */
    private String startDate;
    private String endDate;
    /**
     * The week list is stored as the caller passes it and is null if never set.
     */
    private List<String> weekList;

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setMerchantProductId(long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRepetitionStrategy(int repetitionStrategy) {
        this.repetitionStrategy = repetitionStrategy;
    }

    public void setEndStrategy(int endStrategy) {
        this.endStrategy = endStrategy;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setWeekList(List<String> weekList) {
        this.weekList = weekList;
    }
}
