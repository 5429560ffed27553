/*
 * Defines the login screen's view and presenter. The view exposes the entered account and
 * password, the agreement checkbox and a type string, and can toggle the login button, clear or
 * fill the fields and open the next pages. The presenter handles text changes, clear and login
 * clicks, and agreement link taps.
 */
package com.elvefen.merchant.page.user;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;

public interface LoginContract {

    interface View extends BaseView {

        boolean isAgreeAgreement();

        String getAccount();

        String getPassword();

        void initTitle();

        void setLoginBtnUnable();

        void setLoginBtnEnable();

        void clearAccountTextView();

        void clearPwdTextView();

        void openMainPage(long storeId, String storeName, int storeNum);

        void setUserNameView(String userName, String pwd);

        void openChoiceShopPage();

        void openUserAgreement(String title, String url);

        String getType();
    }

    interface Presenter extends BasePresenter<View> {

        void canClickLoginBtn();

        void accountClearClick();

        void pwdClearClick();

        void loginBtnClick();

        /**
         * entryType is the value stored in the tapped agreement link span.
         */
        void getUserAgreement(int entryType);
    }
}
