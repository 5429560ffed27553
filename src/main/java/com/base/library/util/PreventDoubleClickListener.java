/*
 * Forwards a click to doClick, then ignores further clicks until 500 ms later, when a delayed task
 * posted on the clicked view re-enables them.
 */
package com.base.library.util;

import android.view.View;

public abstract class PreventDoubleClickListener implements View.OnClickListener {

    /**
     * 防抖间隔
     */
    public static final long MIN_CLICK_DELAY_TIME = 500;

    /**
     * Static, so one click blocks every listener of this class, on every view, for the interval.
     */
    private static boolean enabled = true;

    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    @Override
    public void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.postDelayed(ENABLE_AGAIN, MIN_CLICK_DELAY_TIME);
            doClick(v);
        }
    }

    public abstract void doClick(View view);
}
