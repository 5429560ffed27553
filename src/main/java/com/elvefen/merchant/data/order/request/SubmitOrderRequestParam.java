/*
 * Order submission body made of a session pair and a list of reservation holders, each with a
 * name, phone and identity number.
 */
package com.elvefen.merchant.data.order.request;

import java.util.List;

/**
 * 提交订单入参
 */
public class SubmitOrderRequestParam {
    private String ut;
    private String sessionId;
    /**
     * Stays null until setReserveInfoVOS is called, and the list is stored as the reference passed
     * in.
     */
    private List<ReserveInfo> reserveInfoVOS;

    public void setUt(String ut) {
        this.ut = ut;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setReserveInfoVOS(List<ReserveInfo> reserveInfoVOS) {
        this.reserveInfoVOS = reserveInfoVOS;
    }

    /**
     * One reservation holder. All three fields are strings, and nothing here checks their format.
     */
    public static class ReserveInfo {
        private String reserveName;
        private String reservePhone;
        private String reserveIdentityNo;

        public void setReserveName(String reserveName) {
            this.reserveName = reserveName;
        }

        public void setReservePhone(String reservePhone) {
            this.reservePhone = reservePhone;
        }

        public void setReserveIdentityNo(String reserveIdentityNo) {
            this.reserveIdentityNo = reserveIdentityNo;
        }
    }
}
