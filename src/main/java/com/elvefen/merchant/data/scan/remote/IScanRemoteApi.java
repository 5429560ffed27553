/*
 * Declares the three scan operations the data layer offers: looking up a scanned or typed code,
 * confirming a write-off, and fetching the write-off history, each returned as an RxJava
 * Observable.
 */
package com.elvefen.merchant.data.scan.remote;

import com.elvefen.merchant.data.scan.request.ScanHistoryRequestParam;
import com.elvefen.merchant.data.scan.request.ScanRequestParam;
import com.elvefen.merchant.data.scan.request.WriteOffRequestParam;
import com.elvefen.merchant.model.ScanHistoryModel;
import com.elvefen.merchant.model.ScanModel;

import io.reactivex.Observable;

/**
 * 扫码 网络远程接口
 */

public interface IScanRemoteApi {

    Observable<ScanModel> getScanDetailData(ScanRequestParam param);

    Observable<Object> writeOffScanCode(WriteOffRequestParam param);

    Observable<ScanHistoryModel> getScanHistoryList(ScanHistoryRequestParam param);

}
