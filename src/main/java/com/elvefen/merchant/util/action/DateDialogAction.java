/*
 * Builds date and time picker dialogs on the implementer's context with localized title, confirm
 * and cancel texts. The variants without a listener forward every selection to onDateDialogConfirm
 * and ignore cancel. The WithListener variants hand both events to the caller's listener and skip
 * that hook. Date variants seed the picker through setDefaultDate, time variants through
 * setDefaultTime.
 */
package com.elvefen.merchant.util.action;

import android.text.TextUtils;

import com.elvefen.merchant.R;
import com.elvefen.merchant.view.dialog.DateDialog;
import com.elvefen.merchant.view.dialog.base.BaseDialog;

public interface DateDialogAction extends BaseAction {
    default void showDateDialog() {
        // Starts from an empty default date, with month picking and the future-only limit both
        // off.
        showDateDialog(false,false,"");
    }

    default void showDateDialog(String defaultTime){
        // TextUtils.isEmpty is true for null too, so a null argument reaches the builder as the
        // empty string.
        showDateDialog(false,false,TextUtils.isEmpty(defaultTime) ? "":defaultTime);
    }

    /**
     * Every label is looked up through _getContext(), so it must return a usable context before
     * this is called.
     */
    default void showDateDialog(boolean isPickMonth,boolean isOnlyFuture,String defaultDate) {
        new DateDialog.Builder(_getContext())
                .setTitle(_getContext().getString(R.string.date_title))
                .setConfirm(_getContext().getString(R.string.confirm))
                .setCancel(_getContext().getString(R.string.cancel))
                .setDefaultDate(defaultDate,isPickMonth,isOnlyFuture)
                .setListener(new DateDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day, int destHour, int destMinute) {
                        onDateDialogConfirm(year,month,day,destHour,destMinute);
                    }

                    // Cancel is ignored, so implementers get no signal when the picker is
                    // dismissed this way.
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    }

    /**
     * Uses the time title, yet the choice still arrives through the same five-value
     * onDateDialogConfirm as the date picker.
     */
    default void showTimeDialog(String defaultTime) {
        new DateDialog.Builder(_getContext())
                .setTitle(_getContext().getString(R.string.time_title))
                .setConfirm(_getContext().getString(R.string.confirm))
                .setCancel(_getContext().getString(R.string.cancel))
                .setDefaultTime(defaultTime)
                .setListener(new DateDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, int year, int month, int day, int destHour, int destMinute) {
                        onDateDialogConfirm(year,month,day,destHour,destMinute);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    }

    /**
     * Same as the date picker with month picking and future-only both off, but defaultDate is
     * passed on as given, without the empty-string step of showDateDialog(String).
     */
    default void showDateDialogWithListener(String defaultDate,DateDialog.OnListener listener) {
        new DateDialog.Builder(_getContext())
                .setTitle(_getContext().getString(R.string.date_title))
                .setConfirm(_getContext().getString(R.string.confirm))
                .setCancel(_getContext().getString(R.string.cancel))
                .setDefaultDate(defaultDate,false,false)
                .setListener(listener).show();
    }

    /**
     * The caller's listener gets both selection and cancel; onDateDialogConfirm is not called from
     * here.
     */
    default void showTimeDialogWithListener(String defaultTime,DateDialog.OnListener listener) {
        new DateDialog.Builder(_getContext())
                .setTitle(_getContext().getString(R.string.time_title))
                .setConfirm(_getContext().getString(R.string.confirm))
                .setCancel(_getContext().getString(R.string.cancel))
                .setDefaultTime(defaultTime)
                .setListener(listener).show();
    }

    /**
     * Receives year, month, day, hour and minute from the two listener-less pickers; empty by
     * default, so selections are dropped unless overridden.
     */
    default void onDateDialogConfirm(int year, int month, int day, int destHour, int destMinute) {

    }
}
