/*
 * Declares the splash screen's view and presenter. The view asks for permissions and opens one of
 * three next pages; the presenter reacts once permissions are granted.
 */
package com.elvefen.merchant.page.splash;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;

public interface SplashContract {

    interface View extends BaseView {

        void requestPermissions();

        void openMainPage() ;

        void openLoginPage() ;

        void openStoreSelPage();


    }

    interface Presenter extends BasePresenter<View> {
        //只有当用户的所有权限都获取到了再回调
        void onPermissionsGranted();
    }
}
