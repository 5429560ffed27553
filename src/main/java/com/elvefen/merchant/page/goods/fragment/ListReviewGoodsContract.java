/*
 * Defines the view and presenter pair for a list of goods filtered by review status. The view says
 * which status tab it shows and renders the list, the empty state, the footer and refresh state, a
 * delete confirmation and the edit page for food, hotel or ticket goods. The presenter receives
 * lifecycle, paging and click events, including the confirmed delete.
 */
package com.elvefen.merchant.page.goods.fragment;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.data.goods.request.AddOrEditFoodGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditHotelGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditTicketGoodsRequestParam;
import com.elvefen.merchant.model.GoodsModel;

import java.util.List;

public interface ListReviewGoodsContract {
    interface View extends BaseView {
        /**
         * 获取当前Fragment是展示哪个状态区的
         */
        int getPageIndex();

        void initGoodsListView(List<GoodsModel> goodsList);

        void refreshGoodsListView();

        /**
         * noMoreData picks the footer text; isRefresh tells whether the call ends a refresh or a
         * load-more.
         */
        void setRefreshLayoutState(boolean noMoreData, boolean isRefresh);

        void showNoDataView();

        void showDataView();

        /**
         * The goods and its list index are handed back unchanged to deleteDialogConfirmClick on
         * confirm.
         */
        void showDeleteConfirmDialog(GoodsModel goods, int index);

        /**
         * Status and failureReason are passed through to the opened edit page.
         */
        void openFoodEditPage(AddOrEditFoodGoodsRequestParam requestParam, int status, String failureReason);
        void openHotelEditPage(AddOrEditHotelGoodsRequestParam requestParam, int status, String failureReason);
        void openTicketEditPage(AddOrEditTicketGoodsRequestParam requestParam, int status, String failureReason);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 处理页面展示到可见状态后的逻辑
         */
        void userVisible();

        void refresh();

        void loadMore();

        void delClick(GoodsModel goods, int index);

        void deleteDialogConfirmClick(GoodsModel goods, int index);

        void editClick(GoodsModel goods);

        void noDataClick();

        void onResume();
    }
}
