/*
 * Defines how the price-review list screen and its presenter talk: the view supplies the review
 * type and receives result pages, refresh state and footer text; the presenter refreshes, loads
 * further pages and revokes a review by id.
 */
package com.elvefen.merchant.page.goods;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.data.goods.response.PriceReviewListResult;

import java.util.List;

public interface PriceReviewListContract {

  interface View extends BaseView {

    int getReviewType();
    void sendToTab();
    void showNotDataView();
    /**
     * Reports whether a refresh is underway and whether more pages can be loaded.
     */
    void updateRefreshState(boolean isRefresh, boolean canLoadMore);
    void updateUi(List<PriceReviewListResult> result);
    void loadMoreText(String text);
  }

  interface Presenter extends BasePresenter<PriceReviewListContract.View> {

    void loadMore();
    void refresh();
    void revokePriceReview(String id);
  }
}
