/*
 * Pairs the advert detail screen with its presenter: the view supplies the incoming model and
 * draws it, and the presenter reacts to confirm by asking the view to open the purchase page.
 */
package com.elvefen.merchant.page.advert;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.model.AdvertModel;

/**
 * Description：广告详情
 */
public interface AdvertDetailContract {
    interface View extends BaseView {

        AdvertModel getIntentAdvertModel();

        //广告view赋值
        void setAdvertView(AdvertModel m);

        void openBuyAdvertPage(AdvertModel m);
    }

    interface Presenter extends BasePresenter<View> {
        void confirmClick();
    }
}
