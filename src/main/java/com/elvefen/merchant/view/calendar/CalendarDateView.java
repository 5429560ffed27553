/*
 * Pages through months with a ViewPager of MONTHS pages. Page CURRENT is the month current at
 * construction. Months are counted as year*12 + month-1, and each page's month is currentMonths
 * plus its offset from CURRENT. instantiateItem builds a CalendarView for that month and records
 * it in pages, so onPageSelected can find its cells. No pages exist until
 * setAdapter(CaledarAdapter) is called, and that call also jumps to CURRENT.
 */
package com.elvefen.merchant.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Date;
import java.util.List;

/**
 * Month pages, one CalendarView each, opening on the current month. A tap on a cell reaches the
 * listener with isItemClick true; a switch to another month with the 1st of that month and false.
 */
public class CalendarDateView extends ViewPager {
    /**
     * 2400 / 2 gives 1200 months, a hundred years, on each side of the current month.
     */
    private static final int MONTHS = 2400;
    private static final int CURRENT = MONTHS / 2;

    private final SparseArray<CalendarView> pages = new SparseArray<>();
    private CaledarAdapter adapter;
    private CalendarView.OnItemClickListener onItemClickListener;
    private int currentMonths;

    public CalendarDateView(Context context) {
        this(context, null);
    }

    public CalendarDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] ymd = CalendarUtil.getYMD(new Date());
        // For March 2024 this is 2024*12 + 3 - 1 = 24290.
        currentMonths = ymd[0] * 12 + ymd[1] - 1;
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                CalendarView page = pages.get(position);
                // A page not built yet, or no listener, means nothing is reported.
                if (page == null || onItemClickListener == null) {
                    return;
                }
                List<CalendarBean> data = page.getData();
                // Stops at the first cell of the shown month; its index i also names its child
                // view in the page.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).mothFlag == 0) {
                        onItemClickListener.onItemClick(page, page.getChildAt(i), i, data.get(i), data, false);
                        return;
                    }
                }
            }
        });
    }

    public void setAdapter(CaledarAdapter adapter) {
        this.adapter = adapter;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MONTHS;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Page CURRENT+1 from 24290 gives 24291, which is year 24291/12 = 2024 and month
                // 24291%12+1 = 4.
                int months = currentMonths + position - CURRENT;
                CalendarView page = new CalendarView(container.getContext());
                // Reads the outer field on each click, so a listener set after the pages were
                // built still receives clicks.
                page.setOnItemClickListener((parentView, itemView, index, bean, listData, isItemClick) -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(parentView, itemView, index, bean, listData, isItemClick);
                    }
                });
                page.setData(CalendarUtil.getMonthOfDayList(months / 12, months % 12 + 1), CalendarDateView.this.adapter);
                container.addView(page);
                // pages holds only live pages. destroyItem drops them, so a page far off returns
                // null until it is built again.
                pages.put(position, page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                pages.remove(position);
            }
        });
        // false jumps straight to the current month without animating across the pages.
        setCurrentItem(CURRENT, false);
    }

    public void setOnItemClickListener(CalendarView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
