/*
 * Holds one code that can be verified: title, user name, order code, identity and assist-check
 * numbers, and a sel flag for list selection. It is Serializable, so a list of them can travel
 * inside ScanModel in an Intent.
 */
package com.elvefen.merchant.model;

import java.io.Serializable;

/**
 * 可核销的券码
 */
public class VoucherModel implements Serializable {
    private String title;
    private String userName;
    private String orderCode;
    private String reserveIdentityNo;
    private String assistCheckNo;
    /**
     * Starts false, so nothing is selected until setSel(true) is called. Code that counts
     * selections reads it through isSel on each entry.
     */
    private boolean sel;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getReserveIdentityNo() {
        return reserveIdentityNo;
    }

    public void setReserveIdentityNo(String reserveIdentityNo) {
        this.reserveIdentityNo = reserveIdentityNo;
    }

    public String getAssistCheckNo() {
        return assistCheckNo;
    }

    public void setAssistCheckNo(String assistCheckNo) {
        this.assistCheckNo = assistCheckNo;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
