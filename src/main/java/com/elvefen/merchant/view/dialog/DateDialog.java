/*
 * Date or time picker on BaseDialog.Builder. The constructor finds both pickers in dialog_date and
 * sets the time picker to 24-hour and 00:00. setDefaultDate seeds the date picker, while
 * setDefaultTime hides it and shows the time picker. On confirm, the listener gets both pickers'
 * values at once, with the month made 1-based and the day forced to 1 in month mode.
 */
package com.elvefen.merchant.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.elvefen.merchant.R;
import com.elvefen.merchant.view.dialog.base.BaseDialog;

import java.util.Calendar;

/**
 * Picks a date ("yyyy-MM-dd" or "yyyy-M-d" given), or a time ("HH:mm" given) once setDefaultTime is
 * called. The listener gets the month from 1; an empty default starts at now.
 */
public final class DateDialog {

    public interface OnListener {
        void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute);

        default void onCancel(BaseDialog dialog) {
        }
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final DatePicker mDatePicker;
        private final TimePicker mTimePicker;
        private boolean mPickMonth;
        private OnListener mListener;

        public Builder(Context context) {
            super(context, R.layout.dialog_date, R.id.tv_date_title, R.id.tv_date_confirm, R.id.tv_date_cancel);
            mDatePicker = mDialog.findViewById(R.id.dp_date);
            mTimePicker = mDialog.findViewById(R.id.tp_time);
            mTimePicker.setIs24HourView(true);
            // onConfirm always reads the time picker, even when it is hidden, so a date-only
            // dialog reports 0:00.
            mTimePicker.setHour(0);
            mTimePicker.setMinute(0);
        }

        @Override
        protected void onConfirm() {
            // DatePicker months are 0-based: picker month 2 reaches the listener as 3.
            if (mListener != null) mListener.onSelected(mDialog, mDatePicker.getYear(), mDatePicker.getMonth() + 1,
                    mPickMonth ? 1 : mDatePicker.getDayOfMonth(), mTimePicker.getHour(), mTimePicker.getMinute());
        }

        @Override
        protected void onCancel() {
            if (mListener != null) mListener.onCancel(mDialog);
        }

        /**
         * With isPickMonth the day reported is 1; with isOnlyFuture no day before today can be picked.
         */
        public Builder setDefaultDate(String date, boolean isPickMonth, boolean isOnlyFuture) {
            mPickMonth = isPickMonth;
            if (isOnlyFuture) mDatePicker.setMinDate(System.currentTimeMillis() - 1000);
            int[] parts = parse(date, "-", 3);
            // The month is shifted back to 0-based, so "2024-03-05" sets (2024, 2, 5). Text that
            // does not parse leaves the picker where it was.
            if (parts != null) mDatePicker.updateDate(parts[0], parts[1] - 1, parts[2]);
            return this;
        }

        public Builder setDefaultTime(String time) {
            mDatePicker.setVisibility(View.GONE);
            mTimePicker.setVisibility(View.VISIBLE);
            int[] parts = parse(time, ":", 2);
            Calendar now = Calendar.getInstance();
            // Text that is null or does not parse falls back to the current hour and minute,
            // replacing the 00:00 set in the constructor.
            mTimePicker.setHour(parts != null ? parts[0] : now.get(Calendar.HOUR_OF_DAY));
            mTimePicker.setMinute(parts != null ? parts[1] : now.get(Calendar.MINUTE));
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /** The numbers of text such as "2024-3-5" or "08:30"; null when it has not that form. */
        private static int[] parse(String text, String separator, int count) {
            if (text == null) return null;
            // split takes a regex, where "-" and ":" match themselves. Parts beyond count are
            // ignored, so "08:30:15" gives 8 and 30.
            String[] parts = text.trim().split(separator);
            if (parts.length < count) return null;
            int[] values = new int[count];
            try {
                // Each part is trimmed, so "2024 - 3 - 5" also parses. Any part that is not a
                // number makes the whole result null.
                for (int i = 0; i < count; i++) values[i] = Integer.parseInt(parts[i].trim());
            } catch (NumberFormatException e) {
                return null;
            }
            return values;
        }
    }
}
