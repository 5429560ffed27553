/*
 * Declares both sides of the goods price calendar screen. The view fills calendar cells and price
 * labels, supplies the goods id and opens the review detail for a chosen time. The presenter
 * reloads data, handles a cell click together with the visible bean list, and reports the current
 * date and selection.
 */
package com.elvefen.merchant.page.goods;

import android.view.ViewGroup;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.model.SelectBean;
import com.elvefen.merchant.view.calendar.CalendarBean;

import java.util.List;

public interface PriceCalendarContract {

    interface View extends BaseView {
        void initView();

        void updatePrice(android.view.View view, String price);

        void updateDateItem(CalendarBean calendarBean, android.view.View rl_parent, int position, String dateStr);

        String getGoodsId();

        void openPriceReviewDetailPage(String time);
    }

    interface Presenter extends BasePresenter<View> {
        void update();

        void onItemClick(ViewGroup adapterView, android.view.View view, int position, CalendarBean calendarBean, List<CalendarBean> beanList, boolean isPriceCalendar);

        int[] getDate();

        SelectBean getSelectBean();
    }

}
