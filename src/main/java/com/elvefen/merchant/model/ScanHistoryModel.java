/*
 * Holds verification records in display form: a maxNum count and a list of DateModel entries. Each
 * entry keeps phone, user name, assist-check number, time, description and reserve identity number
 * as text.
 */
package com.elvefen.merchant.model;

import java.util.List;

/**
 * 核销记录
 */
public class ScanHistoryModel {
    /**
     * Reads 0 when never set; it is set apart from datas, so maxNum and datas.size() need not
     * agree.
     */
    private int maxNum;
    private List<DateModel> datas;

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public List<DateModel> getDatas() {
        return datas;
    }

    public void setDatas(List<DateModel> datas) {
        this.datas = datas;
    }

    /**
     * One row per record; every field is a plain string, so the time is kept as given and is not
     * parsed or sorted here.
     */
    public static class DateModel {
        private String phone;
        private String userName;
        private String assistCheckNo;
        private String time;
        private String description;
        private String reserveIdentityNo;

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

        public String getAssistCheckNo() {
            return assistCheckNo;
        }

        public void setAssistCheckNo(String assistCheckNo) {
            this.assistCheckNo = assistCheckNo;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setReserveIdentityNo(String reserveIdentityNo) {
            this.reserveIdentityNo = reserveIdentityNo;
        }
    }
}
