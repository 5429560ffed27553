/*
 * Mutable holder for the parameters of an order-initialization request. Business type, platform,
 * system source and reservation time come preset, so a caller usually sets only the merchant id,
 * skus and ut. The nested ReserveInfo carries reservation identity, phone and name with preset
 * values, and no field of the outer class refers to it.
 */
package com.elvefen.merchant.data.order.request;

/**
 * 初始化订单请求参数
 */
public class InitOrderRequestParam {

    /**
     * These defaults stay in place unless the matching setter is called.
     */
    private int businessType = 134;//商户类型id
    private Long merchantId;//商户id
    private int platformId = 3;//平台id
    private String sysSource = "ody";//系统来源
    /**
     * Goods items are held as one string, so the caller must serialize them before setting this
     * field.
     */
    private String skus;//商品信息项
    private String ut;

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    /**
     * Although it is declared after its accessors, this field is still initialized at
     * construction. It holds JSON text with the keys count, startTime and endTime, each with a
     * string value.
     */
    private String reserveTime = "{\"count\":\"1\",\"startTime\":\"2021-09-26\",\"endTime\":\"2021-09-26\"}";


    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public String getSysSource() {
        return sysSource;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }

    public String getSkus() {
        return skus;
    }

    public void setSkus(String skus) {
        this.skus = skus;
    }

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class ReserveInfo {

        private String reserveIdentityNo = "000000000000000000";
        private String reservePhone = "13800000000";
        private String reserveName = "test";

        public String getReserveIdentityNo() {
            return reserveIdentityNo;
        }

        public void setReserveIdentityNo(String reserveIdentityNo) {
            this.reserveIdentityNo = reserveIdentityNo;
        }

        public String getReservePhone() {
            return reservePhone;
        }

        public void setReservePhone(String reservePhone) {
            this.reservePhone = reservePhone;
        }

        public String getReserveName() {
            return reserveName;
        }

        public void setReserveName(String reserveName) {
            this.reserveName = reserveName;
        }
    }
}
