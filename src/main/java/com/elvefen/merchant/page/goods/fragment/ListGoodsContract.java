/*
 * Declares the contract between a goods list screen and its presenter. The presenter handles
 * refresh, paging, keyword search, the per-item price, shelf, edit and delete actions, and the
 * empty-state tap. The view reports which goods type and category it shows, and it renders the
 * list, the paging state, the empty state and the dialogs.
 */
package com.elvefen.merchant.page.goods.fragment;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.data.goods.request.AddOrEditFoodGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditHotelGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditTicketGoodsRequestParam;
import com.elvefen.merchant.model.GoodsModel;
import com.elvefen.merchant.model.User;

import java.util.List;

public interface ListGoodsContract {
    interface Presenter extends BasePresenter<View> {

        void refresh();

        void loadMore();

        void actionSearchClick(String keyword);

        void goodsItemPriceClick(GoodsModel goodsModel);

        void goodsItemOnOrOffTheShelfClick(GoodsModel goodsModel);

        void goodsItemEditClick(GoodsModel goodsModel);

        void goodsItemDelClick(GoodsModel goodsModel, int position);

        /**
         * deleteDialogConfirmClick takes the same item-and-position pair that
         * showDeleteConfirmDialog receives, so a confirmation can hand back exactly the item that
         * was shown.
         */
        void deleteDialogConfirmClick(GoodsModel goodsModel, int position);

        void noDataClick();
    }

    interface View extends BaseView {
        int getType();

        long getCategoryId();

        void openPriceCalendarPage(String goodsId, String goodsName);

        void setRefreshLayoutState(boolean isRefresh, boolean isLoadMore);

        /**
         * initGoodsListView receives the list together with a User, while refreshGoodsListView
         * takes no data, so refreshing can only redraw what the view already holds.
         */
        void initGoodsListView(List<GoodsModel> mListDatas, User user);

        void refreshGoodsListView();

        void showDataView();

        void showNoDataView();

        void showDeleteConfirmDialog(GoodsModel goodsModel, int position);

        void openHotelEditPage(AddOrEditHotelGoodsRequestParam goodsModel);

        void openTicketEditPage(AddOrEditTicketGoodsRequestParam goodsModel);

        void openFoodEditPage(AddOrEditFoodGoodsRequestParam goodsModel);

        void showEditErrorDialog();

        boolean isHotelType();

        boolean isTicketType();

        boolean isFoodType();
    }
}
