/*
 * Holds a reply that pairs a receiving account (company, bank, account number and free text) with
 * a list of payment vouchers. Each voucher carries pay and invoice status codes, an amount and
 * last payment date kept as text, a tips string and its pictures. The top level is read-only. On a
 * voucher, tips and the picture list also have setters, and so does every picture field, so code
 * can change them after the reply is read.
 */
package com.elvefen.merchant.data.order.response;

import java.util.List;

/**
 * 收款账户与转账凭证
 */
public class VoucherResult {
    private String accountCompany;
    private String bankDeposit;
    private String bankAccount;
    private String content;
    private List<PaymentVoucher> paymentVoucherList;

    public String getAccountCompany() {
        return accountCompany;
    }

    public String getBankDeposit() {
        return bankDeposit;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getContent() {
        return content;
    }

    public List<PaymentVoucher> getPaymentVoucherList() {
        return paymentVoucherList;
    }

    public static class PaymentVoucher {
        private String paymentVoucherId;
        /**
         * Both status codes are plain ints whose meanings are not set here, and each stays 0 when
         * never assigned.
         */
        private int payStatus;
        private int invoiceStatus;
        /**
         * The amount is a string, so nothing is rounded here; it must be parsed before any
         * arithmetic.
         */
        private String paymentAmount;
        private String lastPaymentDate;
        private String tips;
        private List<Picture> pictureList;

        public String getPaymentVoucherId() {
            return paymentVoucherId;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public String getLastPaymentDate() {
            return lastPaymentDate;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public List<Picture> getPictureList() {
            return pictureList;
        }

        /**
         * Replaces the whole list reference rather than adding to the current one, so a null
         * argument leaves the voucher with no list.
         */
        public void setPictureList(List<Picture> pictureList) {
            this.pictureList = pictureList;
        }

        public static class Picture {
            private String id;
            private String urlName;
            private String urlPath;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUrlName() {
                return urlName;
            }

            public void setUrlName(String urlName) {
                this.urlName = urlName;
            }

            public String getUrlPath() {
                return urlPath;
            }

            public void setUrlPath(String urlPath) {
                this.urlPath = urlPath;
            }
        }
    }
}
