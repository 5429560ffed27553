/*
 * Carries out the scan operations by turning each request object into JSON with the injected
 * handler, wrapping it through getJsonRequestBody, and posting it through the Retrofit service.
 * Lookup and write-off replies come wrapped in LibraryBaseResult and pass through getResult to
 * reach their payload. The history reply has its own type and goes straight to
 * ScanHistoryFunction. The JSON body is built as soon as a method is called, while the request
 * itself waits for a subscriber.
 */
package com.elvefen.merchant.data.scan.remote;

import com.base.library.util.Preconditions;
import com.base.library.util.handler.IJsonHandler;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.base.BaseRemoteApi;
import com.elvefen.merchant.data.scan.function.ScanDetailFunction;
import com.elvefen.merchant.data.scan.function.ScanHistoryFunction;
import com.elvefen.merchant.data.scan.request.ScanHistoryRequestParam;
import com.elvefen.merchant.data.scan.request.ScanRequestParam;
import com.elvefen.merchant.data.scan.request.WriteOffRequestParam;
import com.elvefen.merchant.model.ScanHistoryModel;
import com.elvefen.merchant.model.ScanModel;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

@Singleton
public class ScanRemoteApi extends BaseRemoteApi implements IScanRemoteApi {

    /**
     * Retrofit service that holds the endpoint paths; every method below ends in one of its calls.
     */
    private ScanRemoteService mScanRemoteService;
    private IApplicationRepository mApplicationRepository;
    /**
     * Serialises request parameter objects into the JSON strings placed in each request body.
     */
    private IJsonHandler mJsonHandler;

    /**
     * inject 可以对dagger协助注解了的类进行构造注入
     */
    @Inject
    public ScanRemoteApi(ScanRemoteService scanRemoteService, IApplicationRepository applicationRepository, IJsonHandler jsonHandler) {
        mScanRemoteService = Preconditions.checkNotNull(scanRemoteService);
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository);
        mJsonHandler = Preconditions.checkNotNull(jsonHandler);
    }

    /**
     * 扫码查询
     */
    @Override
    public Observable<ScanModel> getScanDetailData(ScanRequestParam param) {
//        将参数转换成JsonBody
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        //将服务器返回的ScanResult转换为自己的对象
        return getResult(mScanRemoteService.getScanData(jsonRequestBody))
                .map(new ScanDetailFunction());
    }

    /**
     * 确认核销
     */
    @Override
    public Observable<Object> writeOffScanCode(WriteOffRequestParam param) {
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        // No mapping follows getResult, so subscribers get the payload typed only as Object.
        return getResult(mScanRemoteService.writeOffScanCode(jsonRequestBody));
    }

    /**
     * 核销记录
     */
    @Override
    public Observable<ScanHistoryModel> getScanHistoryList(ScanHistoryRequestParam param) {
        // Same body construction as the other two calls; only the reply handling below differs.
        RequestBody jsonRequestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        //响应不是LibraryBaseResult，所以不需要getResult
        return mScanRemoteService.getScanHistoryList(jsonRequestBody)
                .map(new ScanHistoryFunction());
    }


}
