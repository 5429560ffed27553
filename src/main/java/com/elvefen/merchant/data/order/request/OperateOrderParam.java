/*
 * Plain holder of the order code, order source and operation type for an order operation; both int
 * fields read 0 until set.
 */
package com.elvefen.merchant.data.order.request;

/**
 * 订单操作参数
 */
public class OperateOrderParam {
    private String orderCode;
private int orderSource;//订单源
    private int operateType;//操作类型

    public String getOrderCode() {
        return orderCode;
    }
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
    public int getOrderSource() {
        return orderSource;
    }
    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }
    public int getOperateType() {
        return operateType;
    }
    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
