/*
 * Holds the start and end of a date range picked in a calendar as six separate ints. It is
 * Serializable, so it can be passed between screens in an Intent.
 */
package com.elvefen.merchant.model;

import java.io.Serializable;

/**
 * 日历选中的起止日期, -1 means not chosen
 */
public class SelectBean implements Serializable {
    /**
     * Every field starts at the unset marker, so check each part before building a date; a
     * half-picked range can have a start while its end is still unset.
     */
    private int startYear = -1;
    private int startMoth = -1;
    private int startDay = -1;
    private int endYear = -1;
    private int endMoth = -1;
    private int endDay = -1;

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getStartMoth() {
        return startMoth;
    }

    public void setStartMoth(int startMoth) {
        this.startMoth = startMoth;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public int getEndMoth() {
        return endMoth;
    }

    public void setEndMoth(int endMoth) {
        this.endMoth = endMoth;
    }

    public int getEndDay() {
        return endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }
}
