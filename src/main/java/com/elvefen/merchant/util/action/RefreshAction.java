/*
 * Wires the implementer's SmartRefreshLayout for pull-to-refresh and load-more, routing the
 * gestures to the refresh and loadMore hooks. setRefreshState later closes whichever animation is
 * running. initRefresh must run first for gestures to reach the hooks, and both methods return
 * early when the layout is null.
 */
package com.elvefen.merchant.util.action;

import android.content.Context;

import com.base.library.view.refresh.JsonRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshAction {
    SmartRefreshLayout getRefreshLayout();

    default void initRefresh(Context context) {
        // Without a layout there is nothing to wire, so screens lacking one can still implement
        // the interface.
        if (getRefreshLayout() == null) {
            return;
        }

        getRefreshLayout().setRefreshHeader(new JsonRefreshHeader(context));
        getRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A fresh pull re-enables load-more, undoing an earlier
                // finishLoadMoreWithNoMoreData before new data is fetched.
                getRefreshLayout().setNoMoreData(false);
                refresh();
            }
        });
        getRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    default void refresh() {

    }

    default void loadMore() {

    }

    /**
     * Called after a fetch: noData marks the end of paging, and success is passed to whichever of
     * refresh or load-more is in progress.
     */
    default void setRefreshState(boolean noData, boolean success) {
        if (getRefreshLayout() == null) {
            return;
        }
        SmartRefreshLayout smartRefreshLayout = getRefreshLayout();
        if (noData) smartRefreshLayout.finishLoadMoreWithNoMoreData();
        // Each state is checked separately, so only the operation actually running gets finished.
        if (smartRefreshLayout.getState() == RefreshState.Refreshing)
            smartRefreshLayout.finishRefresh(success);
        if (smartRefreshLayout.getState() == RefreshState.Loading)
            smartRefreshLayout.finishLoadMore(success);
    }
}
