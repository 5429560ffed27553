/*
 * Defines the two sides of the scan history screen: the view shows the list, the empty state and
 * the refresh state and reports its history type, and the presenter handles refresh, load-more and
 * taps on the empty view.
 */
package com.elvefen.merchant.page.scan.fragment;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.model.ScanHistoryModel;

import java.util.List;

public interface ListHistoryScanContract {
    interface View extends BaseView{
        void showNoDataView();
        void showDataView();
        void initHistoryListView(List<ScanHistoryModel.DateModel> dateModels);
        void refreshHistoryListView();
        void setRefreshLayoutState(boolean isLoadMore,boolean isSuccess);
        boolean isMyWriteHistoryType();
        boolean isAllWriteHistoryType();
    }

    interface Presenter extends BasePresenter<View>{
        void refresh();
        void loadMore();
        void noDataClick();
    }
}
