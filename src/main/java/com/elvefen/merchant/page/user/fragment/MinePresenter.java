/*
 * Presenter for the user-center fragment. It loads the current user's details, forwards the
 * modify-password click to the view, and runs logout in two steps: logoutClick only asks the view
 * for a confirmation dialog, and logoutDialogConfirmButtonClick performs the remote logout. Remote
 * calls subscribe on the io scheduler, observe on the ui scheduler and are wrapped in an
 * OnceLoadingObserver bound to the view. Local user and application state is cleared only after
 * the remote logout responds.
 */
package com.elvefen.merchant.page.user.fragment;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.data.user.response.UserDetailsResult;

import javax.inject.Inject;

public class MinePresenter extends BaseRxJavaPresenter<MineContract.View> implements MineContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;

    @Inject
    public MinePresenter(IApplicationRepository applicationRepository,
                            ISchedulerProvider schedulerProvider, UserRepository userRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }


    @Override
    public void onStart() {
        mView.initTitle();
    }

    @Override
    public void modifyPwdClick() {
        mView.openModifyPwdPage();
    }

    @Override
    public void getUserDetail() {
        // With no current user, nothing is requested and the view keeps its initial content;
        // otherwise the request is keyed by the current user's getUt() value.
        if (mUserRepository != null && mUserRepository.getCurrentUser() != null) {
            mUserRepository.getUserDetails(mUserRepository.getCurrentUser().getUt())
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<UserDetailsResult>(mView) {

                        @Override
                        protected void onResponse(UserDetailsResult response) {
                            // A null response is skipped, because updateUi reads getUsername from
                            // it.
                            if (response != null) {
                                mView.updateUi(response);
                            }
                        }
                    });
        }
    }

    @Override
    public void logoutClick() {
        mView.showLogoutDialog();
    }

    @Override
    public void logoutDialogConfirmButtonClick() {
        mUserRepository.logoutRemote()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object object) {
                        // This runs only when a remote response arrives, and in this order: clear
                        // the user repository's local state, log out the application repository,
                        // open the login page, then close this page.
                        mUserRepository.loginOutLocal();
                        mApplicationRepository.logout();
                        mView.openLoginPage();
                        mView.closeCurrentPage();
                    }
                });
    }
}
