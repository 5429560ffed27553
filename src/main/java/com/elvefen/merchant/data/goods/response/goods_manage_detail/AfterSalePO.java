/*
 * Holds one record of text content tied to a merchant product, alongside paging values, audit
 * fields and authorisation id strings. It is a plain mutable holder in which setters store values
 * and getters return them unchanged. It does no validation, conversion or derivation, so fields
 * can be set in any order.
 */
package com.elvefen.merchant.data.goods.response.goods_manage_detail;

/**
 * Starts with no explicit constructor, so the int and long fields are 0 and the String fields are
 * null until set.
 */
public class AfterSalePO {      //售后须知
    /**
     * The record id is a String here, while merchantProductId is a primitive long. Copying between
     * them needs explicit conversion.
     */
    private String id;
    /**
     * currentPage and itemsPerPage sit beside the record fields but nothing here uses them. For
     * example, setting currentPage to 2 and itemsPerPage to 10 changes no other field.
     */
    private int currentPage;
    private String isAvailable;
    private String createUsername;
    private String createTime;
    private String updateUsername;
    private String updateTime;
    private int itemsPerPage;
    private String companyId;
    /**
     * These authorisation fields are single Strings. Any splitting into separate ids is left to
     * the caller, and null stays null.
     */
    private String authStoreIds;
    private String authMerchantIds;
    private String authWarehouseIds;
    /**
     * As a primitive long, an unset product id reads as 0.
     */
    private long merchantProductId;
    private String content;
    /**
     * refId is a String in this class, while GgsCategoryPO declares its refId as an int. Moving a
     * value between the two therefore needs a conversion.
     */
    private String refId;
    /**
     * contentLan2 is stored independently of content, so updating one leaves the other untouched.
     */
    private String contentLan2;

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
    public int getCurrentPage() {
        return currentPage;
    }

    public void setItemsPerPage(int itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }
    public int getItemsPerPage() {
        return itemsPerPage;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }
    public String getIsAvailable() {
        return isAvailable;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }
    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }
    public String getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public String getUpdateTime() {
        return updateTime;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
    public String getCompanyId() {
        return companyId;
    }

    public void setAuthStoreIds(String authStoreIds) {
        this.authStoreIds = authStoreIds;
    }
    public String getAuthStoreIds() {
        return authStoreIds;
    }

    public void setAuthMerchantIds(String authMerchantIds) {
        this.authMerchantIds = authMerchantIds;
    }
    public String getAuthMerchantIds() {
        return authMerchantIds;
    }

    public void setAuthWarehouseIds(String authWarehouseIds) {
        this.authWarehouseIds = authWarehouseIds;
    }
    public String getAuthWarehouseIds() {
        return authWarehouseIds;
    }

    public void setMerchantProductId(long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }
    public long getMerchantProductId() {
        return merchantProductId;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public String getContent() {
        return content;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }
    public String getRefId() {
        return refId;
    }

    public void setContentLan2(String contentLan2) {
        this.contentLan2 = contentLan2;
    }
    public String getContentLan2() {
        return contentLan2;
    }
}
