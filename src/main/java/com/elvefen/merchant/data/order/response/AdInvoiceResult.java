/*
 * Plain holder of the invoice details submitted for an order: title type, invoice type, unit and
 * taxpayer data, bank, registered address and phone, email and amount. It also carries a list of
 * payment vouchers, each identified only by an id. The fields are read and written only through
 * getters and setters, with no validation or derived values.
 */
package com.elvefen.merchant.data.order.response;

import java.util.List;

/**
 * 提交发票管理
 */
public class AdInvoiceResult {

    private String orderCode;//    '订单编号',
    /**
     * The title type and invoice type are int codes whose meanings are not defined in this class,
     * and they read 0 until set.
     */
    private int invoiceTitleType;//'发票抬头',
    private int invoiceType;//    '发票类型',
    private String unitName;//    '单位名称',
    private String taxpayerIdentificationCode;//    '纳税人识别号',
    private String bankDeposit;//    '开户银行',
    private String bankAccount;//    '银行账号',
    private String registerAddress;//    '注册地址',
    private String registerPhone;//    '注册电话',
    private String email;//    '邮箱',
    /**
     * The amount is kept as text, not as a number, so formatting and parsing are up to the caller.
     */
    private String invoiceValue;//    '开票金额',
    /**
     * Stays null until setPaymentVoucherList is called.
     */
    private List<PaymentVoucher> paymentVoucherList;

    public List<PaymentVoucher> getPaymentVoucherList() {
        return paymentVoucherList;
    }

    public void setPaymentVoucherList(List<PaymentVoucher> paymentVoucherList) {
        this.paymentVoucherList = paymentVoucherList;
    }

    /**
     * Static nested type that only carries a voucher id string.
     */
    public static class PaymentVoucher {

        private String paymentVoucherId;

        public String getPaymentVoucherId() {
            return paymentVoucherId;
        }

        public void setPaymentVoucherId(String paymentVoucherId) {
            this.paymentVoucherId = paymentVoucherId;
        }
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(int invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getTaxpayerIdentificationCode() {
        return taxpayerIdentificationCode;
    }

    public void setTaxpayerIdentificationCode(String taxpayerIdentificationCode) {
        this.taxpayerIdentificationCode = taxpayerIdentificationCode;
    }

    public String getBankDeposit() {
        return bankDeposit;
    }

    public void setBankDeposit(String bankDeposit) {
        this.bankDeposit = bankDeposit;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInvoiceValue() {
        return invoiceValue;
    }

    public void setInvoiceValue(String invoiceValue) {
        this.invoiceValue = invoiceValue;
    }


}
