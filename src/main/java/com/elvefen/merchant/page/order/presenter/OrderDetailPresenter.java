/*
 * Drives the order detail screen: onStart has the view set its title, each start* method hands
 * navigation straight back to the view, and getOrderDetail loads one order by its code. The
 * request goes through OrderRepository on the io scheduler, and its result or error comes back on
 * the ui scheduler, where the view is updated or shown the error message. mView comes from
 * BaseRxJavaPresenter and every method calls it, so a view must be attached before any call.
 */
package com.elvefen.merchant.page.order.presenter;

import android.text.TextUtils;

import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.order.request.OrderDetailParam;
import com.elvefen.merchant.data.order.response.OrderDetailResult;
import com.elvefen.merchant.page.order.contract.OrderDetailContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class OrderDetailPresenter  extends BaseRxJavaPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter{
    private ISchedulerProvider mSchedulerProvider;
    private IApplicationRepository mApplicationRepository;
    private OrderRepository mOrderRepository;

    @Inject
    public OrderDetailPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,OrderRepository orderRepository) {
        // Each dependency passes through Preconditions.checkNotNull with a message naming it
        // before it is stored.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {
        mView.initTitle();
    }

    @Override
    public void startProveActivity() {
        mView.startProveActivity();
    }

    @Override
    public void startVoucherActivity() {
        mView.startVoucherActivity();
    }

    @Override
    public void startInvoiceActivity() {
        mView.startInvoiceActivity();
    }

    @Override
    public void startAdMaterialActivity() {
        mView.startAdMaterialActivity();
    }

    @Override
    public void getOrderDetail(String orderCode) {
        // A null or empty code returns at once, so no request, no loading state and no message
        // reach the view.
        if (TextUtils.isEmpty(orderCode)) return;
        OrderDetailParam param = new OrderDetailParam(orderCode);
        // The request runs on the io scheduler and the callbacks run on the ui scheduler, so the
        // view methods below are called on the ui thread.
        mOrderRepository.getOrderDetail(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<OrderDetailResult>(mView) {
                    @Override
                    protected void onResponse(OrderDetailResult result) {
                        LogUtil.d("OkHttpFactory", "result ====订单详情======>" + new Gson().toJson(result));
                        // A null result is ignored, which leaves whatever the view already shows.
                        if(result != null) {
                            mView.updateUi(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading dialog is hidden by hand and the exception's own
                        // message is shown, which may be null.
                        LogUtil.d("OkHttpFactory", "请求失败 =====订单详情=====>" + e.getMessage());
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });

    }
}
