package com.elvefen.merchant.view.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarUtil {
    /**
     * Cells of a month grid: six weeks, Sunday first, starting on the Sunday on or before the 1st.
     */
    public static final int GRID_SIZE = 42;

    /**
     * @return year, month (1-based) and day of the date
     */
    public static int[] getYMD(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * The GRID_SIZE cells of the month (1-based), with the trailing days of the month before and
     * the leading days of the month after.
     */
    public static List<CalendarBean> getMonthOfDayList(int year, int moth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, moth - 1, 1);
        calendar.add(Calendar.DAY_OF_MONTH, 1 - calendar.get(Calendar.DAY_OF_WEEK));
        List<CalendarBean> list = new ArrayList<>(GRID_SIZE);
        for (int i = 0; i < GRID_SIZE; i++) {
            int cellYear = calendar.get(Calendar.YEAR);
            int cellMoth = calendar.get(Calendar.MONTH) + 1;
            int flag = cellYear * 12 + cellMoth - (year * 12 + moth);
            list.add(new CalendarBean(cellYear, cellMoth, calendar.get(Calendar.DAY_OF_MONTH), flag));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
