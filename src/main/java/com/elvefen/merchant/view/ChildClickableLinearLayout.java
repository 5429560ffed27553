/*
 * A linear layout whose children can be cut off from touches. With childClickable false,
 * onInterceptTouchEvent claims every event for the layout itself. Otherwise LinearLayout's usual
 * interception applies.
 */
package com.elvefen.merchant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A LinearLayout that, once setChildClickable(false) is called, keeps every touch from its children.
 */
public class ChildClickableLinearLayout extends LinearLayout {
    /**
     * Starts true, so children get touches until told otherwise.
     */
    private boolean childClickable = true;

    public ChildClickableLinearLayout(Context context) {
        super(context);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildClickable(boolean childClickable) {
        this.childClickable = childClickable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When children are blocked, super is not consulted at all.
        return !childClickable || super.onInterceptTouchEvent(ev);
    }
}
