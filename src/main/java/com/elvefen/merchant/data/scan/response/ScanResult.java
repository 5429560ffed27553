/*
 * Holds the order found by a scan: its code, the booking contact, the product with its item count
 * and amount, and the identity and assist-check numbers. otherSoList carries further orders
 * returned with it, each with its own order code, name and numbers.
 */
package com.elvefen.merchant.data.scan.response;

import java.util.List;

/**
 * 扫码查询结果
 */
public class ScanResult {
    private String orderCode;
    private String reservePhone;
    private String reserveName;
    private String productName;
    /**
     * An Integer, so it is null when absent; unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer productItemNum;
    /**
     * The amount stays text, with no parsing or rounding here.
     */
    private String productItemAmount;
    private String reserveIdentityNo;
    private String assistCheckNo;
    private List<OtherSo> otherSoList;

    public String getOrderCode() {
        return orderCode;
    }

    public String getReservePhone() {
        return reservePhone;
    }

    public String getReserveName() {
        return reserveName;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getProductItemNum() {
        return productItemNum;
    }

    public String getProductItemAmount() {
        return productItemAmount;
    }

    public String getReserveIdentityNo() {
        return reserveIdentityNo;
    }

    public String getAssistCheckNo() {
        return assistCheckNo;
    }

    public List<OtherSo> getOtherSoList() {
        return otherSoList;
    }

    /**
     * A slimmer entry than the outer class, with no phone, product or amount.
     */
    public static class OtherSo {
        private String reserveName;
        private String orderCode;
        private String reserveIdentityNo;
        private String assistCheckNo;

        public String getReserveName() {
            return reserveName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getReserveIdentityNo() {
            return reserveIdentityNo;
        }

        public String getAssistCheckNo() {
            return assistCheckNo;
        }
    }
}
