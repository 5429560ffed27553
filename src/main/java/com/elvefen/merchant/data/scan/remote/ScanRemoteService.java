/*
 * Declares the three Retrofit POST endpoints behind the scan feature, each taking a JSON body
 * built by the caller.
 */
package com.elvefen.merchant.data.scan.remote;

import com.base.library.data.LibraryBaseResult;
import com.elvefen.merchant.data.scan.response.ScanHistoryResponse;
import com.elvefen.merchant.data.scan.response.ScanResult;

import io.reactivex.Observable;

import javax.inject.Singleton;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * These paths have no leading slash, so Retrofit appends them to the base URL's path; the history
 * call returns its own response type rather than a LibraryBaseResult.
 */
@Singleton
public interface ScanRemoteService {

    /**
     * 扫码查询
     */
    @POST("oms-web/so/app/getCheckNoList.do")
    Observable<LibraryBaseResult<ScanResult>> getScanData(@Body RequestBody body);

    /**
     * 验证核销码/确认提交核销
     */
    @POST("oms-web/so/app/validateCheckNo.do")
    Observable<LibraryBaseResult<Object>> writeOffScanCode(@Body RequestBody body);

    /**
     * 核销记录
     */
    @POST("oms-web/so/app/myCheckNoList.do")
    Observable<ScanHistoryResponse> getScanHistoryList(@Body RequestBody body);


}
