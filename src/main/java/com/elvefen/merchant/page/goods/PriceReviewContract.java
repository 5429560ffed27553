/*
 * Pairs the price review view, which builds tabs from titles and status codes, with its presenter.
 */
package com.elvefen.merchant.page.goods;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;

public class PriceReviewContract {

    interface View extends BaseView {
        void initViewPage(String[] arr, int[] statusArr);
    }

    interface Presenter extends BasePresenter<View> {

    }

}
