/*
 * Drives the store picker. It loads the authorised store list page by page from OrderRepository,
 * collects the pages, and decides which store is preselected. On confirmation it saves the choice
 * for the current user and tells the view where to go. onStart sets up the view before the first
 * request, and loadMore advances the page. Each non-empty page flows through listDataProcessing
 * and initChecked into the view. The view supplies storeId, isFromLogin and the current selection.
 */
package com.elvefen.merchant.page.shop;

import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.order.request.AuthStoreListParam;
import com.elvefen.merchant.data.order.response.AuthStoreListResult;
import com.elvefen.merchant.data.user.UserRepository;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChoiceShopPresenter extends BaseRxJavaPresenter<ChoiceShopContract.View> implements ChoiceShopContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private OrderRepository mOrderRepository;

    private UserRepository mUserRepository;

    /**
     * Page requested next, starting at 1; pageSize is the number of items asked for per request.
     */
    private int pageNum = 1;
    private int pageSize = 30;

    /**
     * All stores loaded so far across pages; created in onStart before the first request.
     */
    private List<AuthStoreListResult.ListObj> authStoreList;

    @Inject
    public ChoiceShopPresenter(IApplicationRepository applicationRepository,
                               ISchedulerProvider schedulerProvider,
                               OrderRepository orderRepository,
                               UserRepository userRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Order matters: initData must read the intent extras before initChecked queries them, and
        // the adapter must exist before updateUi or notMore use it.
        mView.initData();
        mView.initAdapter();
        authStoreList = new ArrayList<>();
        getAuthStoreList();
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public void loadMore() {
        // Advances before requesting; onError steps it back so a retry asks for the same page
        // again.
        pageNum+=1;
        getAuthStoreList();
    }

    private void getAuthStoreList() {
        AuthStoreListParam param = new AuthStoreListParam();
        param.setCurrentPage(pageNum);
        param.setItemsPerPage(pageSize);
        mOrderRepository.getAuthStoreList(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<AuthStoreListResult>(mView) {
                    @Override
                    protected void onResponse(AuthStoreListResult result) {
                        LogUtil.d("OkHttpFactory", "授权店铺列表 ==========>" + new Gson().toJson(result));

                        // An empty or null page changes neither the list nor the view.
                        if (result.getListObj() != null && result.getListObj().size() > 0) {
                            listDataProcessing(result.getListObj());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.d("OkHttpFactory", "授权店铺列表请求失败 ==========>" + t.getMessage());
                        // Page 1 is never decremented, so pageNum stays at least 1.
                        if (pageNum > 1) {
                            pageNum -= 1;
                        }
                        mView.hideLoadingDialog();
                        mView.showMessage(t.getMessage());
                    }
                });
    }

    private void listDataProcessing(List<AuthStoreListResult.ListObj> listObj) {
        if (listObj != null && listObj.size() > 0) {
            // Pages are appended, and the full list is handed to the view each time.
            authStoreList.addAll(listObj);
            initChecked();
            mView.updateUi(authStoreList);
            // Fewer items than full pages means the last page has arrived. With pageSize 30 and
            // pageNum 2, 45 stores are below 60, so notMore is called; exactly 60 leaves paging
            // on.
            if (authStoreList.size() < pageNum * pageSize) {
                mView.notMore();
            }
        }
    }

    // 初始化默认选中项
    private void initChecked() {
        // From login, the first store on the first page is ticked by default. The list is
        // non-empty here because listDataProcessing only calls this after adding items.
        if (mView.isFromLogin() && pageNum==1) {
            // 第一次从登录过来
            authStoreList.get(0).setChecked(true);
            mView.setSelectItem(authStoreList.get(0));
        } else {
            // Otherwise the whole collected list is searched for storeId. If no loaded store
            // matches, storeId is kept and the search repeats after the next page.
            if (mView.getStoreId() > 0) {
                for (int i = 0; i < authStoreList.size(); i++) {
                    // Store id strings are parsed as long, so a non-numeric id throws
                    // NumberFormatException.
                    boolean isChecked = Long.parseLong(authStoreList.get(i).getStoreId()) == mView.getStoreId();
                    authStoreList.get(i).setChecked(isChecked);
                    if (isChecked){
                        mView.setSelectItem(authStoreList.get(i));
                        // 选中之后重置storeId
                        mView.resetStoreId();
                        // Returns at the first match; rows after it keep their current check
                        // state.
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onBack() {
        // Does nothing until a store is selected.
        AuthStoreListResult.ListObj selectItem = mView.getSelectItem();
        if (selectItem != null) {
            // The choice is saved only when a user is logged in, with storeNum set to the number
            // of stores loaded so far.
            if (mUserRepository.getCurrentUser() != null) {
                selectItem.setStoreNum(mView.getAuthStoreSize());
                mUserRepository.saveAuthStore(selectItem);
            }

            // From login the main screen is opened; otherwise the result is sent back over RxBus.
            if (mView.isFromLogin()) {
                mView.startMainActivity(selectItem);
            } else {
                mView.sendMsg(selectItem);
            }
        }
    }
}
