/*
 * Shows one category of price reviews as a pull-to-refresh list: tapping a row opens its detail
 * screen, and the row's left button asks the presenter to revoke that review. The presenter is
 * injected through initInjector and fills the list by calling back updateUi, showNotDataView,
 * updateRefreshState and loadMoreText. The refresh layout's refresh and loadMore calls are passed
 * on to the presenter. initEvent must run before mAdapter or isInit are used, because it builds
 * the adapter and marks the fragment ready for switchRefresh.
 */
package com.elvefen.merchant.page.goods.fragment;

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

import com.base.library.util.LogUtil;
import com.base.library.util.rxbus.RxBusUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseFragment;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.data.goods.response.PriceReviewListResult;
import com.elvefen.merchant.page.goods.PriceReviewDetailActivity;
import com.elvefen.merchant.page.goods.PriceReviewListContract;
import com.elvefen.merchant.page.goods.PriceReviewListPresenter;
import com.elvefen.merchant.page.goods.adapter.PriceReviewListAdapter;
import com.elvefen.merchant.util.action.RefreshAction;
import com.elvefen.merchant.util.aop.SingleClick;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PriceReviewListFragment extends BaseFragment<PriceReviewListPresenter> implements PriceReviewListContract.View, RefreshAction {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;
    @BindView(R.id.tvLoadText)
    TextView tvLoadText;
    @BindView(R.id.llNotData)
    LinearLayout llNotData;
    /**
     * Review category this list serves; set by the constructor, then read again from the arguments
     * in initEvent, where Bundle.getInt gives 0 if the key is absent.
     */
    private int reviewType;
    private PriceReviewListAdapter mAdapter;

    /**
     * Leaves reviewType at 0 until initEvent reads it from any arguments the fragment carries.
     */
    public PriceReviewListFragment() {
    }

    /**
     * reviewType is fixed for the life of this instance and is exposed through getReviewType(), so
     * each instance stays tied to one review category. It is kept in the arguments too, so that a
     * fragment Android recreates through the no-arg constructor gets it back.
     */
    public PriceReviewListFragment(int reviewType) {
        this.reviewType = reviewType;
        Bundle bundle = new Bundle();
        bundle.putInt("reviewType", reviewType);
        setArguments(bundle);
    }

    @Override
    public int getReviewType() {
        return reviewType;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_price_review_list;
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    /**
     * Tapping the empty-state view asks the presenter to reload; llNotData is the only id bound
     * here, so the switch has just one case.
     */
    @OnClick(R.id.llNotData)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llNotData:
                mPresenter.refresh();
                break;
        }
    }

    /**
     * Becomes true only in initEvent, after the adapter exists; switchRefresh checks it, so a
     * reload asked for before setup is dropped.
     */
    private boolean isInit;

    @Override
    protected void initEvent() {
        // The arguments override the constructor value, so a fragment whose field started at 0
        // still recovers its category.
        if (getArguments() != null) {
            reviewType = getArguments().getInt("reviewType");
        }
        isInit = true;
        initRefresh(mContext);
        initAdapter();
    }

    /**
     * Posts an empty Object on the price-review tab event code, so subscribers can react only to
     * the event itself.
     */
    @Override
    public void sendToTab(){
        RxBusUtil.send(BaseEventCodeConstant.CODE_PRICE_REVIEW_TAB, new Object());
    }

    /**
     * Runs on the UI thread for list-update events, but only logs when a non-null object arrives;
     * the list itself is left unchanged.
     */
    @OnSubscribe(code = BaseEventCodeConstant.CODE_PRICE_REVIEW_LIST, threadType = ThreadType.UI)
    public void onUpdate(Object object) {
        if (object != null) {
            LogUtil.d("OkHttpFactory", "------------------价格审核列表页收到消息----------------");
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refresh;
    }

    private void initAdapter() {
        // Starts empty; rows appear only once updateUi replaces the data.
        mAdapter = new PriceReviewListAdapter(new ArrayList<>());
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail here with a NullPointerException
        // instead of failing later inside the decoration.
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.item_transparent_divider_12dp)));
        rvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvOrder.addItemDecoration(divider);
        rvOrder.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter's click callback, so the cast item is the
                // tapped row, and the whole item is handed to the detail screen.
                PriceReviewListResult item = (PriceReviewListResult) adapter.getItem(position);
                PriceReviewDetailActivity.start(mContext, item);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tvBtnLeft is handled, and any other child click is ignored; the revoke goes
                // to the presenter by item id, and this method does not change the list itself.
                switch (view.getId()) {
                    case R.id.tvBtnLeft:
                        PriceReviewListResult item = (PriceReviewListResult) adapter.getItem(position);
                        mPresenter.revokePriceReview(item.getId());
                        break;
                }
            }
        });
    }

    @Override
    public void updateUi(List<PriceReviewListResult> data) {
        // Showing refresh and hiding llNotData reverses showNotDataView, so the list and the empty
        // view are never visible together.
        refresh.setVisibility(View.VISIBLE);
        llNotData.setVisibility(View.GONE);
        mAdapter.setNewData(data);
    }

    /**
     * Public reload hook for other callers; it does nothing until initEvent has set isInit.
     */
    public void switchRefresh() {
        if (isInit) mPresenter.refresh();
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
    public void updateRefreshState(boolean isRefresh, boolean isLoadMore) {
        // Passes the presenter's loading flags to the base class's setRefreshState.
        setRefreshState(isRefresh, isLoadMore);
    }

    @Override
    public void loadMoreText(String text) {
        tvLoadText.setText(text);
    }

    /**
     * Hides the refresh layout, list included, until updateUi shows rows again.
     */
    @Override
    public void showNotDataView() {
        refresh.setVisibility(View.GONE);
        llNotData.setVisibility(View.VISIBLE);
    }
}
