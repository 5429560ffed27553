/*
 * Holds one category as the category endpoint returns it, with a getter and setter pair for every
 * field so it can be filled and read by property. Of all these fields, AdvertCategoryFunction
 * reads only id and name; the rest are carried along but unused in the advert mapping. Fields
 * typed Object have no declared type, so their runtime type depends on what is put in them and
 * must be checked before use.
 */
package com.elvefen.merchant.data.advert.response;

public class AdvertCategoryResult {

    /**
     * These are paging-style counters that AdvertCategoryFunction never reads; like every
     * primitive field here, one that is never set reads as 0, which cannot be told apart from a
     * real 0.
     */
    private int currentPage;

    private int itemsPerPage;

    /**
     * Copied into AdvertCategoryModel.setId; it is held as a long, so ids above the int range
     * survive.
     */
    private long id;

    /**
     * From here to updateTime every field is Object, so getIsAvailable returns whatever was
     * stored, including null, and a caller wanting a boolean or date must test and cast it first.
     */
    private Object isAvailable;

    private Object createUsername;

    private Object createTime;

    private Object updateUsername;

    private Object updateTime;

    /**
     * The company and auth id holders are Object too; nothing shown fixes whether they hold a
     * single value, a list or null.
     */
    private Object companyId;

    private Object authStoreIds;

    private Object authMerchantIds;

    private Object authWarehouseIds;

    private Object bucklePoint;

    private String categoryCode;

    private Object code;

    private Object description;

    /**
     * fullIdPath and fullNamePath are kept as plain Strings; any splitting into path segments is
     * up to the reader, since no accessor here parses them.
     */
    private String fullIdPath;

    private String fullNamePath;

    private String fullNamePathLan2;

    private Object isHighlight;

    /**
     * isLeaves is an int, not a boolean, while isVisible and isHighlight are Object; none of the
     * three is read when building category models.
     */
    private int isLeaves;

    private Object isVisible;

    /**
     * level and listSort are ints with no range check in the setter, so negative or zero values
     * are stored as given.
     */
    private int level;

    private int listSort;

    private Object merchantId;

    /**
     * name goes to AdvertCategoryModel.setName; a null name is passed through unchanged, since the
     * function adds no fallback.
     */
    private String name;

    /**
     * nameLan2 and fullNamePathLan2 sit beside name and fullNamePath but are not used by the
     * category function.
     */
    private String nameLan2;

    /**
     * parentId and firstCategoryId are long like id, so they can hold any value id can; 0 is also
     * what an unset one reads.
     */
    private long parentId;

    private Object pictureUrl;

    private Object taxRate;

    private Object thirdCode;

    /**
     * type, refId and enableAddAtt are int codes whose values are not checked or interpreted
     * anywhere in this class.
     */
    private int type;

    private long firstCategoryId;

    private int refId;

    private Object storeId;

    private int enableAddAtt;

    /**
     * highPrice and lowPrice are Object rather than a numeric type, so comparing or formatting
     * them needs a runtime type check first.
     */
    private Object highPrice;

    private Object lowPrice;

    private int startItem;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(int itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Object getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Object isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Object getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(Object createUsername) {
        this.createUsername = createUsername;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(Object updateUsername) {
        this.updateUsername = updateUsername;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public Object getAuthStoreIds() {
        return authStoreIds;
    }

    public void setAuthStoreIds(Object authStoreIds) {
        this.authStoreIds = authStoreIds;
    }

    public Object getAuthMerchantIds() {
        return authMerchantIds;
    }

    public void setAuthMerchantIds(Object authMerchantIds) {
        this.authMerchantIds = authMerchantIds;
    }

    public Object getAuthWarehouseIds() {
        return authWarehouseIds;
    }

    public void setAuthWarehouseIds(Object authWarehouseIds) {
        this.authWarehouseIds = authWarehouseIds;
    }

    public Object getBucklePoint() {
        return bucklePoint;
    }

    public void setBucklePoint(Object bucklePoint) {
        this.bucklePoint = bucklePoint;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public String getFullIdPath() {
        return fullIdPath;
    }

    public void setFullIdPath(String fullIdPath) {
        this.fullIdPath = fullIdPath;
    }

    public String getFullNamePath() {
        return fullNamePath;
    }

    public void setFullNamePath(String fullNamePath) {
        this.fullNamePath = fullNamePath;
    }

    public String getFullNamePathLan2() {
        return fullNamePathLan2;
    }

    public void setFullNamePathLan2(String fullNamePathLan2) {
        this.fullNamePathLan2 = fullNamePathLan2;
    }

    public Object getIsHighlight() {
        return isHighlight;
    }

    public void setIsHighlight(Object isHighlight) {
        this.isHighlight = isHighlight;
    }

    public int getIsLeaves() {
        return isLeaves;
    }

    public void setIsLeaves(int isLeaves) {
        this.isLeaves = isLeaves;
    }

    public Object getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(Object isVisible) {
        this.isVisible = isVisible;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getListSort() {
        return listSort;
    }

    public void setListSort(int listSort) {
        this.listSort = listSort;
    }

    public Object getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameLan2() {
        return nameLan2;
    }

    public void setNameLan2(String nameLan2) {
        this.nameLan2 = nameLan2;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public Object getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(Object pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public Object getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(Object taxRate) {
        this.taxRate = taxRate;
    }

    public Object getThirdCode() {
        return thirdCode;
    }

    public void setThirdCode(Object thirdCode) {
        this.thirdCode = thirdCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getFirstCategoryId() {
        return firstCategoryId;
    }

    public void setFirstCategoryId(long firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    public int getRefId() {
        return refId;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }

    public Object getStoreId() {
        return storeId;
    }

    public void setStoreId(Object storeId) {
        this.storeId = storeId;
    }

    public int getEnableAddAtt() {
        return enableAddAtt;
    }

    public void setEnableAddAtt(int enableAddAtt) {
        this.enableAddAtt = enableAddAtt;
    }

    public Object getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(Object highPrice) {
        this.highPrice = highPrice;
    }

    public Object getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(Object lowPrice) {
        this.lowPrice = lowPrice;
    }

    public int getStartItem() {
        return startItem;
    }

    /**
     * Setters, this one included, only assign the field, with no validation or derived update, so
     * the order of setter calls does not matter.
     */
    public void setStartItem(int startItem) {
        this.startItem = startItem;
    }
}
