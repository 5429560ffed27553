/*
 * Holds one page of verification records and a total count, read directly as a LibraryBaseResponse
 * subclass. isSuccess decides on the inherited code alone.
 */
package com.elvefen.merchant.data.scan.response;

import com.base.library.data.LibraryBaseResponse;

import java.util.List;

/**
 * 核销记录, the reply is not wrapped in LibraryBaseResult
 */
public class ScanHistoryResponse extends LibraryBaseResponse {
    private int total;
    private List<DataDTO> data;

    public int getTotal() {
        return total;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * True only when the code is exactly the string "0": a null code gives false, because
     * "0".equals(null) is false, and "00" gives false, because equals compares the whole text.
     */
    public boolean isSuccess() {
        return "0".equals(getCode());
    }

    /**
     * One record per entry; the cancel time and numbers come as text and are not parsed here.
     */
    public static class DataDTO {
        private String reservePhone;
        private String reserveName;
        private String reserveIdentityNo;
        private String assistCheckNo;
        private String cancelTime;
        private String productName;

        public String getReservePhone() {
            return reservePhone;
        }

        public String getReserveName() {
            return reserveName;
        }

        public String getReserveIdentityNo() {
            return reserveIdentityNo;
        }

        public String getAssistCheckNo() {
            return assistCheckNo;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public String getProductName() {
            return productName;
        }
    }
}
