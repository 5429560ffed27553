/*
 * Declares how the advert tab screen and its presenter talk. The view can open a phone-call dialog
 * and build its pager from a list of categories, and the presenter handles the phone-call click.
 */
package com.elvefen.merchant.page.advert.fragment;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.model.AdvertCategoryModel;

import java.util.List;

public interface AdvertContract {
    interface View extends BaseView {

        void openPhoneCallDialog();

        void initViewPager(List<AdvertCategoryModel> categoryModelList);
    }
    interface Presenter extends BasePresenter<View> {
        void phoneCallClick();
    }
}
