/*
 * Holds one price record as a plain mutable holder. Each private field has a getter and setter
 * pair that stores or returns the value unchanged, with no checks and no arithmetic between
 * fields. It is the type held in GgsProductEditVO's merchantProductPricePO field, so prices for an
 * edited product are read through that object's getMerchantProductPricePO. All prices except
 * marketPrice, and all tax rates, are text, so converting, rounding or computing tax is left to
 * callers.
 */
package com.elvefen.merchant.data.goods.response.goods_manage_detail;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Unset numeric fields read
 * as 0 and unset text fields read as null.
 */
public class MerchantProductPricePO {
    private long id;
    private int companyId;
    /**
     * isDeleted and isAvailable are ints, not booleans, so any value is accepted. Because their
     * accessors are named getIsDeleted and getIsAvailable, bean introspection names these
     * properties isDeleted and isAvailable.
     */
    private int isDeleted;
    private String createUserid;
    private String createUsername;
    /**
     * createTime is a long while updateTime is a String, the same split as in GgsProductEditVO.
     * The two cannot be compared without converting one of them first.
     */
    private long createTime;
    private String updateUserid;
    private String updateUsername;
    private String updateTime;
    private String serverIp;
    private int isAvailable;
    /**
     * salePriceWithTax is text here but an int in GgsProductEditVO. Moving a value between them
     * needs an explicit parse, and a value such as "99.90" has no exact int form.
     */
    private String salePriceWithTax;
    private long productId;
    /**
     * productId, merchantProductId and merchantId are separate longs. Nothing here checks that
     * they match the enclosing product's id or merchantId.
     */
    private long merchantProductId;
    private String purchasePriceWithTax;
    private long merchantId;
    /**
     * With-tax and without-tax prices are set independently. Nothing here computes one from the
     * other using the tax rates below, so a caller changing one price must update its pair.
     */
    private String purchasePriceWithoutTax;
    private String salePriceWithoutTax;
    private int marketPrice;
    private String recommendRetailPrice;
    private long storeId;
    private String channelCode;
    /**
     * Tax rate ids and the rates themselves are all text. A rate must be parsed before it can be
     * used in any calculation.
     */
    private String purchaseTaxRateId;
    private String purchaseTaxRate;
    private String saleTaxRateId;
    private String saleTaxRate;
    /**
     * refId is text here but a long in GgsProductEditVO. Copying it across requires a conversion,
     * which cannot succeed for non-numeric text.
     */
    private String refId;
    /**
     * orderStartNum and orderMultipleNum are text. This class does not check that either one holds
     * a number.
     */
    private String orderStartNum;
    private String orderMultipleNum;
    private String priceLevel;
    /**
     * dataType is an int here and also in GgsProductEditVO, so it can be copied between them
     * directly.
     */
    private int dataType;
    private String integralNum;
    private String salePriceUnitType;
    private String purchasePriceUnitType;
    private String groupPrice;

    /**
     * As in GgsProductEditVO, every setter below stores its argument unchanged and every getter
     * returns the stored value, with no checks for null, empty text or negative numbers.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setCreateUserid(String createUserid) {
        this.createUserid = createUserid;
    }

    public String getCreateUserid() {
        return createUserid;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setUpdateUserid(String updateUserid) {
        this.updateUserid = updateUserid;
    }

    public String getUpdateUserid() {
        return updateUserid;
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

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setSalePriceWithTax(String salePriceWithTax) {
        this.salePriceWithTax = salePriceWithTax;
    }

    public String getSalePriceWithTax() {
        return salePriceWithTax;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getProductId() {
        return productId;
    }

    public void setMerchantProductId(long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public long getMerchantProductId() {
        return merchantProductId;
    }

    public void setPurchasePriceWithTax(String purchasePriceWithTax) {
        this.purchasePriceWithTax = purchasePriceWithTax;
    }

    public String getPurchasePriceWithTax() {
        return purchasePriceWithTax;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setPurchasePriceWithoutTax(String purchasePriceWithoutTax) {
        this.purchasePriceWithoutTax = purchasePriceWithoutTax;
    }

    public String getPurchasePriceWithoutTax() {
        return purchasePriceWithoutTax;
    }

    public void setSalePriceWithoutTax(String salePriceWithoutTax) {
        this.salePriceWithoutTax = salePriceWithoutTax;
    }

    public String getSalePriceWithoutTax() {
        return salePriceWithoutTax;
    }

    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getMarketPrice() {
        return marketPrice;
    }

    public void setRecommendRetailPrice(String recommendRetailPrice) {
        this.recommendRetailPrice = recommendRetailPrice;
    }

    public String getRecommendRetailPrice() {
        return recommendRetailPrice;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setPurchaseTaxRateId(String purchaseTaxRateId) {
        this.purchaseTaxRateId = purchaseTaxRateId;
    }

    public String getPurchaseTaxRateId() {
        return purchaseTaxRateId;
    }

    public void setPurchaseTaxRate(String purchaseTaxRate) {
        this.purchaseTaxRate = purchaseTaxRate;
    }

    public String getPurchaseTaxRate() {
        return purchaseTaxRate;
    }

    public void setSaleTaxRateId(String saleTaxRateId) {
        this.saleTaxRateId = saleTaxRateId;
    }

    public String getSaleTaxRateId() {
        return saleTaxRateId;
    }

    public void setSaleTaxRate(String saleTaxRate) {
        this.saleTaxRate = saleTaxRate;
    }

    public String getSaleTaxRate() {
        return saleTaxRate;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getRefId() {
        return refId;
    }

    public void setOrderStartNum(String orderStartNum) {
        this.orderStartNum = orderStartNum;
    }

    public String getOrderStartNum() {
        return orderStartNum;
    }

    public void setOrderMultipleNum(String orderMultipleNum) {
        this.orderMultipleNum = orderMultipleNum;
    }

    public String getOrderMultipleNum() {
        return orderMultipleNum;
    }

    public void setPriceLevel(String priceLevel) {
        this.priceLevel = priceLevel;
    }

    public String getPriceLevel() {
        return priceLevel;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setIntegralNum(String integralNum) {
        this.integralNum = integralNum;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public void setSalePriceUnitType(String salePriceUnitType) {
        this.salePriceUnitType = salePriceUnitType;
    }

    public String getSalePriceUnitType() {
        return salePriceUnitType;
    }

    public void setPurchasePriceUnitType(String purchasePriceUnitType) {
        this.purchasePriceUnitType = purchasePriceUnitType;
    }

    public String getPurchasePriceUnitType() {
        return purchasePriceUnitType;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }

    public String getGroupPrice() {
        return groupPrice;
    }
}
