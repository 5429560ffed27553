/*
 * Puts a gap of one size around grid cells. Every cell gets left and bottom space, cells in the
 * last column also get right space, and cells in the first row also get top space, so the outer
 * edges match the inner gaps.
 */
package com.elvefen.merchant.view.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public GridSpaceDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // The span count comes from the layout manager, which must be a GridLayoutManager or the
        // cast throws. With 3 spans, position 2 gets a right gap and positions 0 to 2 get a top
        // gap.
        int totalCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        if ((itemPosition + 1) % totalCount == 0) {
            outRect.right = mSpace;
        }
        if (itemPosition < totalCount) {
            outRect.top = mSpace;
        }
        outRect.bottom = mSpace;
        outRect.left = mSpace;
    }

    /**
     * Both draw hooks are empty, so the decoration only reserves space and paints nothing.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

}
