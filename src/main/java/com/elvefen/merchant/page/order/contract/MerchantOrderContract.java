package com.elvefen.merchant.page.order.contract;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;

/**
 * Links the merchant order screen to its presenter, which turns a merchant id, title and type into
 * a title and tab pages.
 */
public interface MerchantOrderContract {

    interface View extends BaseView {

        /**
         * 设置标题
         *
         * @param title
         * @param type
         */
        void setTitle(String title, int type);

        /**
         * 初始化ViewPager
         *
         * @param tabTitleList
         * @param tabTypeList
         * @param currentType
         */
        void initViewPage(String[] tabTitleList, int[] tabTypeList, long currentType);

        /**
         * 传值包网id
         * @param merchantId
         */
        void setStoreId(long merchantId);
    }

    /**
     * merchantId is a long here and is passed to the view through setStoreId.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * init数据
         *
         * @param merchantId
         * @param title
         * @param type
         */
        void initData(long merchantId, String title, int type);
    }
}
