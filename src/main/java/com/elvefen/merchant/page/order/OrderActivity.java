/*
 * Shows the merchant's order list in a pull-to-refresh RecyclerView and opens an order's detail
 * screen when a row is tapped. The presenter loads pages through refresh() and loadMore() and
 * answers through the view callbacks. It calls updateUi with a list, which shows the list, or
 * showNotDataView, which swaps in the empty-state panel. The list given to updateUi is stored as
 * well as handed to the adapter, so a tapped position can be turned back into its order.
 */
package com.elvefen.merchant.page.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.rxbus.RxBusUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.constant.Constants;
import com.elvefen.merchant.data.order.response.OrderListResult;
import com.elvefen.merchant.model.rxbus.TabSwitchMessage;
import com.elvefen.merchant.page.order.adapter.OrderAdapter;
import com.elvefen.merchant.page.order.contract.OrderContract;
import com.elvefen.merchant.page.order.presenter.OrderPresenter;
import com.elvefen.merchant.util.action.RefreshAction;
import com.elvefen.merchant.util.aop.SingleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Injected presenter and bound views come from the base activity; initEvent only wires refreshing
 * and the list.
 */
public class OrderActivity extends BaseActivity<OrderPresenter> implements OrderContract.View, RefreshAction {
    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;
    /**
     * The same list instance last passed to the adapter, kept so adapter positions index straight
     * into it.
     */
    List<OrderListResult> orderList;
    private OrderAdapter orderAdapter;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvLoadText)
    TextView tvLoadText;
    @BindView(R.id.llNotData)
    LinearLayout llNotData;

    /**
     * Opens the list with no extras; everything shown is fetched by the presenter.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, OrderActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initEvent() {

        // Sets up the refresh layout returned by getRefreshLayout before the adapter is attached
        // to the RecyclerView.
        initRefresh(mContext);
        initAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refresh;
    }

    @Override
    public void refresh() {
        // Reloads through the presenter, which reports back through updateUi or showNotDataView.
        mPresenter.refresh();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }

    @Override
    public void loadMoreText(String text) {
        // Sets the text of the tvLoadText view from whatever string the presenter supplies.
        tvLoadText.setText(text);
    }

    @Override
    public void updateRefreshState(boolean isOpenRefresh, boolean isOpenLoadMore) {
        // Lets the presenter turn pull-to-refresh and load-more on or off, for example disabling
        // load-more once a page comes back short.
        setRefreshState(isOpenRefresh, isOpenLoadMore);
    }

    @Override
    public void initTitle() {
        tv_name.setText(getResources().getString(R.string.advert));
    }

    @Override
    public void startOrderDetailActivity(OrderListResult orderInfo) {
        OrderDetailActivity.startActivity(this, orderInfo);
    }

    private void initAdapter() {
        // Starts empty; rows appear only after updateUi replaces the data.
        orderAdapter = new OrderAdapter(new ArrayList<>());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // requireNonNull fails at once with a NullPointerException if the divider drawable cannot
        // be resolved, instead of passing null on to setDrawable.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.item_grey_divider)));
        rvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvOrder.addItemDecoration(dividerItemDecoration);
        rvOrder.setAdapter(orderAdapter);
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not navigate here; it broadcasts a tab-switch event on the bus with the
                // advert tab index for whichever screen listens for it.
                RxBusUtil.send(BaseEventCodeConstant.CODE_TAB_SWITCH, new TabSwitchMessage(Constants.TAB_ADVERT_INDEX));
            }
        });
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Works because updateUi gives the adapter and orderList the same list, so
                // position 2 in the adapter is orderList.get(2).
                mPresenter.startOrderDetailActivity(orderList.get(position));
            }
        });
    }

    @Override
    public void showNotDataView() {
        // Hides the list and shows the empty panel; updateUi reverses this, so only one of the two
        // is visible at a time.
        refresh.setVisibility(View.GONE);
        llNotData.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateUi(List<OrderListResult> orderList) {
        refresh.setVisibility(View.VISIBLE);
        llNotData.setVisibility(View.GONE);
        this.orderList = orderList;
        // setNewData replaces the adapter's rows with this list rather than appending to them.
        orderAdapter.setNewData(orderList);
    }


    @OnClick({R.id.rl_big_back, R.id.llNotData,R.id.tvBuy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_big_back:
                this.finish();
                break;
            case R.id.llNotData:
                // Tapping the empty-state panel acts as a retry and triggers a full refresh.
                mPresenter.refresh();
                break;
            case R.id.tvBuy:
                // The buy button only closes this screen, the same as the back area.
                this.finish();
                break;
        }
    }
}
