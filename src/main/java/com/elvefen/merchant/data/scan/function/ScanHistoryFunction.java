/*
 * Maps a scan history response to the display model. The total goes into maxNum, and each data
 * item becomes one DateModel row in the same order. A failed response still yields a model, with
 * maxNum set to 0.
 */
package com.elvefen.merchant.data.scan.function;

import com.elvefen.merchant.data.scan.response.ScanHistoryResponse;
import com.elvefen.merchant.model.ScanHistoryModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现数据转换 响应数据--》展示数据
 */
public class ScanHistoryFunction implements Function<ScanHistoryResponse, ScanHistoryModel> {

    @Override
    public ScanHistoryModel apply(ScanHistoryResponse response) throws Exception {
        ScanHistoryModel historyModel = new ScanHistoryModel();
        // Reset to 0 first, so a failed response reports no total.
        historyModel.setMaxNum(0);
        if (response.isSuccess()) {
            historyModel.setMaxNum(response.getTotal());
            // When the data is null or empty, setDatas is never called, so the model keeps
            // whatever default it has.
            if (null != response.getData() && !response.getData().isEmpty()) {
                List<ScanHistoryModel.DateModel> dateModelList = new ArrayList<>();
                for (ScanHistoryResponse.DataDTO data : response.getData()) {
                    ScanHistoryModel.DateModel dateModel = new ScanHistoryModel.DateModel();
                    dateModel.setPhone(data.getReservePhone());
                    dateModel.setUserName(data.getReserveName());
                    dateModel.setReserveIdentityNo(data.getReserveIdentityNo());
                    dateModel.setAssistCheckNo(data.getAssistCheckNo());
                    // The row time is the cancel time, and the description is the product name.
                    dateModel.setTime(data.getCancelTime());
                    dateModel.setDescription(data.getProductName());
                    dateModelList.add(dateModel);
                }
                historyModel.setDatas(dateModelList);
            }
        }
        return historyModel;
    }
}
