/*
 * MVP contract for the goods review screen; View and Presenter add nothing to the base types.
 */
package com.elvefen.merchant.page.goods;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;

public interface GoodsReviewContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }

}
