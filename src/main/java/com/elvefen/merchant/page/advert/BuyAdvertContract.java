/*
 * Pairs the advert purchase screen with its presenter. The view supplies the incoming advert and
 * the raw form input, and it shows the advert, the quantity and price, and the success page. The
 * presenter receives the plus, minus and confirm clicks and keeps quantity and price in step
 * through setNum and getNum.
 */
package com.elvefen.merchant.page.advert;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.model.AdOrderModel;
import com.elvefen.merchant.model.AdvertModel;

/**
 * Description：购买广告
 */
public interface BuyAdvertContract {
    interface View extends BaseView {

        AdvertModel getIntentAdvertModel();

        //通用title
        void initTitle();

        //广告view赋值
        void setAdvertView(AdvertModel m);

        //商家姓名
        String getRealName();
        //联系电话
        String getPhone();
        //公司名称
        String getCompanyName();
        //协议
        boolean privacyCheckBoxIsChecked();

        /**
         * Both values are shown together; the view formats the price as money.
         */
        void setNum(String num,Double price);

        String getNum();

        void openSubmitSuccessPage(AdOrderModel m);
    }

    interface Presenter extends BasePresenter<View> {
        void plusClick();
        void reduceClick();

        void confirmClick();
    }
}
