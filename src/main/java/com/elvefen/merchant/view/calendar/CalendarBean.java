package com.elvefen.merchant.view.calendar;

/**
 * One cell of a month grid. moth is 1-based; mothFlag is 0 for a day of the shown month, -1 for a
 * day of the month before and 1 for a day of the month after.
 */
public class CalendarBean {
    public int year;
    public int moth;
    public int day;
    public int mothFlag;

    public CalendarBean(int year, int moth, int day, int mothFlag) {
        this.year = year;
        this.moth = moth;
        this.day = day;
        this.mothFlag = mothFlag;
    }
}
