/*
 * Picks the first real screen after launch. On start it asks the view for permissions, and once
 * they are granted it routes by login state and the current user's store id.
 */
package com.elvefen.merchant.page.splash;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.model.User;

import javax.inject.Inject;

public class SplashPresenter extends BaseRxJavaPresenter<SplashContract.View> implements SplashContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    /**
     * Assigned only in onPermissionsGranted, and only when a user is logged in.
     */
    private User currentUser;

    @Inject
    public SplashPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,UserRepository userRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository=Preconditions.checkNotNull(userRepository,"userRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Routing waits for the permission callback and does not happen here.
        mView.requestPermissions();
    }

    @Override
    public void onPermissionsGranted() {
        if (mApplicationRepository.isLogin()) {
            //已登录，未选择店铺时先进入店铺选择页
            currentUser = mUserRepository.getCurrentUser();
            // A logged-in user with store id 0 has no store chosen yet, so the store selection
            // page opens; any other id goes straight to the main page.
            if (currentUser.getStoreId()==0){
                mView.openStoreSelPage();
            }else {
                mView.openMainPage();
            }
        }else {
            //未登录
            mView.openLoginPage();
        }
        // Runs after every branch, once the next page has been started.
        mView.closeCurrentPage();
    }
}
