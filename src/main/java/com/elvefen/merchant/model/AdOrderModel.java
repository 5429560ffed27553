/*
 * Holds one display-ad order's customer name, sales phone and product name as a serializable
 * value; each setter returns the same instance so calls can be chained.
 */
package com.elvefen.merchant.model;

import java.io.Serializable;

/**
 * 展播订单
 */
public class AdOrderModel implements Serializable {

    private String userName;          //姓名
    private String salePhone;        //电话
    private String productName;     //产品名


    public String getUserName() {
        return userName;
    }

    /**
     * Returns this rather than void, so setUserName(a).setProductName(b).setSalePhone(c) fills the
     * model in one expression.
     */
    public AdOrderModel setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getProductName() {
        return productName;
    }

    public AdOrderModel setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public AdOrderModel setSalePhone(String salePhone) {
        this.salePhone = salePhone;
        return this;
    }
}
