/*
 * Holds one goods category record as a flat mutable bean. It combines tree-position fields, names
 * and paths, store and merchant references, price and margin values, room and bed details, a
 * picture list and paging values. Nothing is computed: each setter stores its argument and the
 * matching getter returns it, so no field is derived from another and any call order works.
 * Related values use mixed types: some prices are Strings and others ints, and some flags are
 * Strings and others ints. Callers must therefore convert values themselves when comparing or
 * combining fields.
 */
package com.elvefen.merchant.data.goods.response.goods_manage_detail;

import java.util.List;

/**
 * Without a declared constructor, new instances have 0 in every primitive field and null in every
 * reference field, including the picture list.
 */
public class GgsCategoryPO {    // 商品类别信息

    /**
     * currentPage, itemsPerPage and startItem are three separate ints. None is computed from the
     * others.
     */
    private int currentPage;
    private int itemsPerPage;
    /**
     * The id is a primitive long here, unlike the String id in AfterSalePO, so records of the two
     * classes cannot be matched by id without converting.
     */
    private long id;
    private String isAvailable;
    private String createUsername;
    private String createTime;
    private String updateUsername;
    private String updateTime;
    private String companyId;
    private String authStoreIds;
    /**
     * authStoreIds, authMerchantIds and authWarehouseIds are single Strings. This class does not
     * split or check them.
     */
    private String authMerchantIds;
    private String authWarehouseIds;
    private String bucklePoint;
    private String categoryCode;
    private String code;
    private String description;
    /**
     * fullIdPath and fullNamePath are stored as given. They are not built from parentId, level or
     * name, so changing those fields leaves the paths stale unless the caller updates them too.
     */
    private String fullIdPath;
    private String fullNamePath;
    private String fullNamePathLan2;
    /**
     * isHighlight is a String while isLeaves and isVisible below are ints, so these flag-like
     * fields need different checks.
     */
    private String isHighlight;
    private int isLeaves;
    private int isVisible;
    /**
     * level and listSort are stored without range checks, so negative values are kept as given.
     */
    private int level;
    private int listSort;
    private long merchantId;
    private String merchantName;
    private String name;
    private String nameLan2;
    /**
     * parentId is a primitive long, so a record with no parent set reads as 0 rather than null.
     */
    private long parentId;
    private String pictureUrl;
    private String taxRate;
    private String thirdCode;
    private int type;
    private long firstCategoryId;
    /**
     * refId is an int here but a String in AfterSalePO.
     */
    private int refId;
    private long storeId;
    /**
     * enableAddAtt, like the other String flags, holds whatever text is set and is never parsed
     * here.
     */
    private String enableAddAtt;
    /**
     * highPrice and lowPrice are Strings while marketPrice below is an int. Comparing them
     * requires parsing the strings first, and nothing here checks that lowPrice is not above
     * highPrice.
     */
    private String highPrice;
    private String lowPrice;
    private String shortName;
    private String shortMessageNotice;
    private String storeTypeParentNew;
    /**
     * marketPrice, marginAmount and extraBedAmount are ints, so an unset amount reads as 0, the
     * same as an explicit zero.
     */
    private int marketPrice;
    /**
     * isMargin and marginAmount are stored independently, so marginAmount can hold a value even
     * when isMargin is 0.
     */
    private int isMargin;
    private int marginAmount;
    private int isWindows;
    /**
     * extraBed and extraBedAmount are separate ints. Setting the count does not change the amount,
     * and the reverse is also true.
     */
    private int extraBed;
    private int extraBedAmount;
    /**
     * roomSize and roomPersonNumber are Strings, so any arithmetic on them needs parsing by the
     * caller.
     */
    private String roomSize;
    private String roomPersonNumber;
    /**
     * The picture list is held by reference. Whoever passes it in can still add to or remove from
     * it, and those changes appear through getPicture.
     */
    private List<String> picture;
    private String label;
    private String installation;
    /**
     * attributeVOS is a single String, not a list, so any structure inside it is handled outside
     * this class.
     */
    private String attributeVOS;
    /**
     * storeName and merchantName are plain text copies beside storeId and merchantId. Changing an
     * id does not update the matching name.
     */
    private String storeName;
    private String bedForm;
    /**
     * startItem is never computed from the paging fields. For example, setting currentPage to 3
     * and itemsPerPage to 20 still leaves startItem at 0 unless the caller also sets it, say to
     * 40.
     */
    private int startItem;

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

    public void setId(long id) {
        this.id = id;
    }
    public long getId() {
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

    public void setBucklePoint(String bucklePoint) {
        this.bucklePoint = bucklePoint;
    }
    public String getBucklePoint() {
        return bucklePoint;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCode(String code) {
        this.code = code;
    }
    public String getCode() {
        return code;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    public String getDescription() {
        return description;
    }

    public void setFullIdPath(String fullIdPath) {
        this.fullIdPath = fullIdPath;
    }
    public String getFullIdPath() {
        return fullIdPath;
    }

    public void setFullNamePath(String fullNamePath) {
        this.fullNamePath = fullNamePath;
    }
    public String getFullNamePath() {
        return fullNamePath;
    }

    public void setFullNamePathLan2(String fullNamePathLan2) {
        this.fullNamePathLan2 = fullNamePathLan2;
    }
    public String getFullNamePathLan2() {
        return fullNamePathLan2;
    }

    public void setIsHighlight(String isHighlight) {
        this.isHighlight = isHighlight;
    }
    public String getIsHighlight() {
        return isHighlight;
    }

    public void setIsLeaves(int isLeaves) {
        this.isLeaves = isLeaves;
    }
    public int getIsLeaves() {
        return isLeaves;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }
    public int getIsVisible() {
        return isVisible;
    }

    public void setLevel(int level) {
        this.level = level;
    }
    public int getLevel() {
        return level;
    }

    public void setListSort(int listSort) {
        this.listSort = listSort;
    }
    public int getListSort() {
        return listSort;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }
    public long getMerchantId() {
        return merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setNameLan2(String nameLan2) {
        this.nameLan2 = nameLan2;
    }
    public String getNameLan2() {
        return nameLan2;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }
    public long getParentId() {
        return parentId;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }
    public String getTaxRate() {
        return taxRate;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }
    public String getThirdCode() {
        return thirdCode;
    }

    public void setType(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    public void setFirstCategoryId(long firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }
    public long getFirstCategoryId() {
        return firstCategoryId;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }
    public int getRefId() {
        return refId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
    public long getStoreId() {
        return storeId;
    }

    public void setEnableAddAtt(String enableAddAtt) {
        this.enableAddAtt = enableAddAtt;
    }
    public String getEnableAddAtt() {
        return enableAddAtt;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }
    public String getHighPrice() {
        return highPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }
    public String getLowPrice() {
        return lowPrice;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
    public String getShortName() {
        return shortName;
    }

    public void setShortMessageNotice(String shortMessageNotice) {
        this.shortMessageNotice = shortMessageNotice;
    }
    public String getShortMessageNotice() {
        return shortMessageNotice;
    }

    public void setStoreTypeParentNew(String storeTypeParentNew) {
        this.storeTypeParentNew = storeTypeParentNew;
    }
    public String getStoreTypeParentNew() {
        return storeTypeParentNew;
    }

    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }
    public int getMarketPrice() {
        return marketPrice;
    }

    public void setIsMargin(int isMargin) {
        this.isMargin = isMargin;
    }
    public int getIsMargin() {
        return isMargin;
    }

    public void setMarginAmount(int marginAmount) {
        this.marginAmount = marginAmount;
    }
    public int getMarginAmount() {
        return marginAmount;
    }

    public void setIsWindows(int isWindows) {
        this.isWindows = isWindows;
    }
    public int getIsWindows() {
        return isWindows;
    }

    public void setExtraBed(int extraBed) {
        this.extraBed = extraBed;
    }
    public int getExtraBed() {
        return extraBed;
    }

    public void setExtraBedAmount(int extraBedAmount) {
        this.extraBedAmount = extraBedAmount;
    }
    public int getExtraBedAmount() {
        return extraBedAmount;
    }

    public void setRoomSize(String roomSize) {
        this.roomSize = roomSize;
    }
    public String getRoomSize() {
        return roomSize;
    }

    public void setRoomPersonNumber(String roomPersonNumber) {
        this.roomPersonNumber = roomPersonNumber;
    }
    public String getRoomPersonNumber() {
        return roomPersonNumber;
    }

    /**
     * Keeps the given list object itself, or null, without copying it.
     */
    public void setPicture(List<String> picture) {
        this.picture = picture;
    }
    /**
     * Returns the stored list directly, so a caller must handle null when none was set, and its
     * edits change this record's pictures.
     */
    public List<String> getPicture() {
        return picture;
    }

    public void setLabel(String label) {
        this.label = label;
    }
    public String getLabel() {
        return label;
    }

    public void setInstallation(String installation) {
        this.installation = installation;
    }
    public String getInstallation() {
        return installation;
    }

    public void setAttributeVOS(String attributeVOS) {
        this.attributeVOS = attributeVOS;
    }
    public String getAttributeVOS() {
        return attributeVOS;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
    public String getStoreName() {
        return storeName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
    public String getMerchantName() {
        return merchantName;
    }

    public void setBedForm(String bedForm) {
        this.bedForm = bedForm;
    }
    public String getBedForm() {
        return bedForm;
    }

    /**
     * Accepts any int, including negative values, and leaves currentPage and itemsPerPage
     * unchanged.
     */
    public void setStartItem(int startItem) {
        this.startItem = startItem;
    }
    public int getStartItem() {
        return startItem;
    }
}
