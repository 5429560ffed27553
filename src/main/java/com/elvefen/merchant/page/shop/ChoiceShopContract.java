/*
 * MVP contract for the store picker: ChoiceShopActivity implements View and ChoiceShopPresenter
 * implements Presenter.
 */
package com.elvefen.merchant.page.shop;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.data.order.response.AuthStoreListResult;

import java.util.List;

public interface ChoiceShopContract {
    interface View extends BaseView {
        // 初始化数据
        void initData();

        void initAdapter();

        void setSelectItem(AuthStoreListResult.ListObj listObj);

        void updateUi(List<AuthStoreListResult.ListObj> authStoreList);

        /**
         * 0 means there is no store to preselect.
         */
        long getStoreId();

        void resetStoreId();

        boolean isFromLogin();

        /**
         * Called once the loaded count falls short of pageNum times the page size.
         */
        void notMore();

        /**
         * Null until a store has been selected.
         */
        AuthStoreListResult.ListObj getSelectItem();

        int getAuthStoreSize();

        void startMainActivity(AuthStoreListResult.ListObj listObj);

        void sendMsg(AuthStoreListResult.ListObj listObj);
    }

    interface Presenter extends BasePresenter<View> {
        void onBack();

        void loadMore();

        /**
         * Current page, starting at 1; it rises on loadMore and steps back after a failed load.
         */
        int getPageNum();
    }
}
