/*
 * Defines the view and presenter pair for an order filter form. The view supplies the name, phone
 * and date range, and the presenter handles the bottom button, with sendMessage passing the filter
 * on.
 */
package com.elvefen.merchant.page.order.contract;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;

public interface OrderFilteringContract {
    interface View extends BaseView{

        void sendMessage();

        /**
         * 获取姓名
         * @return
         */
        String getEditName();

        /**
         * 获取手机号
         * @return
         */
        String getEditPhone();

        /**
         * 获取开始时间
         * @return
         */
        String getStartDate();

        /**
         * 获取结束时间
         * @return
         */
        String getEndDate();
    }

    interface Presenter extends BasePresenter<View>{
        void bottomBtnClick();
    }
}
