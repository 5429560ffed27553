/*
 * Defines the contract for the user-center screen: the View exposes title setup, navigation, the
 * logout dialog and display of user details, and the Presenter receives click and load requests.
 */
package com.elvefen.merchant.page.user.fragment;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.data.user.response.UserDetailsResult;

public interface MineContract {
    interface View extends BaseView {

        void initTitle();

        void openModifyPwdPage();

        void openLoginPage();

        void showLogoutDialog();

        void updateUi(UserDetailsResult response);
    }

    interface Presenter extends BasePresenter<View> {

        void modifyPwdClick();

        void getUserDetail();

        void logoutClick();

        void logoutDialogConfirmButtonClick();
    }
}
