/*
 * Turns each order call into an HTTP POST: the request object is serialized by the injected
 * IJsonHandler, wrapped into an okhttp RequestBody by getJsonRequestBody inherited from
 * BaseRemoteApi, and sent through the matching OrderRemoteService method. The service returns an
 * Observable of LibraryBaseResult<T>, and the inherited getResult converts it to the Observable<T>
 * the interface promises. Every method follows these same steps and keeps no per-call state in
 * fields, so one shared instance serves all callers. A new operation needs a service method, a
 * method here and an entry in IOrderRemoteApi.
 */
package com.elvefen.merchant.data.order.remote;

import com.base.library.util.Preconditions;
import com.base.library.util.handler.IJsonHandler;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.base.BaseRemoteApi;
import com.elvefen.merchant.data.order.request.AuthStoreListParam;
import com.elvefen.merchant.data.order.request.InitOrderRequestParam;
import com.elvefen.merchant.data.order.request.MerchantOrderListParam;
import com.elvefen.merchant.data.order.request.OperateOrderParam;
import com.elvefen.merchant.data.order.request.OrderDetailParam;
import com.elvefen.merchant.data.order.request.OrderListRequestParam;
import com.elvefen.merchant.data.order.request.SubmitOrderRequestParam;
import com.elvefen.merchant.data.order.request.UploadProveParam;
import com.elvefen.merchant.data.order.response.AdInvoiceResult;
import com.elvefen.merchant.data.order.response.AdMaterialResult;
import com.elvefen.merchant.data.order.response.AuthStoreListResult;
import com.elvefen.merchant.data.order.response.MerchantOrderListResult;
import com.elvefen.merchant.data.order.response.OrderDetailResult;
import com.elvefen.merchant.data.order.response.OrderListResult;
import com.elvefen.merchant.data.order.response.ProveAndContractResult;
import com.elvefen.merchant.data.order.response.VoucherResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

/**
 * 订单
 */
@Singleton
public class OrderRemoteApi extends BaseRemoteApi implements IOrderRemoteApi {

    /**
     * The Retrofit interface whose methods send the bodies built here; each method of this class
     * calls exactly one of them.
     */
    private OrderRemoteService mOrderRemoteService;
    private IApplicationRepository mApplicationRepository;
    /**
     * Serializer applied to every request argument, typed param and Map alike, before the body is
     * built.
     */
    private IJsonHandler mJsonHandler;

    /**
     * Dagger builds this through OrderRemoteApi_Factory; each argument passes through
     * Preconditions.checkNotNull before it is stored.
     */
    @Inject
    public OrderRemoteApi(OrderRemoteService orderRemoteService, IApplicationRepository applicationRepository, IJsonHandler jsonHandler) {
        mOrderRemoteService = Preconditions.checkNotNull(orderRemoteService);
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository);
        mJsonHandler = Preconditions.checkNotNull(jsonHandler);
    }

    @Override
    public Observable<Object> initOrder(InitOrderRequestParam param) {

        // Serialization runs when this method is called, not when the Observable is subscribed, so
        // the body reflects the param as it is at this moment.
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        // getResult takes the service's Observable<LibraryBaseResult<Object>> and yields
        // Observable<Object>, which is how every method here drops the envelope type.
        return getResult(mOrderRemoteService.initOrder(body));
    }

    /**
     * 下单
     */
    @Override
    public Observable<Object> submitOrder(SubmitOrderRequestParam param) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.submitOrder(body));
    }

    /**
     * 显示订单列表
     * 需要分页
     */
    @Override
    public Observable<List<OrderListResult>> getOrderList(OrderListRequestParam param) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        // One call requests one page; the paging values come from param.
        return getResult(mOrderRemoteService.getOrderList(body));
    }

    /**
     * 查询订单详情
     */
    @Override
    public Observable<OrderDetailResult> getOrderDetail(OrderDetailParam param) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.getOrderDetail(body));
    }

    @Override
    public Observable<List<MerchantOrderListResult>> getMerchantOrderList(MerchantOrderListParam param) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.getMerchantOrderList(body));
    }

    @Override
    public Observable<List<MerchantOrderListResult>> getAllWaitConfirmedOrderList(MerchantOrderListParam param){
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        // Same param type and JSON step as getMerchantOrderList; only the service endpoint
        // differs, so both emit MerchantOrderListResult lists.
        return getResult(mOrderRemoteService.getAllWaitConfirmedOrderList(body));
    }

    @Override
    public Observable<AuthStoreListResult> getAuthStoreList(AuthStoreListParam param) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.getAuthStoreList(body));
    }

    @Override
    public Observable<Object> operateOrder(OperateOrderParam param) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.operateOrder(body));
    }

    @Override
    public Observable<Object> uploadProve(UploadProveParam param) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.uploadProve(body));
    }

    @Override
    public Observable<ProveAndContractResult> getProveAndContractList(Map<String, Object> map) {
        // The map itself becomes the whole JSON body, so its keys must match what the endpoint
        // reads; nothing here adds or checks fields.
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(map));
        return getResult(mOrderRemoteService.getProveAndContractList(body));
    }

    @Override
    public Observable<VoucherResult> getVoucherList(Map<String, Object> map) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(map));
        return getResult(mOrderRemoteService.getVoucherList(body));
    }

    @Override
    public Observable<Object> uploadVoucher(UploadProveParam param) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        // Same param type and body building as uploadProve; only the service method, and so the
        // endpoint, differs.
        return getResult(mOrderRemoteService.uploadVoucher(body));
    }

    @Override
    public Observable<AdMaterialResult> getAdMaterialList(Map<String, Object> map) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(map));
        return getResult(mOrderRemoteService.getAdMaterialList(body));
    }

    @Override
    public Observable<Object> uploadAdMaterial(UploadProveParam param) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.uploadAdMaterial(body));
    }

    @Override
    public Observable<Object> saveAdMaterialRemark(UploadProveParam param) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mOrderRemoteService.saveAdMaterialRemark(body));
    }

    @Override
    public Observable<AdInvoiceResult> getAdInvoiceInfo(Map<String, Object> map) {
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(map));
        return getResult(mOrderRemoteService.getAdInvoiceInfo(body));
    }

    @Override
    public Observable<Object> saveAdInvoice(AdInvoiceResult result) {
        // The AdInvoiceResult object itself is serialized as the request body.
        RequestBody body = getJsonRequestBody(mJsonHandler.toJson(result));
        return getResult(mOrderRemoteService.saveAdInvoice(body));
    }
}
