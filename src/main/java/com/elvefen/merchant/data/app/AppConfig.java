/*
 * Store and merchant settings that are read through getters only.
 */
package com.elvefen.merchant.data.app;

/**
 * 门店配置, saved by ApplicationRepository.saveAppConfig
 */
public class AppConfig {
    /**
     * storeId and merchantId are primitives, so they read 0 when never filled, while the string
     * fields read null.
     */
    private long storeId;
    private String storeName;
    private long merchantId;
    private String merchantName;
    private String channelCode;
    private String address;

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getAddress() {
        return address;
    }
}
