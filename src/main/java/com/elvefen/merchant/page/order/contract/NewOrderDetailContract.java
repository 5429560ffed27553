/*
 * Defines the view and presenter pair for a new order's detail screen. The presenter receives the
 * order through initData, sets the text and visibility of the left, right and bottom buttons, and
 * hands the order to one of four view methods, one for each kind of merchant.
 */
package com.elvefen.merchant.page.order.contract;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.data.order.response.MerchantOrderListResult;

import java.util.List;

public interface NewOrderDetailContract {
    interface View extends BaseView {

        void showLeftBtn();

        void hideLeftBtn();

        void hideBottomBtn();

        void setLeftBtnText(String leftText);

        void setRightBtnText(String rightText);

        void requestSuccess();

        /**
         * Gets the order's reservation entries together with its placing type.
         */
        void initAdapter(List<MerchantOrderListResult.SoReserveBean> list,int placingType);

        void admissionTicket(MerchantOrderListResult merchantOrderListResult);

        void restaurant(MerchantOrderListResult merchantOrderListResult);

        void hotel(MerchantOrderListResult merchantOrderListResult);

        void gasStation(MerchantOrderListResult merchantOrderListResult);
    }

    interface Presenter extends BasePresenter<View> {

        void initData(MerchantOrderListResult merchantOrderListResult);

        void leftBtnClick();

        void rightBtnClick();

        /**
         * Maps a numeric order state to its display text.
         */
        String getOrderStateStr(int orderState);
    }
}
