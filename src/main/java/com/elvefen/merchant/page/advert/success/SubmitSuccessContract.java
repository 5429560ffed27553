/*
 * Pairs the success screen's view, which supplies and displays the launch order model, with a
 * presenter that adds nothing beyond BasePresenter.
 */
package com.elvefen.merchant.page.advert.success;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.model.AdOrderModel;

public interface SubmitSuccessContract {

    interface View extends BaseView {

        AdOrderModel getIntentAdOrderModel();

        void setOrderInfo(AdOrderModel model);
    }

    interface Presenter extends BasePresenter<View> {
    }

}
