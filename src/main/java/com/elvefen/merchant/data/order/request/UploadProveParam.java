/*
 * Upload request body describing one file: its kind, source, order, file name and path, voucher id
 * and remark.
 */
package com.elvefen.merchant.data.order.request;

/**
 * 资质/凭证/物料上传入参, type 10 资质 30 转账凭证 40 广告物料
 */
public class UploadProveParam {
    /**
     * type follows the codes in the class comment, for example 30 for a transfer voucher, and
     * nothing here rejects other values.
     */
    private int type;
    private int uploadSource;
    private String orderCode;
    private String urlName;
    private String urlPath;
    /**
     * paymentVoucherId and remark stay null unless they are set.
     */
    private String paymentVoucherId;
    private String remark;

    public void setType(int type) {
        this.type = type;
    }

    public void setUploadSource(int uploadSource) {
        this.uploadSource = uploadSource;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public void setPaymentVoucherId(String paymentVoucherId) {
        this.paymentVoucherId = paymentVoucherId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
