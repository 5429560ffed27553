/*
 * Request body for confirming write-offs. It carries a list of entries, each pairing an order code
 * with its assist code, so several codes can go in one request.
 */
package com.elvefen.merchant.data.scan.request;

import java.util.List;

/**
 * 确认核销
 */

public class WriteOffRequestParam {


    /**
     * Stays null until setCheckNos runs, and then holds the caller's list by reference, so later
     * changes to that list show up in the request.
     */
    private List<CheckNosDTO> checkNos;

    public List<CheckNosDTO> getCheckNos(){
        return checkNos;
    }

    public void setCheckNos(List<CheckNosDTO> checkNos){
        this.checkNos = checkNos;
    }

    public static class CheckNosDTO{
        //订单号
        private String orderCode;

        //辅助核销码
        private String assistCheckNo;

        public String getOrderCode(){
            return orderCode;
        }

        public void setOrderCode(String orderCode){
            this.orderCode = orderCode;
        }

        public String getAssistCheckNo(){
            return assistCheckNo;
        }

        public void setAssistCheckNo(String assistCheckNo){
            this.assistCheckNo = assistCheckNo;
        }
    }

}
