/*
 * Drives the login screen. It pre-fills the last saved mobile number and enables the login button
 * only when both the account and password have text. On login it sends the credentials, saves the
 * returned user, then fetches the authorised stores in one request. The store list decides where
 * to go next: one store opens the main page directly, two or more open the shop picker, and a null
 * or empty list leaves the screen as it is. It also fetches the user agreement for a given entry
 * type and shows the first entry that has content.
 */
package com.elvefen.merchant.page.user;

import android.text.TextUtils;

import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.order.request.AuthStoreListParam;
import com.elvefen.merchant.data.order.response.AuthStoreListResult;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.data.user.request.UserAgreementParam;
import com.elvefen.merchant.data.user.request.UserLoginRequestParam;
import com.elvefen.merchant.data.user.response.UserAgreementResult;
import com.elvefen.merchant.model.User;
import com.elvefen.merchant.util.SPManager;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoginPresenter extends BaseRxJavaPresenter<LoginContract.View> implements LoginContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private OrderRepository mOrderRepository;

    /**
     * Each of the four dependencies is passed through Preconditions.checkNotNull with a message
     * naming it before being stored.
     */
    @Inject
    public LoginPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, OrderRepository orderRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {
        // The mobile number read here is the one written in loginBtnClick after a successful login
        // request.
        String account = SPManager.getInstance().getMobile();
        if (!TextUtils.isEmpty(account)) {
            // The password argument is always an empty string, so only the account field is
            // pre-filled; nothing is set when no number is saved.
            mView.setUserNameView(account, "");
        }
    }

    /**
     * Each empty check disables the button and returns at once, so the button is enabled only when
     * both fields have text. For example, a filled account with an empty password stays disabled.
     */
    @Override
    public void canClickLoginBtn() {
        String userName = mView.getAccount();
        String passWord = mView.getPassword();

        if ((TextUtil.isEmpty(userName))) {
            mView.setLoginBtnUnable();
            return;
        }

        if (TextUtil.isEmpty(passWord)) {
            mView.setLoginBtnUnable();
            return;
        }

        mView.setLoginBtnEnable();
    }

    @Override
    public void accountClearClick() {
        mView.clearAccountTextView();
    }

    @Override
    public void pwdClearClick() {
        mView.clearPwdTextView();
    }

    @Override
    public void loginBtnClick() {
        // Nothing is sent until the agreement box is ticked; otherwise a prompt is shown and the
        // method returns.
        if (!mView.isAgreeAgreement()) {
            mView.showMessage("请勾选相关协议");
            return;
        }
        // Login and the store-list request run as one chain, so a failure in either reaches
        // onError. If the store list fails, the mobile number and user have already been cached by
        // then. The account is read here, on the main thread, as the chain goes on on io.
        final String account = mView.getAccount();
        // subscribeOn and the first observeOn both use io, so the flatMap body, with its
        // preference write and local user save, runs off the main thread. Only the second
        // observeOn moves the store result to ui.
        login()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.io())
                .flatMap(new Function<User, ObservableSource<AuthStoreListResult>>() {
                    @Override
                    public ObservableSource<AuthStoreListResult> apply(User user) throws Exception {
                        // The number is saved only once the login request has emitted a user, so a
                        // failed login leaves the previously saved number in place.
                        SPManager.getInstance().setMobile(account);
                        //本地缓存用户信息
                        mUserRepository.loginLocal(user);
                        // The store request is subscribed inside flatMap, so it never starts when
                        // login fails.
                        return getAuthStoreList();
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<AuthStoreListResult>(mView) {
                    @Override
                    protected void onResponse(AuthStoreListResult response) {
                        // With a null or empty list no branch runs, and the login page stays open
                        // without navigating.
                        if (response.getListObj() != null && response.getListObj().size() > 0) {
                            // Every store id is saved, whether there is one store or many, before
                            // the next page is chosen.
                            List<String> storeIdsStr = getStoreIds(response.getListObj());
                            // The first store's id and name are read for both branches, but they
                            // are used only when exactly one store is returned.
                            long storeId = Long.parseLong(response.getListObj().get(0).getStoreId());
                            String storeName = response.getListObj().get(0).getStoreName();
                            mUserRepository.saveStoreIds(storeIdsStr);
                            // With exactly one store, it is given store count 1, saved as the
                            // authorised store, and the main page opens for it with a count of 1.
                            // With two or more stores, the user picks one on the shop page.
                            if (response.getListObj().size() == 1) {
                                response.getListObj().get(0).setStoreNum(1);
                                mUserRepository.saveAuthStore(response.getListObj().get(0));
                                mView.openMainPage(storeId, storeName, 1);
                            } else {
                                mView.openChoiceShopPage();
                            }
                            // The login page closes after either navigation.
                            mView.closeCurrentPage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    private Observable<User> login() {
        // The view is read when login() is called, which happens on the main thread in
        // loginBtnClick, before the chain moves to io.
        UserLoginRequestParam param = new UserLoginRequestParam(mView.getAccount(), mView.getPassword(), mView.getType());
        return mUserRepository.loginRemote(param);
    }

    /**
     * A single request for page 1 with 1000 items per page is sent, so at most the first 1000
     * authorised stores come back.
     */
    private Observable<AuthStoreListResult> getAuthStoreList() {
        AuthStoreListParam param = new AuthStoreListParam();
        param.setCurrentPage(1);
        param.setItemsPerPage(1000);
        return mOrderRepository.getAuthStoreList(param);
    }

    /**
     * Copies each store id in list order, keeping duplicates and nulls as they are.
     */
    private List<String> getStoreIds(List<AuthStoreListResult.ListObj> mListObjs) {
        List<String> stringList = new ArrayList<>();
        for (AuthStoreListResult.ListObj listObj : mListObjs) {
            //取出storeIds
            stringList.add(listObj.getStoreId());
        }
        return stringList;
    }

    @Override
    public void getUserAgreement(int entryType) {
        UserAgreementParam param = new UserAgreementParam();
        UserAgreementParam.Filters filters = new UserAgreementParam.Filters();
        filters.setStatus(1);
        filters.setEntryType(entryType);
        param.setFilters(filters);
        mUserRepository.getUserAgreement(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<UserAgreementResult>>(mView) {
                    @Override
                    protected void onResponse(List<UserAgreementResult> response) {
                        // Logs the whole response as JSON under the OkHttpFactory tag before any
                        // checks are made.
                        LogUtil.d("OkHttpFactory", "协议获取结果 ==========>" + new Gson().toJson(response));
                        if (response != null && response.size() > 0) {
                            if (!TextUtils.isEmpty(response.get(0).getContent())) {
                                mView.openUserAgreement(response.get(0).getTitle(), response.get(0).getContent());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("OkHttpFactory", "协议获取失败 ==========>" + e.getMessage());
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });

    }
}
