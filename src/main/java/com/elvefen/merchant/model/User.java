/*
 * Holds the logged-in user as a LitePal row: token, mobile, password, login flag, chosen store and
 * store count, merchant, store type and store ids. Extending LitePalSupport lets it be saved to
 * and queried from the local database through inherited methods. The three type checks turn the
 * stored code into one yes or no answer each.
 */
package com.elvefen.merchant.model;

import org.litepal.crud.LitePalSupport;

import java.util.List;

/**
 * The logged-in user, kept in the local database: token, account, and the store chosen. storeType is the
 * store's kind: 1 food, 2 hotel, 3 ticket.
 */
public class User extends LitePalSupport {

    /**
     * The token stays null until setUt is called, so callers must check for null before using it.
     */
    private String ut;
    private String mobile;
    private String password;
    private boolean login;
    private long storeId;
    private String storeName;
    private int storeNum;
    private String merchantId;
    private String merchantName;
    /**
     * Stays 0 when never set, and then all three type checks return false.
     */
    private int storeType;
    /**
     * Replaced whole by setStoreIds; getStoreIds returns the stored reference itself.
     */
    private List<String> storeIds;

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(int storeNum) {
        this.storeNum = storeNum;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public List<String> getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(List<String> storeIds) {
        this.storeIds = storeIds;
    }

    /**
     * Each check compares the same field with a different number, so at most one is true; a code
     * such as 4 makes all three false.
     */
    public boolean isFoodType() {
        return storeType == 1;
    }

    public boolean isHotelType() {
        return storeType == 2;
    }

    public boolean isTicketType() {
        return storeType == 3;
    }
}
