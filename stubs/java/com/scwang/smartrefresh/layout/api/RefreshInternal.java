/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a header or footer the layout shows and tells of its state.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {

    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Returns how long, in ms, the header stays after the refresh finished. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
