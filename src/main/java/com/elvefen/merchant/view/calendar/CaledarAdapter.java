package com.elvefen.merchant.view.calendar;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Draws one cell of a month grid. convertView is the cell drawn before at this position, or null.
 */
public interface CaledarAdapter {
    View getView(View convertView, ViewGroup parentView, CalendarBean bean, List<CalendarBean> listData, int position);
}
