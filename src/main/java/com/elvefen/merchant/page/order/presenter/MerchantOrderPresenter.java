/*
 * Sets up the merchant order screen. It picks the store whose orders are shown, sets the title
 * with a store count, and hands the view the tab labels together with their status filters.
 * initData uses the caller's store unless the store id is 0 or the title is empty. In that case it
 * falls back to the logged-in user's default store and tells the view the resolved id. A private
 * request for authorised stores can instead take the first store returned and rebuild the title
 * and pages from it.
 */
package com.elvefen.merchant.page.order.presenter;

import android.text.TextUtils;

import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.order.request.AuthStoreListParam;
import com.elvefen.merchant.data.order.response.AuthStoreListResult;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.model.User;
import com.elvefen.merchant.page.order.contract.MerchantOrderContract;
import com.google.gson.Gson;

import javax.inject.Inject;

public class MerchantOrderPresenter extends BaseRxJavaPresenter<MerchantOrderContract.View> implements MerchantOrderContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private OrderRepository mOrderRepository;
    private UserRepository mUserRepository;

    /**
     * tabs and orderStateArray pair up by index; for example, index 1 pairs "待确认" with 1040. Both
     * go to initViewPage together, so they must keep the same length and order.
     */
    public String[] tabs = {"全部订单", "待确认", "已确认", "已完成"};
    public int[] orderStateArray = {0, 1040, 1050, 1999};

    @Inject
    public MerchantOrderPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                                  OrderRepository orderRepository, UserRepository userRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }


    /**
     * Nothing loads here; the screen is filled only when initData is called.
     */
    @Override
    public void onStart() {

    }


    @Override
    public void initData(long storeId, String title, int storeNum) {
        // The fallback replaces all three values, so a storeNum passed by the caller is
        // overwritten too. For example, initData(0, "A", 3) with a logged-in user uses the user's
        // id, name and count. With no user, the values passed in are used as they are, even a 0
        // id.
        if ((storeId == 0 || TextUtils.isEmpty(title)) && mUserRepository.getCurrentUser() != null){//如果未传店铺id获取用户默认店铺数据
            User user = mUserRepository.getCurrentUser();
            storeId = user.getStoreId();
            title = user.getStoreName();
            storeNum = user.getStoreNum();
            // Called only in the fallback, because only then does the view not already know the
            // id.
            mView.setStoreId(storeId);
        }
        mView.setTitle(title,storeNum);
        // Runs in both cases, so the pages are always built with whichever store id was settled
        // on.
        mView.initViewPage(tabs, orderStateArray, storeId);
    }


    /**
     * 获取授权店铺列表
     */
    private void getAuthStoreList() {
        AuthStoreListParam param = new AuthStoreListParam();
        // Asks for page 1 with 2 items per page. The store count passed to setTitle is the size of
        // this returned page, not a server total.
        param.setCurrentPage(1);
        param.setItemsPerPage(2);

        mOrderRepository.getAuthStoreList(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<AuthStoreListResult>(mView) {
                    @Override
                    protected void onResponse(final AuthStoreListResult data) {
                        LogUtil.d("OkHttpFactory","授权店铺列表 ==========>" + new Gson().toJson(data));
                        // Proceeds only when the list is non-empty and the first store id is
                        // non-empty text. That id arrives as a string and is parsed to long before
                        // building the pages.
                        if (data.getListObj() != null && data.getListObj().size() > 0 && !TextUtils.isEmpty(data.getListObj().get(0).getStoreId())) {
                            long storeId = Long.parseLong(data.getListObj().get(0).getStoreId());
                            String storeName = data.getListObj().get(0).getStoreName();
                            mView.setTitle(storeName, data.getListObj().size());
                            mView.initViewPage(tabs, orderStateArray, storeId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("OkHttpFactory", "授权店铺列表请求失败 ==========>" + e.getMessage());
                        // On failure only the loading dialog and a message change; the title and
                        // pages stay as they were.
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

}
