/*
 * Declares how one category's advert list and its presenter talk. The view reports which category
 * it shows, fills or refreshes the list, switches between data and empty states, and toggles
 * refresh and load-more. The presenter handles refresh, load more, a tap on the empty state and a
 * tap on an advert.
 */
package com.elvefen.merchant.page.advert.fragment;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.model.AdvertModel;

import java.util.List;

public interface ListAdvertContract {
    interface View extends BaseView {
        /**
         * Returns a boxed Long, so callers must allow for null.
         */
        Long getCategoryId();

        void initAdvertView(List<AdvertModel> advertModelList);

        /**
         * 打开广告详情内容页
         * @param advertModel 被点击的广告
         */
        void openAdvertDetailPage(AdvertModel advertModel);

        void refreshAdvertView();

        void showDataView();

        /**
         * Takes two independent flags, so refresh and load-more can be switched on or off
         * separately.
         */
        void setRefreshLayoutState(boolean enableRefresh,boolean enableLoadMore);

        void showNoDataView();
    }
    interface Presenter extends BasePresenter<View> {
        /**
         * 刷新广告列表
         */
        void refresh();

        /**
         * 加载更多广告
         */
        void loadMore();

        void noDataClick();

        void advertItemClick(AdvertModel advertModel);
    }
}
