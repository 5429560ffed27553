/*
 * Shows a paged, pull-to-refresh list of scan history records for one history type, and lets the
 * user call a phone number shown in a row. The presenter drives the screen. It reads the type
 * through the two type checks and hands over its list through initHistoryListView. After each load
 * it switches between the data view and the no-data view, sets the footer text and refresh state,
 * and asks for a redraw. refresh and loadMore, the RefreshAction callbacks, pass straight to the
 * presenter.
 */
package com.elvefen.merchant.page.scan.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseFragment;
import com.elvefen.merchant.model.ScanHistoryModel;
import com.elvefen.merchant.page.scan.adapter.HistoryAdapter;
import com.elvefen.merchant.util.PhoneUtils;
import com.elvefen.merchant.util.action.RefreshAction;
import com.elvefen.merchant.util.aop.SingleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

public class ListHistoryScanFragment extends BaseFragment<ListHistoryScanPresenter> implements ListHistoryScanContract.View, RefreshAction {

    @BindView(R.id.srl_history)
    SmartRefreshLayout srl_history;
    HistoryAdapter historyAdapter;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_load_text)
    TextView tv_load_text;
    /**
     * These are the values stored in mType and in the "type" argument; any other value, such as
     * the 0 left by the no-arg constructor, matches neither type check.
     */
    public static final int MY_HISTORY = 1; //我的核销
    public static final int ALL_HISTORY = 2;  //全部核销

    private int mType;

    /**
     * Android recreates fragments through the no-arg constructor, then restores their arguments.
     * Without them mType stays 0, so both type checks return false and the presenter sets neither
     * type.
     */
    public ListHistoryScanFragment(){}

    /**
     * The type is stored in the arguments as well as in the field, so initEvent can read it back
     * after the fragment has been recreated.
     */
    public ListHistoryScanFragment(int type) {
        mType = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // The arguments override the field, so a recreated fragment gets back the type that was
        // given to the int constructor.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        initRefresh(mContext);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srl_history;
    }

    @Override
    public void refresh() {
        mPresenter.refresh();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }

    @Override
    public boolean isMyWriteHistoryType() {
        return mType == MY_HISTORY;
    }

    @Override
    public boolean isAllWriteHistoryType() {
        return mType == ALL_HISTORY;
    }

    @Override
    public void initHistoryListView(List<ScanHistoryModel.DateModel> list) {
        // The callback receives a row's phone number. An empty or null number does nothing;
        // otherwise a dialog asks for confirmation before PhoneUtils places the call.
        historyAdapter = new HistoryAdapter(list, phone -> {
            if(!TextUtils.isEmpty(phone)){
                showMessageDialog("是否拨打电话 " + phone + "?",
                        (dialog) -> {PhoneUtils.callPhone(mContext,phone);});
            }
        });
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail here with a NullPointerException
        // rather than later inside the decoration.
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.item_grey_divider_12dp)));
        rv_history.setLayoutManager(new LinearLayoutManager(mContext));
        rv_history.addItemDecoration(decoration);
        rv_history.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void refreshHistoryListView() {
        // The adapter exists only after initHistoryListView has run, so a redraw requested earlier
        // is ignored.
        if(historyAdapter != null){
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRefreshLayoutState(boolean isLoadMore, boolean isSuccess) {
        // The presenter passes true when the list is empty or already holds at least maxNum rows,
        // so true shows the no-more text and false shows the loading text before the shared
        // refresh state is set.
        if(isLoadMore){
            tv_load_text.setText(getString(R.string.notMore));
        }else {
            tv_load_text.setText(getString(R.string.loadding));
        }
        setRefreshState(isLoadMore,isSuccess);
    }

    @Override
    public void showNoDataView() {
        // Both views are always switched together so that only one of the empty panel and the list
        // is visible.
        ll_no_data.setVisibility(View.VISIBLE);
        rv_history.setVisibility(View.GONE);
    }

    @Override
    public void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        rv_history.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ll_no_data})
    public void onClick(View view) {
        // A tap on the no-data panel makes the presenter reload from the first page.
        switch (view.getId()) {
            case R.id.ll_no_data:
                mPresenter.noDataClick();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list_history_writeoff;
    }
}
