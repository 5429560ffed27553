/*
 * Shows one review-status tab of goods and forwards every user action to the injected presenter,
 * which decides what to display. The tab index is set through the constructor, kept in the
 * arguments bundle, reread in initEvent and read back by the presenter through getPageIndex.
 * initGoodsListView builds the adapter over the list it is given, and later refreshGoodsListView
 * only notifies that adapter, so the presenter must change that same list object. Pull-to-refresh
 * and load-more reach the presenter through refresh and loadMore, and becoming visible or resumed
 * is forwarded too.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseFragment;
import com.elvefen.merchant.data.goods.request.AddOrEditFoodGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditHotelGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditTicketGoodsRequestParam;
import com.elvefen.merchant.model.GoodsModel;
import com.elvefen.merchant.page.goods.AddOrEditFoodGoodsActivity;
import com.elvefen.merchant.page.goods.AddOrEditHotelGoodsActivity;
import com.elvefen.merchant.page.goods.AddOrEditTicketGoodsActivity;
import com.elvefen.merchant.page.goods.adapter.GoodsReviewListAdapter;
import com.elvefen.merchant.util.action.RefreshAction;
import com.elvefen.merchant.util.aop.SingleClick;
import com.elvefen.merchant.view.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

public class ListReviewGoodsFragment extends BaseFragment<ListReviewGoodsPresenter>
        implements ListReviewGoodsContract.View, RefreshAction {

    /**
     * Tab values returned by getPageIndex; 0 is also the value left when no arguments exist.
     */
    public static final int ALL_INDEX = -1;
    public static final int TOBEREVIEWED_INDEX = 0;
    public static final int REVIEWSUCCESS_INDEX = 1;
    public static final int REVIEWFAIL_INDEX = 2;

    @BindView(R.id.srl_goods)
    SmartRefreshLayout srl_goods;

    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;

    @BindView(R.id.tv_load_text)
    TextView tv_load_text;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Replaced by a new dialog on each showDeleteConfirmDialog call.
     */
    CustomDialog customDialog;

    /**
     * Null until initGoodsListView runs, which refreshGoodsListView checks for.
     */
    GoodsReviewListAdapter goodsAdapter;

    private int mPageIndex;

    /**
     * Android uses this constructor when it recreates the fragment, then restores its arguments.
     * Without them mPageIndex stays at 0, which is TOBEREVIEWED_INDEX.
     */
    public ListReviewGoodsFragment() {
    }

    /**
     * The index goes into both the field and the arguments, so a copy rebuilt through the
     * no-argument constructor gets it back in initEvent.
     */
    public ListReviewGoodsFragment(int pageIndex) {
        mPageIndex = pageIndex;
        Bundle bundle = new Bundle();
        bundle.putInt("pageIndex", pageIndex);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_list_goods;
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Rereading here covers the recreated case, where the field was never set by the
        // constructor.
        if (getArguments() != null) {
            mPageIndex = getArguments().getInt("pageIndex");
        }
        initRefresh(mContext);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srl_goods;
    }

    @Override
    public void refresh() {
        mPresenter.refresh();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }

    /**
     * 获取当前Fragment是展示哪个状态区的
     */
    @Override
    public int getPageIndex() {
        return mPageIndex;
    }

    @Override
    public void initGoodsListView(List<GoodsModel> goodsList) {
        // The adapter's delete and edit callbacks go straight to the presenter; the index passed
        // on is the one the adapter reports.
        goodsAdapter = new GoodsReviewListAdapter(goodsList, new GoodsReviewListAdapter.ClickListener() {
            @Override
            public void delClick(GoodsModel goods, int index) {
                mPresenter.delClick(goods, index);
            }

            @Override
            public void editClick(GoodsModel goods) {
                mPresenter.editClick(goods);
            }
        });

        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail here with an exception instead of
        // later when drawing.
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.item_grey_divider_12dp)));
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
        rv_goods.addItemDecoration(divider);
        rv_goods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SingleClick()
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void refreshGoodsListView() {
        if (goodsAdapter != null) goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshLayoutState(boolean noMoreData, boolean isRefresh) {
        // For example, noMoreData true shows the "no more" text, false shows the loading text.
        if (noMoreData) {
            tv_load_text.setText(getString(R.string.notMore));
        } else {
            tv_load_text.setText(getString(R.string.loadding));
        }
        // The same two flags are then passed on unchanged to setRefreshState.
        setRefreshState(noMoreData, isRefresh);
    }

    @Override
    public void showNoDataView() {
        // The empty view and the list swap visibility, so only one of them is shown at a time.
        ll_no_data.setVisibility(View.VISIBLE);
        rv_goods.setVisibility(View.GONE);
    }

    @Override
    public void showDataView() {
        ll_no_data.setVisibility(View.GONE);
        rv_goods.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeleteConfirmDialog(GoodsModel goods, int index) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        // The title asks whether to revoke the current review; confirm notifies the presenter then
        // closes, cancel only closes.
        builder.setTitle("确定要撤销当前审核吗？");
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            mPresenter.deleteDialogConfirmClick(goods, index);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        customDialog = builder.create();
        // The dialog is not shown while the host activity is finishing, since a window cannot be
        // attached to it then.
        if (!customDialog.isShowing() && !getActivity().isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void openFoodEditPage(AddOrEditFoodGoodsRequestParam requestParam, int status, String failureReason) {
        // The goods type decides which of the three edit pages the presenter calls; each gets the
        // status and failure reason unchanged.
        AddOrEditFoodGoodsActivity.startEditWithStatus(mContext, requestParam, status, failureReason);
    }

    @Override
    public void openHotelEditPage(AddOrEditHotelGoodsRequestParam requestParam, int status, String failureReason) {
        AddOrEditHotelGoodsActivity.startEditWithStatus(mContext, requestParam, status, failureReason);
    }

    @Override
    public void openTicketEditPage(AddOrEditTicketGoodsRequestParam requestParam, int status, String failureReason) {
        AddOrEditTicketGoodsActivity.startEditWithStatus(mContext, requestParam, status, failureReason);
    }

    @OnClick({R.id.ll_no_data})
    public void onClick(View view) {
        // ll_no_data is the only bound id, so tapping the empty view asks the presenter to act.
        switch (view.getId()) {
            case R.id.ll_no_data:
                mPresenter.noDataClick();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is told after the framework resume has completed.
        mPresenter.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mPresenter != null) mPresenter.userVisible();
        }
    }
}
