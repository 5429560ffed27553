/*
 * Shows a pull-to-refresh, pageable list of adverts for one optional category and passes every
 * user action to its presenter. The category id is stored in the fragment arguments so it survives
 * recreation, and initEvent reads it back. The presenter drives the display. It hands over the
 * list once through initAdvertView, then calls refreshAdvertView, showDataView or showNoDataView
 * and setRefreshLayoutState as each load finishes. Tapping an item goes to the presenter, which
 * calls openAdvertDetailPage; tapping the no-data panel makes it reload from the first page.
 */
package com.elvefen.merchant.page.advert.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.elvefen.merchant.model.AdvertModel;
import com.elvefen.merchant.page.advert.AdvertDetailActivity;
import com.elvefen.merchant.page.advert.adapter.AdvertAdapter;
import com.elvefen.merchant.util.action.RefreshAction;
import com.elvefen.merchant.util.aop.SingleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

public class ListAdvertFragment extends BaseFragment<ListAdvertPresenter> implements ListAdvertContract.View, RefreshAction {

    @BindView(R.id.srl_ad)
    SmartRefreshLayout srl_ad;
    @BindView(R.id.rv_ad)
    RecyclerView rv_ad;
    @BindView(R.id.tv_load_text)
    TextView tv_load_text;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    AdvertAdapter advertAdapter;

    /**
     * Null means no category filter; the presenter then sends a filter object with no category
     * ids.
     */
    private Long mCategoryId;

    /**
     * Android recreates the fragment through this constructor and then restores its arguments;
     * without them mCategoryId stays null, so the presenter requests adverts without a category
     * filter.
     */
    public ListAdvertFragment() {
        super();
    }

    /**
     * Keeps the id both in the field and in the arguments under "categoryId", since only the
     * arguments come back when the fragment is recreated.
     */
    public ListAdvertFragment(Long categoryId) {
        super();
        mCategoryId = categoryId;
        Bundle bundle = new Bundle();
        bundle.putSerializable("categoryId", categoryId);
        setArguments(bundle);
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list_advert;
    }

    @Override
    protected void initEvent() {
        // Overwrites the field from the arguments, so a recreated fragment gets its category back;
        // with no arguments the field keeps its current value.
        if (getArguments() != null) {
            mCategoryId = (Long) getArguments().getSerializable("categoryId");
        }
        initRefresh(mContext);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srl_ad;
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
    public Long getCategoryId() {
        return mCategoryId;
    }

    @Override
    public void initAdvertView(List<AdvertModel> advertModels) {
        // The presenter passes its own list here and later clears or appends to it in place before
        // calling refreshAdvertView.
        advertAdapter = new AdvertAdapter(advertModels);
        DividerItemDecoration divider = new DividerItemDecoration(mContext, LinearLayout.VERTICAL);
        // requireNonNull throws a NullPointerException at once if the divider drawable cannot be
        // loaded.
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.item_grey_divider)));
        rv_ad.setLayoutManager(new LinearLayoutManager(mContext));//改变布局管理器
        rv_ad.addItemDecoration(divider);
        rv_ad.setAdapter(advertAdapter);//设置适配器
        advertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.advertItemClick((AdvertModel) adapter.getItem(position));
            }
        });
    }

    @Override
    public void refreshAdvertView() {
        // The adapter is null until initAdvertView has run, so earlier calls do nothing.
        if (advertAdapter != null) {
            advertAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRefreshLayoutState(boolean noticeViewState, boolean allData) {
        if (noticeViewState) {
            tv_load_text.setVisibility(View.VISIBLE);
        } else {
            tv_load_text.setVisibility(View.GONE);
        }
        setRefreshState(noticeViewState, allData);
    }

    @Override
    public void openAdvertDetailPage(AdvertModel advertModel) {
        AdvertDetailActivity.start(mContext, advertModel);
    }

    @Override
    public void showNoDataView() {
        ll_no_data.setVisibility(View.VISIBLE);
        rv_ad.setVisibility(View.GONE);
    }

    @Override
    public void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        rv_ad.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ll_no_data})
    public void onClick(View view) {
        // ll_no_data is the only view routed here, so any other id is ignored.
        int i = view.getId();
        if (i == R.id.ll_no_data) {
            mPresenter.noDataClick();
        }
    }
}
