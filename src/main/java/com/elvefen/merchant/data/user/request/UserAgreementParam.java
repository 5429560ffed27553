/*
 * Builds a query for one agreement text. It holds a Filters object whose status and entryType
 * codes are listed beside the fields; an unset field stays 0.
 */
package com.elvefen.merchant.data.user.request;

/**
 * 用户协议入参
 */
public class UserAgreementParam {
    private Filters filters;

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    public static class Filters {
        private int status;     // 1 已发布
        private int entryType;  // 13 用户协议 11 隐私政策

        public void setStatus(int status) {
            this.status = status;
        }

        public void setEntryType(int entryType) {
            this.entryType = entryType;
        }
    }
}
