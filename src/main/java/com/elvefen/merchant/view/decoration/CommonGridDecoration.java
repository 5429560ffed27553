/*
 * Spaces RecyclerView items laid out in rows of count, giving every item a bottom gap and a left
 * gap except the first item of each row.
 */
package com.elvefen.merchant.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommonGridDecoration extends RecyclerView.ItemDecoration {
    private int left;
    private int bottom;
    private int count;

    public CommonGridDecoration(int left, int bottom, int count) {
        this.left = left;
        this.bottom = bottom;
        this.count = count;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Layout position, not adapter position, picks the column: with count 3, positions 0, 3
        // and 6 get a left gap of 0. count must not be zero, since the modulo divides by it.
        int position = parent.getChildLayoutPosition(view);
        outRect.left = left;
        outRect.bottom = bottom;
        // first column of each row gets no left spacing
        if ((position) % count == 0) {
            outRect.left = 0;
        }
    }
}
