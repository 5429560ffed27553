/*
 * Delegates every order request to an injected IOrderRemoteApi and returns that call's Observable
 * unchanged, adding no caching, mapping or threading of its own. Because it implements the same
 * interface it delegates to, callers can hold either one through IOrderRemoteApi. Its only state
 * is the single delegate set in the constructor. Any method added to IOrderRemoteApi must be added
 * here as well, or this class no longer compiles.
 */
package com.elvefen.merchant.data.order;

import com.base.library.util.Preconditions;
import com.elvefen.merchant.data.order.remote.IOrderRemoteApi;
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

public class OrderRepository implements IOrderRemoteApi {

    /**
     * The one collaborator every method forwards to; it is assigned only in the constructor, so
     * all calls on an instance reach the same remote implementation.
     */
    private IOrderRemoteApi mRemoteApi;

    /**
     * Dagger builds this through OrderRepository_Factory; the argument passes through
     * Preconditions.checkNotNull before it is stored.
     */
    @Inject
    public OrderRepository(IOrderRemoteApi remoteApi) {
        mRemoteApi = Preconditions.checkNotNull(remoteApi);
    }

    /**
     * Forwards param as is; the Observable's element is typed Object, so callers must cast or
     * ignore whatever the remote side emits.
     */
    @Override
    public Observable<Object> initOrder(InitOrderRequestParam param) {
        return mRemoteApi.initOrder(param);
    }

    /**
     * 下单
     */
    @Override
    public Observable<Object> submitOrder(SubmitOrderRequestParam param) {
        return mRemoteApi.submitOrder(param);
    }

    /**
     * 显示订单列表
     * 需要分页
     */
    @Override
    public Observable<List<OrderListResult>> getOrderList(OrderListRequestParam param) {
        // Paging values travel inside param; this method passes them through and does not fetch
        // further pages itself.
        return mRemoteApi.getOrderList(param);
    }

    /**
     * 查询订单详情
     */
    @Override
    public Observable<OrderDetailResult> getOrderDetail(OrderDetailParam param) {
        return mRemoteApi.getOrderDetail(param);
    }

    @Override
    public Observable<List<MerchantOrderListResult>> getMerchantOrderList(MerchantOrderListParam param) {
        return mRemoteApi.getMerchantOrderList(param);
    }

    /**
     * Takes the same parameter type as getMerchantOrderList and yields the same list type; only
     * the remote method called differs.
     */
    @Override
    public Observable<List<MerchantOrderListResult>> getAllWaitConfirmedOrderList(MerchantOrderListParam param){
        return mRemoteApi.getAllWaitConfirmedOrderList(param);
    }

    @Override
    public Observable<AuthStoreListResult> getAuthStoreList(AuthStoreListParam param) {
        return mRemoteApi.getAuthStoreList(param);
    }

    @Override
    public Observable<Object> operateOrder(OperateOrderParam param) {
        return mRemoteApi.operateOrder(param);
    }

    @Override
    public Observable<Object> uploadProve(UploadProveParam param) {
        return mRemoteApi.uploadProve(param);
    }

    /**
     * The Map-based queries (this one, getVoucherList, getAdMaterialList and getAdInvoiceInfo)
     * pass the caller's map straight through, so its keys are not checked here.
     */
    @Override
    public Observable<ProveAndContractResult> getProveAndContractList(Map<String, Object> map) {
        return mRemoteApi.getProveAndContractList(map);
    }

    @Override
    public Observable<VoucherResult> getVoucherList(Map<String, Object> map) {
        return mRemoteApi.getVoucherList(map);
    }

    /**
     * uploadProve, uploadVoucher, uploadAdMaterial and saveAdMaterialRemark all take
     * UploadProveParam, so the method called, not the param type, picks the remote operation.
     */
    @Override
    public Observable<Object> uploadVoucher(UploadProveParam param) {
        return mRemoteApi.uploadVoucher(param);
    }

    @Override
    public Observable<AdMaterialResult> getAdMaterialList(Map<String, Object> map) {
        return mRemoteApi.getAdMaterialList(map);
    }

    @Override
    public Observable<Object> uploadAdMaterial(UploadProveParam param) {
        return mRemoteApi.uploadAdMaterial(param);
    }

    @Override
    public Observable<Object> saveAdMaterialRemark(UploadProveParam param) {
        return mRemoteApi.saveAdMaterialRemark(param);
    }

    @Override
    public Observable<AdInvoiceResult> getAdInvoiceInfo(Map<String, Object> map) {
        return mRemoteApi.getAdInvoiceInfo(map);
    }

    /**
     * Accepts the same AdInvoiceResult type that getAdInvoiceInfo emits, so a fetched invoice can
     * be edited and passed back here.
     */
    @Override
    public Observable<Object> saveAdInvoice(AdInvoiceResult result) {
        return mRemoteApi.saveAdInvoice(result);
    }
}
