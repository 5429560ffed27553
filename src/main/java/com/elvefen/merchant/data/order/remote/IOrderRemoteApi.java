/*
 * Declares the order operations the app needs, each taking a typed param, a Map or an
 * AdInvoiceResult and returning an RxJava Observable of the unwrapped result. OrderRemoteApi
 * implements it by posting JSON through OrderRemoteService, and OrderRepository implements it by
 * forwarding to another instance, so both must change whenever a method is added or altered.
 */
package com.elvefen.merchant.data.order.remote;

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

/**
 * 下单相关的接口
 */
public interface IOrderRemoteApi {

 /**
  * Methods typed Observable<Object> (this one, submitOrder, operateOrder and the upload and save
  * calls) give callers no typed payload to read.
  */
 Observable<Object> initOrder(InitOrderRequestParam param);

 Observable<Object> submitOrder(SubmitOrderRequestParam param);

 Observable<List<OrderListResult>> getOrderList(OrderListRequestParam param);

 Observable<OrderDetailResult> getOrderDetail(OrderDetailParam param);

 Observable<List<MerchantOrderListResult>> getMerchantOrderList(MerchantOrderListParam param);

 /**
  * 工作台查询商家端销售单(APP)分页/获取待确认的订单
  */
 Observable<List<MerchantOrderListResult>> getAllWaitConfirmedOrderList(MerchantOrderListParam param);

 Observable<AuthStoreListResult> getAuthStoreList(AuthStoreListParam param);

 Observable<Object> operateOrder(OperateOrderParam param);

 Observable<Object> uploadProve(UploadProveParam param);

 /**
  * Map-taking methods leave the request shape to the caller; OrderRemoteApi serializes the whole
  * map as the JSON body.
  */
 Observable<ProveAndContractResult> getProveAndContractList(Map<String, Object> map);

 Observable<VoucherResult> getVoucherList(Map<String, Object> map);

 Observable<Object> uploadVoucher(UploadProveParam param);

 Observable<AdMaterialResult> getAdMaterialList(Map<String, Object> map);

 Observable<Object> uploadAdMaterial(UploadProveParam param);

 Observable<Object> saveAdMaterialRemark(UploadProveParam param);

 Observable<AdInvoiceResult> getAdInvoiceInfo(Map<String, Object> map);

 /**
  * Takes a result type as input, matching what getAdInvoiceInfo returns.
  */
 Observable<Object> saveAdInvoice(AdInvoiceResult result);
}
