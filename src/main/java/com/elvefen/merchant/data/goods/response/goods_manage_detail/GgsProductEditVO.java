/*
 * Carries one editable product record as a plain mutable holder. Each private field is reached
 * only through a getter and setter pair that stores or returns the value unchanged, with no
 * checks, conversion or derived values. Besides its flat fields it nests several objects,
 * including a MerchantProductPricePO for price data and ProductVO and ProductInfoVO. These are
 * held by reference, so changes made through a returned object show up here too. No accessor
 * depends on another, so calls may come in any order, and a field that is never set keeps the Java
 * default of 0 for numbers and null for objects.
 */
package com.elvefen.merchant.data.goods.response.goods_manage_detail;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance starts with
 * every field at its default and is filled only through the setters. GgsCategoryPO, AfterSalePO,
 * MerchantProductPricePO, ProductVO and ProductInfoVO are used without imports, so they resolve
 * within this package.
 */
public class GgsProductEditVO {

    /**
     * id, productInfoId and refId are three separate long identifiers with nothing linking them.
     * Because long cannot be null, a 0 here cannot tell an id set to 0 apart from one whose setter
     * was never called.
     */
    private long id;
    private long productInfoId;
    private String code;
    private long refId;
    private String thirdMerchantProductCode;
    private String chineseName;
    /**
     * categoryId and categoryName are stored apart from the nested ggsCategoryPO below. Setting
     * one does not update the others, so a caller that changes the category must set each of them
     * itself.
     */
    private long categoryId;
    private String categoryName;
    private long merchantId;
    private long storeId;
    private String merchantName;
    private String storeName;
    private String storeTypeParentNewName;
    private int servings;
    /**
     * Amounts such as marginAmount are kept as text, so number formatting and parsing are left to
     * whoever sets and reads them. An empty or non-numeric string is stored just as readily as
     * "10.00".
     */
    private String marginAmount;
    private String sort;
    private String numbers;
    private String reserveTime;
    /**
     * reserveDay is an int while reserveTime just above is a String. An unset reserveDay reads as
     * 0, but an unset reserveTime reads as null.
     */
    private int reserveDay;
    private String reserveState;
    private String validityType;
    private String validityValue;
    private String useTime;
    private String disabledTime;
    /**
     * stockMaxDay and stockMaxPerson are text, while the reserveMaxDay and reserveMaxRoom limits
     * below are int. A missing stock limit therefore reads as null, but a missing reserve limit
     * reads as 0, and a caller must handle both forms.
     */
    private String stockMaxDay;
    private String stockMaxPerson;
    private int reserveMaxDay;
    private int reserveMaxRoom;
    /**
     * The accessors are named getIsPrearranged and setIsPrearranged, so bean introspection names
     * this property isPrearranged, not prearranged. The same holds for isShowInformation. Both are
     * Strings, so any text is accepted, not only a yes or no value.
     */
    private String isPrearranged;
    private String isShowInformation;
    private String placeOriginName;
    private String mixSalePriceWithTax;
    /**
     * salePriceWithTax is an int here, holding whole units only, while mixSalePriceWithTax above
     * and the nested price object's salePriceWithTax are text. Copying between them needs an
     * explicit parse or format; for example, the text "12.50" cannot be placed in this field as
     * is.
     */
    private int salePriceWithTax;
    /**
     * marketPrice is an int here and also in MerchantProductPricePO, so it can be copied between
     * the two without conversion.
     */
    private int marketPrice;
    private String pictureUrl;
    private int typeOfProduct;
    /**
     * type and typeStr are set separately. No code here derives the text from the number, so a
     * caller that changes one must set the other itself. typeOfProduct and dataType are further
     * independent ints.
     */
    private int type;
    private String typeStr;
    private int dataType;
    private int canSale;
    /**
     * status and statusStr follow the same pattern as type and typeStr: the number and its text
     * are stored independently and can drift apart if only one is updated.
     */
    private int status;
    private String statusStr;
    /**
     * createTimeStr is filled independently of createTime further down. The raw createTime is a
     * long, while updateTime is a String, so the two timestamps are not stored in the same form
     * and cannot be compared without converting one of them.
     */
    private String createTimeStr;
    private String channelCode;
    /**
     * channelCode and channelCodes are separate strings. This class never splits channelCodes into
     * individual codes or checks that it contains channelCode.
     */
    private String channelCodes;
    private String channelName;
    /**
     * stockNum and canSaleNum are ints set independently, and no relation between them is enforced
     * here. canSale is a further int with no link to either count.
     */
    private int stockNum;
    private int canSaleNum;
    private String updateTimeStr;
    private String attributeEditStr;
    private long createTime;
    /**
     * unitList is a single String, as are attributeEditVOS, useTimeList and validityValueList.
     * This class never splits or parses them, so any list structure exists only inside the text.
     */
    private String unitList;
    private String updateTime;
    private String attributeEditVOS;
    private GgsCategoryPO ggsCategoryPO;
    /**
     * describePOS is the only collection field. Its setter stores the list reference as given, and
     * the getter returns that same list. Adding to the returned list therefore changes this
     * object's state, and the getter returns null if the setter was never called.
     */
    private List<String> describePOS;
    private AfterSalePO afterSalePO;
    private String content1;
    private String content2;
    private String mpCategory;
    /**
     * Holds the nested price record by reference. Its prices are mostly text and are not kept in
     * step with this object's own salePriceWithTax or marketPrice; a caller updating a price must
     * decide which copy to change.
     */
    private MerchantProductPricePO merchantProductPricePO;
    private String labels;

    /**
     * productVO and productInfoVO are nested objects stored by reference, with no link to the flat
     * id or productInfoId fields above.
     */
    private ProductVO productVO;
    private ProductInfoVO productInfoVO;

    private String useTimeList;
    private String validityValueList;
    /**
     * rowNum is text, not an int, so any ordering based on it is left to callers. The accessors
     * getAdd and setAdd expose the add field below as the bean property add.
     */
    private String rowNum;
    private String add;

    /**
     * Every setter in this class stores its argument unchanged, and every getter returns the
     * stored value. None of them validates ranges or nulls, so negative ids, null strings and
     * empty text are all accepted.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setProductInfoId(long productInfoId) {
        this.productInfoId = productInfoId;
    }

    public long getProductInfoId() {
        return productInfoId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setRefId(long refId) {
        this.refId = refId;
    }

    public long getRefId() {
        return refId;
    }

    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreTypeParentNewName(String storeTypeParentNewName) {
        this.storeTypeParentNewName = storeTypeParentNewName;
    }

    public String getStoreTypeParentNewName() {
        return storeTypeParentNewName;
    }

    public void setServings(int servings) {
        this.servings = servings;
    }

    public int getServings() {
        return servings;
    }

    public void setMarginAmount(String marginAmount) {
        this.marginAmount = marginAmount;
    }

    public String getMarginAmount() {
        return marginAmount;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveDay(int reserveDay) {
        this.reserveDay = reserveDay;
    }

    public int getReserveDay() {
        return reserveDay;
    }

    public void setReserveState(String reserveState) {
        this.reserveState = reserveState;
    }

    public String getReserveState() {
        return reserveState;
    }

    public void setValidityType(String validityType) {
        this.validityType = validityType;
    }

    public String getValidityType() {
        return validityType;
    }

    public void setValidityValue(String validityValue) {
        this.validityValue = validityValue;
    }

    public String getValidityValue() {
        return validityValue;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setDisabledTime(String disabledTime) {
        this.disabledTime = disabledTime;
    }

    public String getDisabledTime() {
        return disabledTime;
    }

    public void setStockMaxDay(String stockMaxDay) {
        this.stockMaxDay = stockMaxDay;
    }

    public String getStockMaxDay() {
        return stockMaxDay;
    }

    public void setStockMaxPerson(String stockMaxPerson) {
        this.stockMaxPerson = stockMaxPerson;
    }

    public String getStockMaxPerson() {
        return stockMaxPerson;
    }

    public void setReserveMaxDay(int reserveMaxDay) {
        this.reserveMaxDay = reserveMaxDay;
    }

    public int getReserveMaxDay() {
        return reserveMaxDay;
    }

    public void setReserveMaxRoom(int reserveMaxRoom) {
        this.reserveMaxRoom = reserveMaxRoom;
    }

    public int getReserveMaxRoom() {
        return reserveMaxRoom;
    }

    public void setIsPrearranged(String isPrearranged) {
        this.isPrearranged = isPrearranged;
    }

    public String getIsPrearranged() {
        return isPrearranged;
    }

    public void setIsShowInformation(String isShowInformation) {
        this.isShowInformation = isShowInformation;
    }

    public String getIsShowInformation() {
        return isShowInformation;
    }

    public void setPlaceOriginName(String placeOriginName) {
        this.placeOriginName = placeOriginName;
    }

    public String getPlaceOriginName() {
        return placeOriginName;
    }

    public void setMixSalePriceWithTax(String mixSalePriceWithTax) {
        this.mixSalePriceWithTax = mixSalePriceWithTax;
    }

    public String getMixSalePriceWithTax() {
        return mixSalePriceWithTax;
    }

    public void setSalePriceWithTax(int salePriceWithTax) {
        this.salePriceWithTax = salePriceWithTax;
    }

    public int getSalePriceWithTax() {
        return salePriceWithTax;
    }

    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getMarketPrice() {
        return marketPrice;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setTypeOfProduct(int typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    public int getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setCanSale(int canSale) {
        this.canSale = canSale;
    }

    public int getCanSale() {
        return canSale;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setCanSaleNum(int canSaleNum) {
        this.canSaleNum = canSaleNum;
    }

    public int getCanSaleNum() {
        return canSaleNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public void setAttributeEditStr(String attributeEditStr) {
        this.attributeEditStr = attributeEditStr;
    }

    public String getAttributeEditStr() {
        return attributeEditStr;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setUnitList(String unitList) {
        this.unitList = unitList;
    }

    public String getUnitList() {
        return unitList;
    }

    public void setAttributeEditVOS(String attributeEditVOS) {
        this.attributeEditVOS = attributeEditVOS;
    }

    public String getAttributeEditVOS() {
        return attributeEditVOS;
    }

    public void setGgsCategoryPO(GgsCategoryPO ggsCategoryPO) {
        this.ggsCategoryPO = ggsCategoryPO;
    }

    public GgsCategoryPO getGgsCategoryPO() {
        return ggsCategoryPO;
    }

    /**
     * Stores the given list itself, not a copy. Later changes the caller makes to that list are
     * visible through getDescribePOS.
     */
    public void setDescribePOS(List<String> describePOS) {
        this.describePOS = describePOS;
    }

    public List<String> getDescribePOS() {
        return describePOS;
    }

    public void setAfterSalePO(AfterSalePO afterSalePO) {
        this.afterSalePO = afterSalePO;
    }

    public AfterSalePO getAfterSalePO() {
        return afterSalePO;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getContent2() {
        return content2;
    }

    public void setMpCategory(String mpCategory) {
        this.mpCategory = mpCategory;
    }

    public String getMpCategory() {
        return mpCategory;
    }

    /**
     * Stores the price object by reference. Passing null clears it, after which
     * getMerchantProductPricePO returns null.
     */
    public void setMerchantProductPricePO(MerchantProductPricePO merchantProductPricePO) {
        this.merchantProductPricePO = merchantProductPricePO;
    }

    public MerchantProductPricePO getMerchantProductPricePO() {
        return merchantProductPricePO;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getLabels() {
        return labels;
    }

    public void setProductVO(ProductVO productVO) {
        this.productVO = productVO;
    }

    public ProductVO getProductVO() {
        return productVO;
    }

    public void setProductInfoVO(ProductInfoVO productInfoVO) {
        this.productInfoVO = productInfoVO;
    }

    public ProductInfoVO getProductInfoVO() {
        return productInfoVO;
    }

    public void setUseTimeList(String useTimeList) {
        this.useTimeList = useTimeList;
    }

    public String getUseTimeList() {
        return useTimeList;
    }

    public void setValidityValueList(String validityValueList) {
        this.validityValueList = validityValueList;
    }

    public String getValidityValueList() {
        return validityValueList;
    }

    public void setChannelCodes(String channelCodes) {
        this.channelCodes = channelCodes;
    }

    public String getChannelCodes() {
        return channelCodes;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    public String getRowNum() {
        return rowNum;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public String getAdd() {
        return add;
    }
}
