/*
 * Declares the two interfaces that link the goods-maintenance screen to its presenter. The
 * presenter receives the screen's resume and its tile clicks. It answers by calling the view back
 * to open a page, to show a wrong-type dialog, or to fill in today's statistics.
 */
package com.elvefen.merchant.page.goods.fragment;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.model.SoStatisticsModel;

public interface GoodsContract {

    interface Presenter extends BasePresenter<View> {
        void onResume();

        void hotelClick();

        void ticketClick();

        void foodClick();

        void goodsTobeReviewedClick();

        void goodsReviewSuccessClick();

        void goodsReviewFailClick();
    }

    interface View extends BaseView {
        void openHotelGoodsManagePage();

        void openTicketGoodsManagePage();

        void openFoodGoodsManagePage();

        void openGoodsTobeReviewedPage();

        void openGoodsReviewSuccessPage();

        void openGoodsReviewFailPage();

        void showHotelSelErrorDialog();

        void showTicketSelErrorDialog();

        void showFoodSelErrorDialog();

        void setSoStatisticsDataView(SoStatisticsModel soStatisticsModel);
    }
}
