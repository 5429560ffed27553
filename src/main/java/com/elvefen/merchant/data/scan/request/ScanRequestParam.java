/*
 * Request body for a code lookup: the entry type and the code itself.
 */
package com.elvefen.merchant.data.scan.request;

/**
 * json数据的请求参数
 *
 */

public class ScanRequestParam {

    //核销类型（1 扫码核销 2 手工核销）
    private int checkNoType;
    //辅助码
    private String assistCheckNo;
    /**
     * Type 1 means scanned and type 2, from setHandType, means typed by hand; if neither setter
     * runs, the int stays 0.
     */
    public void setScanType(){
        checkNoType =1;
    }

    public void setHandType(){
        checkNoType =2;
    }

    public String getAssistCheckNo(){
        return assistCheckNo;
    }

    public void setAssistCheckNo(String assistCheckNo){
        this.assistCheckNo = assistCheckNo;
    }

}
