/*
 * Sets the contract between the main screen and its presenter: View holds the screen actions the
 * presenter can start, such as opening pages, showing tabs and posting notifications, and
 * Presenter takes user and bus events and the chosen authorised store.
 */
package com.elvefen.merchant.page.main;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.data.order.response.AuthStoreListResult;
import com.elvefen.merchant.model.rxbus.TabSwitchMessage;

public interface MainContract {
    interface View extends BaseView {

        void initFragment();

        void initTabChange();

        void openLoginPage();

        void showAdvert();

        void showMine();

        void openScanPage();

        void createNotificationChannel();

        void sendNotification(AuthStoreListResult.ListObj obj);
    }

    interface Presenter extends BasePresenter<View> {

        void onBackPressedTwiceClick();

        void onEventUnauthorized();

        void onSwitchTab(TabSwitchMessage message);

        void tabScanClick();

        void saveAuthStore(AuthStoreListResult.ListObj obj);
    }
}
