/*
 * Merchant order record read from the reply. It holds the order code, status and source, total
 * amount, creation time, buyer, four extra text fields, docking channel, store and merchant, plus
 * lists of reservation holders and ordered items. Both nested types are Serializable as well,
 * which serializing a whole record with its lists requires.
 */
package com.elvefen.merchant.data.order.response;

import java.io.Serializable;
import java.util.List;

/**
 * 商户订单
 */
public class MerchantOrderListResult implements Serializable {
    private String orderCode;
    /**
     * orderStatus and orderSource are int codes that read 0 when missing, and nothing in this
     * class maps them to text.
     */
    private int orderStatus;
    private int orderSource;
    /**
     * The total amount and creation time are strings, kept exactly as the reply sends them, so no
     * rounding or date parsing happens here.
     */
    private String orderTotalAmount;
    private String orderCreateTime;
    private String userName;
    /**
     * extField1 to extField4 are generic text fields, and this class gives none of them a fixed
     * meaning.
     */
    private String extField1;
    private String extField2;
    private String extField3;
    private String extField4;
    private String dockingChannel;
    private String storeId;
    private String storeName;
    private String merchantId;
    private String merchantName;
    /**
     * Either list is null when the reply lacks it, so callers need a null check before looping
     * over it.
     */
    private List<SoReserveBean> soReserves;
    private List<SoItemListBean> soItemList;

    public String getOrderCode() {
        return orderCode;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getExtField1() {
        return extField1;
    }

    public String getExtField2() {
        return extField2;
    }

    public String getExtField3() {
        return extField3;
    }

    public String getExtField4() {
        return extField4;
    }

    public String getDockingChannel() {
        return dockingChannel;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public List<SoReserveBean> getSoReserves() {
        return soReserves;
    }

    public List<SoItemListBean> getSoItemList() {
        return soItemList;
    }

    /**
     * One reservation holder. Name and phone have setters so they can be edited, while the
     * identity number and verifiStatus are read-only.
     */
    public static class SoReserveBean implements Serializable {
        private String reserveName;
        private String reservePhone;
        private String reserveIdentityNo;
        /**
         * verifiStatus is an int code that reads 0 when missing.
         */
        private int verifiStatus;

        public String getReserveName() {
            return reserveName;
        }

        public void setReserveName(String reserveName) {
            this.reserveName = reserveName;
        }

        public String getReservePhone() {
            return reservePhone;
        }

        public void setReservePhone(String reservePhone) {
            this.reservePhone = reservePhone;
        }

        public String getReserveIdentityNo() {
            return reserveIdentityNo;
        }

        public int getVerifiStatus() {
            return verifiStatus;
        }
    }

    /**
     * One ordered line with product name, category, quantity, its own four extra fields and a
     * remark, all read-only.
     */
    public static class SoItemListBean implements Serializable {
        private String productCname;
        private String categoryName;
        /**
         * Reads 0 if the reply omits the quantity.
         */
        private int productItemNum;
        private String extField1;
        private String extField2;
        private String extField3;
        private String extField4;
        private String remark;

        public String getProductCname() {
            return productCname;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getProductItemNum() {
            return productItemNum;
        }

        public String getExtField1() {
            return extField1;
        }

        public String getExtField2() {
            return extField2;
        }

        public String getExtField3() {
            return extField3;
        }

        public String getExtField4() {
            return extField4;
        }

        public String getRemark() {
            return remark;
        }
    }
}
