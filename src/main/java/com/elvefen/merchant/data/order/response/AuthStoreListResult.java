/*
 * Authorized store list reply wrapping a list of stores. Each store carries ids, names, a type
 * code, a logo, a store count and a checked flag.
 */
package com.elvefen.merchant.data.order.response;

import java.io.Serializable;
import java.util.List;

/**
 * 授权门店列表
 */
public class AuthStoreListResult {
    /**
     * Null if the reply lacks the list.
     */
    private List<ListObj> listObj;

    public List<ListObj> getListObj() {
        return listObj;
    }

    /**
     * Serializable, so entries can be written through Java serialization, and every field is a
     * string, an int or a boolean.
     */
    public static class ListObj implements Serializable {
        /**
         * Store and merchant ids are strings here, unlike the long ids in AppConfig.
         */
        private String storeId;
        private String storeName;
        private String merchantId;
        private String merchantName;
        private int storeTypeParentNew;
        private String logoUrl;
        private int storeNum;
        /**
         * checked reads false when the reply omits it and can be changed through setChecked, for
         * example to track selection in a list.
         */
        private boolean checked;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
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

        public int getStoreTypeParentNew() {
            return storeTypeParentNew;
        }

        public void setStoreTypeParentNew(int storeTypeParentNew) {
            this.storeTypeParentNew = storeTypeParentNew;
        }

        /**
         * logoUrl is the only field in this class without a setter.
         */
        public String getLogoUrl() {
            return logoUrl;
        }

        public int getStoreNum() {
            return storeNum;
        }

        public void setStoreNum(int storeNum) {
            this.storeNum = storeNum;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
