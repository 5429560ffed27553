/*
 * Carries the descriptive and commercial attributes of one product as a flat, mutable record: each
 * private field is reached only through its own public setter and getter, and no method reads
 * another field or holds any logic. Nothing is validated, converted or derived, so weights,
 * dimensions, day counts, dates and conversion figures stay as whatever String was set, while ids,
 * the creation time and several type codes and flags are int or long. With no constructor
 * declared, the implicit no-argument one leaves every String null and every number 0 until its
 * setter runs; setters may be called in any order and repeatedly, the last call winning.
 */
package com.elvefen.merchant.data.goods.response.goods_manage_detail;

/**
 * Neither equals, hashCode nor toString is overridden, so two instances holding identical values
 * are unequal under equals, hash by identity in sets and maps, and print in the default
 * class-and-hash form.
 */
public class ProductInfoVO {
    /**
     * Five independent String slots with no meaning assigned in this class; no other member reads
     * or fills them.
     */
    private String extField1;
    private String extField2;
    private String extField3;
    private String extField4;
    private String extField5;
    /**
     * A primitive long, so an instance whose setId was never called reports 0; a caller cannot
     * tell an unset id from a stored 0.
     */
    private long id;
    /**
     * The volume is a String held apart from length, width and height; nothing multiplies the
     * three, so setting only the dimensions leaves getMerchantProdVolume returning null.
     */
    private String merchantProdVolume;
    /**
     * Day counts here and in returnDays, replacementDays and guaranteeDays are Strings, so a value
     * such as "7" must be parsed by the caller and a non-numeric text is stored without complaint.
     */
    private String shelflifeDays;
    private String returnDays;
    private String englishName;
    private String merchantCategoryId;
    /**
     * Gross weight, net weight and netWeightStart are separate Strings with no unit attached and
     * no relation enforced, so a net weight larger than the gross one is kept as given.
     */
    private String grossWeight;
    private String subtitle;
    private String artNo;
    private String replacementDays;
    private String netWeight;
    private String netWeightStart;
    private String remark;
    private String merchantProdLength;
    private String merchantProdHeight;
    /**
     * An int code, unlike subTypeStr further down which is text; it reads 0 when unset, and this
     * class attaches no meaning to any particular value.
     */
    private int type;
    private String chineseName;
    private String shortChineseName;
    private String shortMessageNotice;
    private String guaranteeDays;
    private String merchantProdWidth;
    private String saleCalcUnitId;
    /**
     * categoryId is a long while merchantCategoryId and categoryFullIdPath are Strings; each is
     * set on its own, so nothing keeps the path in step with the id.
     */
    private long categoryId;
    private String brandId;
    /**
     * warehouseType, useType and combineType are ints that default to 0, whereas machiningType
     * between them is a String and defaults to null, so each must be checked with the matching
     * test.
     */
    private int warehouseType;
    private String subtitleLan2;
    private int useType;
    private String machiningType;
    private int combineType;
    private String placeOriginName;
    private String fastCode;
    private String mpModel;
    private String categoryFullIdPath;
    /**
     * The main unit's id, name and code are three separate Strings, and conversionRate and
     * conversionValue below are likewise plain text; no lookup fills the name from the id and no
     * conversion is performed here.
     */
    private String mainUnitId;
    private String mainUnitName;
    private String mainUnitCode;
    private String conversionRate;
    private String conversionValue;
    /**
     * Creation time is a long but updateTime is a String, so comparing the two needs parsing of
     * the latter; an unset createTime reads 0.
     */
    private long createTime;
    private String updateTime;
    /**
     * The invoice flags are ints rather than booleans, which is why their accessors are
     * getIsInvoice and setIsInvoice; any int, not only 0 or 1, is stored, and an unset flag reads
     * 0.
     */
    private int isInvoice;
    private int isForceInvoice;
    private int isVatInvoice;
    /**
     * Expiry type, value and unit are kept apart as Strings; no method combines them into a date
     * or period.
     */
    private String expiryDateType;
    private String expiryDateValue;
    private String expiryDateUnit;
    private String faceValue;
    /**
     * isInnerSupplier is a String even though the invoice flags above are ints, so it must be
     * compared as text and reads null, not 0, when unset.
     */
    private String isInnerSupplier;
    private String supplierCode;
    private String supplierId;
    private String supplierName;
    private String taxCode;
    /**
     * batchStrategyId and outboundStrategy are Strings and are not linked to the int
     * isSupportedBatchStrategy near the end; setting one does not change or require another.
     */
    private String batchStrategyId;
    private String outboundStrategy;
    private int servings;
    private String subTypeStr;
    /**
     * An amount held as text; any arithmetic needs the caller to parse it first.
     */
    private String marginAmount;
    /**
     * sort is a String, so ordering by it compares text: "10" sorts before "9" unless the caller
     * parses it.
     */
    private String sort;
    /**
     * The reserve time and begin and end dates are independent Strings; no check makes the end
     * date follow the begin date, and the format is whatever the setter received.
     */
    private String reserveTime;
    private String reserveBeginDate;
    private String reserveEndDate;
    /**
     * validityType and validityValue, like useTime and disabledTime after them, are Strings stored
     * without interpretation.
     */
    private String validityType;
    private String validityValue;
    private String useTime;
    private String disabledTime;
    /**
     * stockMaxDay and stockMaxPerson are Strings, whereas the reserve limits declared below are
     * ints, so the two groups need different handling for unset values: null here, 0 there.
     */
    private String stockMaxDay;
    private String stockMaxPerson;
    /**
     * These two flags are Strings, unlike isRealName and isSupportedBatchStrategy further down,
     * which are ints.
     */
    private String isPrearranged;
    private String isShowInformation;
    /**
     * Two free text Strings; nothing limits their length.
     */
    private String content1;
    private String content2;

    /**
     * The trailing group is all int, so each field reads 0 until set, and the setters take any
     * int, negative ones included, without a range check.
     */
    private int reserveDay;
    private int reserveMaxDay;
    private int reserveMaxRoom;
    private int numbers;
    /**
     * isRealName and isSupportedBatchStrategy are int flags; reading 0 can mean either an explicit
     * 0 or a setter never called.
     */
    private int isRealName;
    private int isSupportedBatchStrategy;

    /**
     * Each setter stores the argument unchanged, accepting null for String fields, and each getter
     * returns whatever was last stored; no trimming, copying or defaulting happens anywhere in the
     * class.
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

    /**
     * Overwrites the id with no check for zero, negatives or an id already set.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /**
     * Stores the volume text as given; it is not recalculated when length, width or height change
     * later.
     */
    public void setMerchantProdVolume(String merchantProdVolume) {
        this.merchantProdVolume = merchantProdVolume;
    }

    public String getMerchantProdVolume() {
        return merchantProdVolume;
    }

    public void setShelflifeDays(String shelflifeDays) {
        this.shelflifeDays = shelflifeDays;
    }

    public String getShelflifeDays() {
        return shelflifeDays;
    }

    public void setReturnDays(String returnDays) {
        this.returnDays = returnDays;
    }

    public String getReturnDays() {
        return returnDays;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setMerchantCategoryId(String merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
    }

    public String getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public void setGrossWeight(String grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getGrossWeight() {
        return grossWeight;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setReplacementDays(String replacementDays) {
        this.replacementDays = replacementDays;
    }

    public String getReplacementDays() {
        return replacementDays;
    }

    public void setNetWeight(String netWeight) {
        this.netWeight = netWeight;
    }

    public String getNetWeight() {
        return netWeight;
    }

    public void setNetWeightStart(String netWeightStart) {
        this.netWeightStart = netWeightStart;
    }

    public String getNetWeightStart() {
        return netWeightStart;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setMerchantProdLength(String merchantProdLength) {
        this.merchantProdLength = merchantProdLength;
    }

    public String getMerchantProdLength() {
        return merchantProdLength;
    }

    public void setMerchantProdHeight(String merchantProdHeight) {
        this.merchantProdHeight = merchantProdHeight;
    }

    public String getMerchantProdHeight() {
        return merchantProdHeight;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setShortChineseName(String shortChineseName) {
        this.shortChineseName = shortChineseName;
    }

    public String getShortChineseName() {
        return shortChineseName;
    }

    public void setShortMessageNotice(String shortMessageNotice) {
        this.shortMessageNotice = shortMessageNotice;
    }

    public String getShortMessageNotice() {
        return shortMessageNotice;
    }

    public void setGuaranteeDays(String guaranteeDays) {
        this.guaranteeDays = guaranteeDays;
    }

    public String getGuaranteeDays() {
        return guaranteeDays;
    }

    public void setMerchantProdWidth(String merchantProdWidth) {
        this.merchantProdWidth = merchantProdWidth;
    }

    public String getMerchantProdWidth() {
        return merchantProdWidth;
    }

    public void setSaleCalcUnitId(String saleCalcUnitId) {
        this.saleCalcUnitId = saleCalcUnitId;
    }

    public String getSaleCalcUnitId() {
        return saleCalcUnitId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setWarehouseType(int warehouseType) {
        this.warehouseType = warehouseType;
    }

    public int getWarehouseType() {
        return warehouseType;
    }

    public void setSubtitleLan2(String subtitleLan2) {
        this.subtitleLan2 = subtitleLan2;
    }

    public String getSubtitleLan2() {
        return subtitleLan2;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public int getUseType() {
        return useType;
    }

    public void setMachiningType(String machiningType) {
        this.machiningType = machiningType;
    }

    public String getMachiningType() {
        return machiningType;
    }

    public void setCombineType(int combineType) {
        this.combineType = combineType;
    }

    public int getCombineType() {
        return combineType;
    }

    public void setPlaceOriginName(String placeOriginName) {
        this.placeOriginName = placeOriginName;
    }

    public String getPlaceOriginName() {
        return placeOriginName;
    }

    public void setFastCode(String fastCode) {
        this.fastCode = fastCode;
    }

    public String getFastCode() {
        return fastCode;
    }

    public void setMpModel(String mpModel) {
        this.mpModel = mpModel;
    }

    public String getMpModel() {
        return mpModel;
    }

    public void setCategoryFullIdPath(String categoryFullIdPath) {
        this.categoryFullIdPath = categoryFullIdPath;
    }

    public String getCategoryFullIdPath() {
        return categoryFullIdPath;
    }

    public void setMainUnitId(String mainUnitId) {
        this.mainUnitId = mainUnitId;
    }

    public String getMainUnitId() {
        return mainUnitId;
    }

    public void setMainUnitName(String mainUnitName) {
        this.mainUnitName = mainUnitName;
    }

    public String getMainUnitName() {
        return mainUnitName;
    }

    public void setMainUnitCode(String mainUnitCode) {
        this.mainUnitCode = mainUnitCode;
    }

    public String getMainUnitCode() {
        return mainUnitCode;
    }

    public void setConversionRate(String conversionRate) {
        this.conversionRate = conversionRate;
    }

    public String getConversionRate() {
        return conversionRate;
    }

    public void setConversionValue(String conversionValue) {
        this.conversionValue = conversionValue;
    }

    public String getConversionValue() {
        return conversionValue;
    }

    /**
     * Takes a long, so a caller holding the time as text, as updateTime is kept, must parse it
     * before calling.
     */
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

    public void setIsInvoice(int isInvoice) {
        this.isInvoice = isInvoice;
    }

    public int getIsInvoice() {
        return isInvoice;
    }

    public void setIsForceInvoice(int isForceInvoice) {
        this.isForceInvoice = isForceInvoice;
    }

    public int getIsForceInvoice() {
        return isForceInvoice;
    }

    public void setIsVatInvoice(int isVatInvoice) {
        this.isVatInvoice = isVatInvoice;
    }

    public int getIsVatInvoice() {
        return isVatInvoice;
    }

    public void setExpiryDateType(String expiryDateType) {
        this.expiryDateType = expiryDateType;
    }

    public String getExpiryDateType() {
        return expiryDateType;
    }

    public void setExpiryDateValue(String expiryDateValue) {
        this.expiryDateValue = expiryDateValue;
    }

    public String getExpiryDateValue() {
        return expiryDateValue;
    }

    public void setExpiryDateUnit(String expiryDateUnit) {
        this.expiryDateUnit = expiryDateUnit;
    }

    public String getExpiryDateUnit() {
        return expiryDateUnit;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setIsInnerSupplier(String isInnerSupplier) {
        this.isInnerSupplier = isInnerSupplier;
    }

    public String getIsInnerSupplier() {
        return isInnerSupplier;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setBatchStrategyId(String batchStrategyId) {
        this.batchStrategyId = batchStrategyId;
    }

    public String getBatchStrategyId() {
        return batchStrategyId;
    }

    public void setOutboundStrategy(String outboundStrategy) {
        this.outboundStrategy = outboundStrategy;
    }

    public String getOutboundStrategy() {
        return outboundStrategy;
    }

    public void setServings(int servings) {
        this.servings = servings;
    }

    public int getServings() {
        return servings;
    }

    public void setSubTypeStr(String subTypeStr) {
        this.subTypeStr = subTypeStr;
    }

    public String getSubTypeStr() {
        return subTypeStr;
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

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    /**
     * Accepts any String, including one later than reserveEndDate; the pair is not compared.
     */
    public void setReserveBeginDate(String reserveBeginDate) {
        this.reserveBeginDate = reserveBeginDate;
    }

    public String getReserveBeginDate() {
        return reserveBeginDate;
    }

    public void setReserveEndDate(String reserveEndDate) {
        this.reserveEndDate = reserveEndDate;
    }

    public String getReserveEndDate() {
        return reserveEndDate;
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

    public void setReserveDay(int reserveDay) {
        this.reserveDay = reserveDay;
    }

    public int getReserveDay() {
        return reserveDay;
    }

    /**
     * Stores the int as is; nothing compares it with reserveDay or stockMaxDay.
     */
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

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public int getIsRealName() {
        return isRealName;
    }

    /**
     * Stores the int flag unchanged; batchStrategyId is left as it was, whatever value arrives
     * here.
     */
    public void setIsSupportedBatchStrategy(int isSupportedBatchStrategy) {
        this.isSupportedBatchStrategy = isSupportedBatchStrategy;
    }

    public int getIsSupportedBatchStrategy() {
        return isSupportedBatchStrategy;
    }
}
