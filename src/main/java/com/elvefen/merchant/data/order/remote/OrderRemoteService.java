/*
 * Retrofit interface for the order endpoints: each method sends its RequestBody as the body of a
 * POST to a relative path, which Retrofit resolves against the base URL of the Retrofit instance
 * that creates the service. Each response is converted into a LibraryBaseResult envelope whose
 * type argument is the payload OrderRemoteApi later unwraps, and the Observable return type needs
 * an RxJava call adapter registered on that instance. OrderRemoteApi builds the JSON bodies and
 * calls these methods.
 */
package com.elvefen.merchant.data.order.remote;

import com.base.library.data.LibraryBaseResult;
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

import javax.inject.Singleton;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * A Retrofit call runs per subscription: nothing is sent until the returned Observable is
 * subscribed, and subscribing twice sends the POST twice, which matters for the submit, operate,
 * upload and save methods.
 */
@Singleton
public interface OrderRemoteService {

    /**
     * 下单数据初始化
     */
    @POST("api/frontier-trade-web/checkout/initOrder")
    Observable<LibraryBaseResult<Object>> initOrder(@Body RequestBody body);

    /**
     * 提交订单
     */
    @POST("api/frontier-trade-web/checkout/submitOrder")
    Observable<LibraryBaseResult<Object>> submitOrder(@Body RequestBody body);

    /**
     * 订单列表
     */
    @POST("oms-api/order/query/listAdvertise")
    Observable<LibraryBaseResult<List<OrderListResult>>> getOrderList(@Body RequestBody body);

    /**
     * 查询订单
     */
    @POST("oms-api/order/query/get")
    Observable<LibraryBaseResult<OrderDetailResult>> getOrderDetail(@Body RequestBody body);

    /**
     * This and getAllWaitConfirmedOrderList share request and response types but post to different
     * paths.
     */
    @POST("oms-web/so/app/queryMerchantAppSoList.do")
    Observable<LibraryBaseResult<List<MerchantOrderListResult>>> getMerchantOrderList(@Body RequestBody body);

    @POST("oms-web/so/app/alarm/queryMerchantAppSoList.do")
    Observable<LibraryBaseResult<List<MerchantOrderListResult>>> getAllWaitConfirmedOrderList(@Body RequestBody body);

    @POST("ouser-web/api/store/queryPlatformAuthStorePage")
    Observable<LibraryBaseResult<AuthStoreListResult>> getAuthStoreList(@Body RequestBody body);

    @POST("oms-web/so/app/operateMerchantAppSo.do")
    Observable<LibraryBaseResult<Object>> operateOrder(@Body RequestBody body);

    /**
     * From here down each call takes JSON that OrderRemoteApi builds from an UploadProveParam, a
     * Map or an AdInvoiceResult, depending on the method.
     */
    @POST("oms-web/so/app/ad/addQualificationOrContract.do")
    Observable<LibraryBaseResult<Object>> uploadProve(@Body RequestBody body);

    @POST("oms-web/so/app/ad/listQualificationAndContract.do")
    Observable<LibraryBaseResult<ProveAndContractResult>> getProveAndContractList(@Body RequestBody body);

    @POST("oms-web/so/app/ad/listPaymentVoucher.do")
    Observable<LibraryBaseResult<VoucherResult>> getVoucherList(@Body RequestBody body);

    @POST("oms-web/so/app/ad/addPaymentVoucher.do")
    Observable<LibraryBaseResult<Object>> uploadVoucher(@Body RequestBody body);

    @POST("oms-web/so/app/ad/listMaterialOrDesignDraft.do")
    Observable<LibraryBaseResult<AdMaterialResult>> getAdMaterialList(@Body RequestBody body);

    @POST("oms-web/so/app/ad/addMaterialOrDesignDraft.do")
    Observable<LibraryBaseResult<Object>> uploadAdMaterial(@Body RequestBody body);

    @POST("oms-web/so/app/ad/saveOrUpdateRemark.do")
    Observable<LibraryBaseResult<Object>> saveAdMaterialRemark(@Body RequestBody body);

    @POST("oms-web/so/app/ad/getSoAdInvoiceInfo.do")
    Observable<LibraryBaseResult<AdInvoiceResult>> getAdInvoiceInfo(@Body RequestBody body);

    /**
     * Posts an AdInvoiceResult serialized by OrderRemoteApi, the same type that getAdInvoiceInfo's
     * envelope carries.
     */
    @POST("oms-web/so/app/ad/addInvoiceInfo.do")
    Observable<LibraryBaseResult<Object>> saveAdInvoice(@Body RequestBody body);

}
