/*
 * Holds the order found by a scan in display form: order code, contact phone and name, product
 * name, item count and amount, and a list of VoucherModel entries. It is Serializable, so it can
 * travel in an Intent, which requires the entries in list to be Serializable too, as VoucherModel
 * is.
 */
package com.elvefen.merchant.model;

import java.io.Serializable;
import java.util.List;

/**
 * 扫码查询到的订单
 */
public class ScanModel implements Serializable {
    private String orderCode;
    private String phone;
    private String userName;
    private String productName;
    /**
     * A string here, while ScanResult holds an Integer, so copying one into the other needs a
     * conversion.
     */
    private String productItemNum;
    private String productItemAmount;
    private List<VoucherModel> list;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductItemNum() {
        return productItemNum;
    }

    public void setProductItemNum(String productItemNum) {
        this.productItemNum = productItemNum;
    }

    public String getProductItemAmount() {
        return productItemAmount;
    }

    public void setProductItemAmount(String productItemAmount) {
        this.productItemAmount = productItemAmount;
    }

    public List<VoucherModel> getList() {
        return list;
    }

    public void setList(List<VoucherModel> list) {
        this.list = list;
    }
}
