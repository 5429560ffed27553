/*
 * Pairs the goods management view and presenter. The view reports its goods kind and can set the
 * title, build category tabs, or open one of three add screens. The presenter reacts to the
 * title-bar icon click.
 */
package com.elvefen.merchant.page.goods;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.model.CategoryModel;

import java.util.List;

public interface GoodsManageContract {
    interface View extends BaseView {

        boolean isHotelPage();

        boolean isTicketPage();

        boolean isFoodPage();

        void setTitleView(String title);

        void initViewPage(List<CategoryModel> categoryModels);

        void openAddHotelGoodsPage();

        void openAddTicketGoodsPage();

        void openAddFoodGoodsPage();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Called by the activity when its right title icon is tapped. The view offers
         * openAddHotelGoodsPage, openAddTicketGoodsPage and openAddFoodGoodsPage as possible
         * responses.
         */
        void titleRightIVClick();
    }

}
