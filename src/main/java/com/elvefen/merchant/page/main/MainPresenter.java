/*
 * Drives the main screen. On start it has the view set up its fragments, tab handling and
 * notification channel. It then polls every 60 seconds for orders awaiting confirmation in the
 * user's stores and passes a store summary to the view when any are found. Tab-switch messages
 * lead to the advert or mine screen, the scan tab opens the scanner, and an unauthorized event
 * logs out and opens login. The poll subscription is kept in a field and ended in dispose.
 */
package com.elvefen.merchant.page.main;

import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.constant.Constants;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.order.request.MerchantOrderListParam;
import com.elvefen.merchant.data.order.response.AuthStoreListResult;
import com.elvefen.merchant.data.order.response.MerchantOrderListResult;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.model.rxbus.TabSwitchMessage;
import com.elvefen.merchant.util.DateUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainPresenter extends BaseRxJavaPresenter<MainContract.View> implements MainContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private OrderRepository mOrderRepository;
    private UserRepository mUserRepository;

    /**
     * Latches on the first unauthorized event, so later events are ignored and logout happens only
     * once per presenter.
     */
    private boolean unauthorized = false;

    @Inject
    public MainPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                         OrderRepository orderRepository, UserRepository userRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        mView.initFragment();
        mView.initTabChange();
        mView.createNotificationChannel();

        // 轮询
        intervalTask();
    }

    private void advertClick() {
        mView.showAdvert();
    }

    private void mineClick() {
        mView.showMine();
    }

    @Override
    public void onBackPressedTwiceClick() {
        mView.closeCurrentPage();
    }

    @Override
    public void onEventUnauthorized() {
        if (!unauthorized) {
            unauthorized = true;

            mApplicationRepository.logout();

            // 进入登录页面
            mView.openLoginPage();
            mView.closeCurrentPage();
        }
    }

    @Override
    public void onSwitchTab(TabSwitchMessage message) {
        // Only the advert and mine indexes are handled; any other index does nothing.
        switch (message.getIndex()) {
            case Constants.TAB_ADVERT_INDEX:
                advertClick();
                break;
            case Constants.TAB_MINE_INDEX:
                mineClick();
                break;
        }
    }

    @Override
    public void tabScanClick() {
        mView.openScanPage();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    Disposable subscribe;

    private void intervalTask() {

        // Store ids are read once and captured by the lambda, so later changes are not seen by the
        // running poll. A null result means no polling starts, while an empty list still polls.
        List<String> storeIds = mUserRepository.getStoreIds();

        if (storeIds != null) {
            // Observable.interval emits first after 60 seconds, not at once, and each tick starts
            // its own request.
            subscribe = Observable.interval(60, TimeUnit.SECONDS).subscribe(aLong -> getAllWaitConfirmedOrderList(storeIds));
        }
    }

    @Override
    protected void dispose() {
        // The parent's disposal runs first, then the poll stops; the null check covers presenters
        // that never started polling.
        super.dispose();

        if (subscribe != null) {
            subscribe.dispose();
        }
    }


    @Override
    public void saveAuthStore(AuthStoreListResult.ListObj obj) {
        mUserRepository.saveAuthStore(obj);
    }

    private void getAllWaitConfirmedOrderList(List<String> storeIds) {
        LogUtil.d("OkHttpFactory", "-----------------获取授权店铺下新的待确认订单----------------");
        // Limits the query to the given stores and to orders created from the value
        // DateUtils.getCurrentDate returns.
        MerchantOrderListParam listRequest = new MerchantOrderListParam();
        listRequest.setStoreIds(storeIds);
        listRequest.setCreateStartTime(DateUtils.getCurrentDate());
        // The request runs on the io scheduler and its result is handled on the ui scheduler,
        // where the view can be touched.
        mOrderRepository.getAllWaitConfirmedOrderList(listRequest)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<MerchantOrderListResult>>(mView) {
                    @Override
                    protected void onResponse(List<MerchantOrderListResult> response) {
                        LogUtil.d("OkHttpFactory", "商户待确认订单列表 ==========>" + new Gson().toJson(response));

                        // Only the first order fills the ListObj: its store, merchant and mapped
                        // order source. With several new orders, the view gets one store's
                        // details.
                        if (response != null && response.size() > 0) {
                            AuthStoreListResult.ListObj listObj = new AuthStoreListResult.ListObj();
                            listObj.setStoreId(response.get(0).getStoreId());
                            listObj.setStoreName(response.get(0).getStoreName());
                            listObj.setMerchantId(response.get(0).getMerchantId());
                            listObj.setMerchantName(response.get(0).getMerchantName());
                            listObj.setStoreTypeParentNew(getStoreType(response.get(0).getOrderSource()));
                            mView.sendNotification(listObj);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the interval keeps running and the next tick
                        // tries again.
                        LogUtil.d("OkHttpFactory", "商户待确认订单获取失败 ==========>" + e.getMessage());
                        mView.hideLoadingDialog();
                    }
                });
    }

    /**
     * Maps an order source through a fixed table: 17 gives 2, 18 gives 3, 19 gives 1, 21 gives 5,
     * and any other value, such as 20, gives 0.
     */
    private int getStoreType(int orderSource) {
        int storeType = 0;
        switch (orderSource) {
            case 17:
                storeType = 2;
                break;
            case 18:
                storeType = 3;
                break;
            case 19:
                storeType = 1;
                break;
            case 21:
                storeType = 5;
                break;
        }
        return storeType;
    }
}
