/*
 * Lays out a month's cells in a seven-column grid. setData reuses the child at each index as
 * convertView and replaces it only when the adapter returns a different view, then binds a click
 * that reports that index. onMeasure gives every cell an equal share of the width and the height
 * of the tallest cell. onLayout then places child i at column i%7, row i/7.
 */
package com.elvefen.merchant.view.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The grid of one month, seven cells a row. Child i is the cell of listData.get(i).
 */
public class CalendarView extends ViewGroup {
    private static final int COLUMNS = 7;

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parentView, View itemView, int position, CalendarBean bean, List<CalendarBean> listData, boolean isItemClick);
    }

    private List<CalendarBean> data;
    private OnItemClickListener onItemClickListener;

    public CalendarView(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept so getData and the click lambdas see the same list.
     */
    public void setData(List<CalendarBean> data, CaledarAdapter adapter) {
        this.data = data;
        for (int i = 0; i < data.size(); i++) {
            View convertView = getChildAt(i);
            View view = adapter.getView(convertView, this, data.get(i), data, i);
            // Getting the same view back means the adapter updated it in place, so nothing is
            // added or removed.
            if (view != convertView) {
                if (convertView != null) {
                    // The old child is removed and the new one inserted at i, keeping child i
                    // paired with data.get(i).
                    removeViewAt(i);
                }
                addView(view, i);
            }
            final int position = i;
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, v, position, data.get(position), data, true);
                }
            });
        }
    }

    public List<CalendarBean> getData() {
        return data;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division: a width of 1080 px gives cells of 154 px, leaving 2 px unused at the
        // right.
        int cellWidth = width / COLUMNS;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The second pass fixes every cell at the shared row height so the rows line up.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        }
        // Rounds up: 42 cells give 6 rows, 43 give 7.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, resolveSize(rows * rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every cell was measured at cellWidth, so for example i=9 lands at column 2, row 1.
            int left = (i % COLUMNS) * child.getMeasuredWidth();
            int top = (i / COLUMNS) * child.getMeasuredHeight();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
