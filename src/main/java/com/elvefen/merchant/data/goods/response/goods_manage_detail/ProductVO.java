/*
 * Holds one product's listing and status data as a flat, mutable record: every private field has
 * its own public setter and getter, and no method reads another field or computes anything. Ids
 * and owner references are longs and status-like codes are ints, all reading 0 until set, while
 * codes, times and messages are Strings that read null; the implicit no-argument constructor sets
 * nothing else, and setters may run in any order, the last call winning.
 */
package com.elvefen.merchant.data.goods.response.goods_manage_detail;

/**
 * No equals, hashCode or toString is overridden, so instances compare and hash by identity even
 * when every field matches.
 */
public class ProductVO {
    /**
     * Five String extension slots with the same names as in ProductInfoVO but held separately;
     * copying between the two classes is left to the caller.
     */
    private String extField1;
    private String extField2;
    private String extField3;
    private String extField4;
    private String extField5;
    /**
     * id, merchantId, merchantProductId, parentId, storeId and refId are primitive longs, so a
     * missing parent or reference reads 0 and cannot be told apart from a stored 0.
     */
    private long id;
    private long merchantId;
    private long merchantProductId;
    private String code;
    private long parentId;
    /**
     * sourceType, status, dataType, priceLevel, canSale and pricingMethod are ints with no range
     * check; the class assigns no meaning to any value.
     */
    private int sourceType;
    private int status;
    private String channelCode;
    private String freightTemplateId;
    private String operationAreaCode;
    private String auditMessage;
    private long storeId;
    private int dataType;
    private int priceLevel;
    /**
     * firstShelfTime is a String while createTime below is a long, so the two need different
     * handling when compared or sorted.
     */
    private String firstShelfTime;
    private String subTypeOfProduct;
    private int typeOfProduct;
    /**
     * canSale is an int but canSaleType is a String, and neither is derived from the other.
     */
    private int canSale;
    private String canSaleType;
    private long refId;
    private int pricingMethod;
    /**
     * Typed as a single String, so getProductVOList returns only the text last set, or null, and
     * offers no element access.
     */
    private String productVOList;
    /**
     * createTime is a long reading 0 when unset, whereas updateTime is a String reading null, so
     * the two cannot be compared without parsing.
     */
    private long createTime;
    private String updateTime;
    /**
     * canTrace is a String flag, unlike the int canSale above, so it is compared as text.
     */
    private String canTrace;
    private String thirdMerchantProductCode;

    /**
     * Setters store arguments unchanged, accepting null for String fields, and getters return the
     * last stored value.
     */
    public void setExtField1(String extField1) {
        this.extField1 = extField1;
    }

    public String getExtField1() {
        return extField1;
    }

    public void setExtField2(String extField2) {
        this.extField2 = extField2;
    }

    public String getExtField2() {
        return extField2;
    }

    public void setExtField3(String extField3) {
        this.extField3 = extField3;
    }

    public String getExtField3() {
        return extField3;
    }

    public void setExtField4(String extField4) {
        this.extField4 = extField4;
    }

    public String getExtField4() {
        return extField4;
    }

    public void setExtField5(String extField5) {
        this.extField5 = extField5;
    }

    public String getExtField5() {
        return extField5;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantProductId(long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public long getMerchantProductId() {
        return merchantProductId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Stores any long as the parent id; nothing checks it against id, so an instance can name
     * itself as parent.
     */
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getParentId() {
        return parentId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setFreightTemplateId(String freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public String getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setOperationAreaCode(String operationAreaCode) {
        this.operationAreaCode = operationAreaCode;
    }

    public String getOperationAreaCode() {
        return operationAreaCode;
    }

    public void setAuditMessage(String auditMessage) {
        this.auditMessage = auditMessage;
    }

    public String getAuditMessage() {
        return auditMessage;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setPriceLevel(int priceLevel) {
        this.priceLevel = priceLevel;
    }

    public int getPriceLevel() {
        return priceLevel;
    }

    public void setFirstShelfTime(String firstShelfTime) {
        this.firstShelfTime = firstShelfTime;
    }

    public String getFirstShelfTime() {
        return firstShelfTime;
    }

    public void setSubTypeOfProduct(String subTypeOfProduct) {
        this.subTypeOfProduct = subTypeOfProduct;
    }

    public String getSubTypeOfProduct() {
        return subTypeOfProduct;
    }

    public void setTypeOfProduct(int typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    public int getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setCanSale(int canSale) {
        this.canSale = canSale;
    }

    public int getCanSale() {
        return canSale;
    }

    public void setCanSaleType(String canSaleType) {
        this.canSaleType = canSaleType;
    }

    public String getCanSaleType() {
        return canSaleType;
    }

    public void setRefId(long refId) {
        this.refId = refId;
    }

    public long getRefId() {
        return refId;
    }

    public void setPricingMethod(int pricingMethod) {
        this.pricingMethod = pricingMethod;
    }

    public int getPricingMethod() {
        return pricingMethod;
    }

    public void setProductVOList(String productVOList) {
        this.productVOList = productVOList;
    }

    public String getProductVOList() {
        return productVOList;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCanTrace(String canTrace) {
        this.canTrace = canTrace;
    }

    public String getCanTrace() {
        return canTrace;
    }

    /**
     * Stores the code text as given; it is independent of code and merchantProductId, so setting
     * one leaves the others unchanged.
     */
    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }
}
