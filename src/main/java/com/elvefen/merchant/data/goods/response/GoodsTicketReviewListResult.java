/*
 * Holds one entry of a ticket-goods review list as a plain data carrier. It has merchant and store
 * identifiers and names, int status codes for product changes and verification, Object-typed audit
 * fields, and the product both as a raw string and as a typed ticket goods parameter object. Data
 * only passes through paired setters and getters with no checks or derived values, so no call
 * order is required. Apart from the type of productData, its field list is the same as
 * GoodsHotelReviewListResult, so edits to one usually need mirroring in the other.
 */
package com.elvefen.merchant.data.goods.response;

import com.elvefen.merchant.data.goods.request.AddOrEditTicketGoodsRequestParam;

/**
 * With only the implicit no-argument constructor, primitive fields start at 0 and reference fields
 * start at null.
 */
public class GoodsTicketReviewListResult {
    private long id;
    /**
     * These audit fields are declared Object, so any value type can be stored, and callers decide
     * how to interpret what the getters return.
     */
    private Object createUserid;
    private Object createTime;
    private Object updateUserid;
    private Object updateTime;
    private Object createUsername;
    private Object updateUsername;
    private Object companyId;
    private Object isDeleted;
    private Object isAvailable;
    /**
     * Because merchantId and storeId are primitive longs, a missing value and a value of 0 look
     * the same to a reader.
     */
    private long merchantId;
    private String merchantName;
    private long storeId;
    private String storeName;
    private Object merchantProductId;
    private String productName;
    /**
     * The int fields type, productChangeStatus and productVerifyStatus are stored without any
     * check, so any int, negative ones included, is accepted.
     */
    private int type;
    private Object categoryId;
    private int productChangeStatus;
    /**
     * The change time is a long, but the verify time below is an Object; code handling both must
     * treat them differently.
     */
    private long productChangeTime;
    private Object productChangeUserId;
    private int productVerifyStatus;
    private Object productVerifyTime;
    private Object productVerifyUserId;
    private String productVerifyContent;
    /**
     * productInfoJson and productData are separate fields with no link between them. A new string
     * here leaves productData as it was, and the reverse is also true.
     */
    private String productInfoJson;
    /**
     * This is the ticket parameter type, unlike the hotel variant, so code that handles both
     * review kinds cannot share a single productData type.
     */
    private AddOrEditTicketGoodsRequestParam productData;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Object getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Object createUserid) {
        this.createUserid = createUserid;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateUserid() {
        return updateUserid;
    }

    public void setUpdateUserid(Object updateUserid) {
        this.updateUserid = updateUserid;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(Object createUsername) {
        this.createUsername = createUsername;
    }

    public Object getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(Object updateUsername) {
        this.updateUsername = updateUsername;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Object getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Object isAvailable) {
        this.isAvailable = isAvailable;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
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

    public Object getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Object merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Object categoryId) {
        this.categoryId = categoryId;
    }

    public int getProductChangeStatus() {
        return productChangeStatus;
    }

    public void setProductChangeStatus(int productChangeStatus) {
        this.productChangeStatus = productChangeStatus;
    }

    public long getProductChangeTime() {
        return productChangeTime;
    }

    public void setProductChangeTime(long productChangeTime) {
        this.productChangeTime = productChangeTime;
    }

    public Object getProductChangeUserId() {
        return productChangeUserId;
    }

    public void setProductChangeUserId(Object productChangeUserId) {
        this.productChangeUserId = productChangeUserId;
    }

    public int getProductVerifyStatus() {
        return productVerifyStatus;
    }

    public void setProductVerifyStatus(int productVerifyStatus) {
        this.productVerifyStatus = productVerifyStatus;
    }

    public Object getProductVerifyTime() {
        return productVerifyTime;
    }

    public void setProductVerifyTime(Object productVerifyTime) {
        this.productVerifyTime = productVerifyTime;
    }

    public Object getProductVerifyUserId() {
        return productVerifyUserId;
    }

    public void setProductVerifyUserId(Object productVerifyUserId) {
        this.productVerifyUserId = productVerifyUserId;
    }

    public String getProductVerifyContent() {
        return productVerifyContent;
    }

    public void setProductVerifyContent(String productVerifyContent) {
        this.productVerifyContent = productVerifyContent;
    }

    public String getProductInfoJson() {
        return productInfoJson;
    }

    public void setProductInfoJson(String productInfoJson) {
        this.productInfoJson = productInfoJson;
    }

    /**
     * Returns the stored reference itself, so mutations made by the caller change this result's
     * product data.
     */
    public AddOrEditTicketGoodsRequestParam getProductData() {
        return productData;
    }

    /**
     * Keeps the passed reference without a copy or a null check.
     */
    public void setProductData(AddOrEditTicketGoodsRequestParam productData) {
        this.productData = productData;
    }
}
