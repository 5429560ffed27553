/*
 * Defines the view and presenter pair for one tab of a store's order list. The view supplies the
 * order state, store id and filter values (customer name, mobile and a time range). The presenter
 * refreshes and pages the list and handles the two buttons on each order.
 */
package com.elvefen.merchant.page.order.contract;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.data.order.response.MerchantOrderListResult;

import java.util.List;

public interface MerchantOrderListContract {

    interface View extends BaseView {

        int getOrderState();

        long getStoreId();

        void showNotDataView();

        void sendToTab();

        void updateUi(List<MerchantOrderListResult> list);

        /**
         * hasMore tells whether more data exists, and isEnoughPageSize whether the last page was
         * full.
         */
        void updateRefreshState(boolean hasMore, boolean isEnoughPageSize);

        void loadMoreText(String text);
        /**
         * 获取客户名称
         *
         * @return
         */
        String getCustomerName();

        /**
         * 获取客户手机号
         *
         * @return
         */
        String getCustomerMobile();

        /**
         * 获取开始时间
         * @return
         */
        String getStartTime();

        /**
         * 获取结束时间
         * @return
         */
        String getEndTime();

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Gets the order whose button was tapped.
         */
        void leftBtnClick(MerchantOrderListResult merchantOrderListResult);

        void rightBtnClick(MerchantOrderListResult merchantOrderListResult);

        void refresh();

        void loadMore();
    }
}
