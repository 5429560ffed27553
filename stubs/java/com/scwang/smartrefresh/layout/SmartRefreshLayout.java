/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): wraps one content view; pulling
 * down while the content is at its top refreshes (the header shows until finishRefresh), pulling up while it
 * is at its end loads more, until there is no more data.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library, the content does not follow the finger, and no footer or default header is
 * drawn. A header appears only once setRefreshHeader is called, and the first child is always
 * taken as the content.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private RefreshHeader mRefreshHeader;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    private boolean mNoMoreData;
    private final int mTouchSlop;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) removeView(mRefreshHeader.getView());
        mRefreshHeader = header;
        View view = header.getView();
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        // Only the flag is set here, where the library also switches its footer to show that no
        // more data is left.
        mNoMoreData = true;
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            int delay = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(this, success);
            setState(RefreshState.None);
            if (mRefreshHeader != null) postDelayed(() -> {
                if (mState != RefreshState.Refreshing) mRefreshHeader.getView().setVisibility(GONE);
            }, delay);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) setState(RefreshState.None);
        return this;
    }

    /** Starts a refresh as a pull down does; false when one is running already. */
    public boolean autoRefresh() {
        if (mState != RefreshState.None) return false;
        setState(RefreshState.PullDownToRefresh);
        setState(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) mRefreshHeader.getView().setVisibility(VISIBLE);
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    /** Starts loading more as a pull up at the end does; false while busy or with no more data. */
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || mNoMoreData || mLoadMoreListener == null) return false;
        setState(RefreshState.Loading);
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = event.getY();
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE) return false;
        float dy = event.getY() - mDownY;
        View content = getChildAt(0);
        return content != null && (dy > mTouchSlop && !content.canScrollVertically(-1)
                || dy < -mTouchSlop && !content.canScrollVertically(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - mDownY;
            // A release past the touch slop is enough to refresh or load more, where the library
            // needs the drag to pass the header or footer trigger height.
            if (dy > mTouchSlop) autoRefresh();
            else if (dy < -mTouchSlop) autoLoadMore();
        }
        return true;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mRefreshHeader != null && old != state) mRefreshHeader.onStateChanged(this, old, state);
    }
}
