/*
 * Shows one tab's orders as a refreshable list for a given order state and store. newInstance puts
 * the state and store into the arguments, and initEvent reads them back before setting up refresh
 * and the list adapter. Results come back from the presenter through updateUi or showNotDataView,
 * which switch between the list and the empty view. Store changes and filters arrive as event-bus
 * messages in onRefresh and are kept in fields that the getters expose; refresh clears those
 * filters before reloading.
 */
package com.elvefen.merchant.page.order;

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
import com.elvefen.merchant.data.order.response.MerchantOrderListResult;
import com.elvefen.merchant.model.rxbus.MerchantOrderMessage;
import com.elvefen.merchant.page.order.adapter.MerchantOrderAdapter;
import com.elvefen.merchant.page.order.contract.MerchantOrderListContract;
import com.elvefen.merchant.page.order.presenter.MerchantOrderListPresenter;
import com.elvefen.merchant.util.action.RefreshAction;
import com.elvefen.merchant.util.aop.SingleClick;
import com.google.gson.Gson;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MerchantOrderListFragment extends BaseFragment<MerchantOrderListPresenter> implements MerchantOrderListContract.View, RefreshAction {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;
    @BindView(R.id.tvLoadText)
    TextView tvLoadText;
    @BindView(R.id.llNotData)
    LinearLayout llNotData;

    private long storeId;
    private int orderState;
    /**
     * The filter fields are null until a message arrives, empty strings after refresh(), and
     * otherwise whatever the last message held.
     */
    private String customerName;
    private String customerMobile;
    private String startTime;
    private String endTime;
    private MerchantOrderAdapter mAdapter;

    /**
     * The values go into the arguments rather than fields, so they survive the system recreating
     * the fragment through the no-argument constructor.
     */
    public static MerchantOrderListFragment newInstance(int orderState,long storeId) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderState",orderState);
        bundle.putLong("storeId",storeId);
        MerchantOrderListFragment fragment = new MerchantOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData() {
        if(getArguments()!=null){
            orderState = getArguments().getInt("orderState");
            storeId = getArguments().getLong("storeId");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_merchant_order_list;
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // initData runs first, so orderState and storeId are set before the refresh and adapter
        // setup that follow.
        initData();
        initRefresh(mContext);
        initAdapter();
    }

    @Override
    public void sendToTab() {
        // Posts an empty message under the order-list code. Subscribers to that code, such as
        // onRefresh here and in MerchantOrderFragment, receive it, and each list page then
        // reloads.
        RxBusUtil.send(BaseEventCodeConstant.CODE_MERCHANT_ORDER_LIST,new MerchantOrderMessage());
    }

    private void initAdapter() {
        mAdapter = new MerchantOrderAdapter(new ArrayList<>());
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        // requireNonNull makes a missing divider drawable fail here rather than later inside the
        // decoration.
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.item_grey_divider_12dp)));
        rvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvOrder.addItemDecoration(decoration);
        rvOrder.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MerchantOrderListResult result = (MerchantOrderListResult) adapter.getItem(position);
                NewOrderDetailActivity.startActivity(mContext, result);
            }
        });

        // Child clicks are split by view id: tvLeftBtn goes to leftBtnClick, and any other child
        // id goes to rightBtnClick. A null item is ignored.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MerchantOrderListResult result = (MerchantOrderListResult) adapter.getItem(position);
                if(result == null){
                    return;
                }
                if(view.getId() == R.id.tvLeftBtn){
                    mPresenter.leftBtnClick(result);
                }else{
                    mPresenter.rightBtnClick(result);
                }
            }
        });
    }

    @OnSubscribe(code = BaseEventCodeConstant.CODE_MERCHANT_ORDER_LIST,threadType = ThreadType.UI)
    public void onRefresh(MerchantOrderMessage msg){
        if(msg != null){
            LogUtil.d("OkHttpFactory", "message ======" + "\u5546\u6237\u8ba2\u5355\u5217\u8868" + "=========>" + new Gson().toJson(msg));
            // Only a positive id replaces the store, so a message with id 0 keeps the current one.
            // For example, id 12 sets storeId to 12 and writes it into the arguments, so a
            // recreated page reads 12 in initData.
            if(msg.getStoreId() > 0){
                storeId = msg.getStoreId();
                if(getArguments() != null){
                    getArguments().putLong("storeId",storeId);
                }
            }
            // The filters are overwritten even when the message lacks them, so any filter missing
            // from the message replaces the earlier value before the reload.
            customerName = msg.getCustomerName();
            customerMobile = msg.getCustomerMobile();
            startTime = msg.getStartTime();
            endTime = msg.getEndTime();
            mPresenter.refresh();
        }
    }

    @OnClick(R.id.llNotData)
    public void onClick(View view) {
        // Tapping the empty view retries the load with the current store and filters.
        if (view.getId() == R.id.llNotData) {
            mPresenter.refresh();
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refresh;
    }

    @Override
    public void updateUi(List<MerchantOrderListResult> list) {
        // Showing the list hides the empty view, and setNewData replaces the rows rather than
        // appending to them.
        refresh.setVisibility(View.VISIBLE);
        llNotData.setVisibility(View.GONE);
        mAdapter.setNewData(list);
    }

    @Override
    public long getStoreId() {
        return storeId;
    }

    @Override
    public int getOrderState() {
        return orderState;
    }

    @Override
    public String getCustomerName() {
        return customerName;
    }

    @Override
    public String getCustomerMobile() {
        return customerMobile;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    @Override
    public void refresh() {
        // Drops any filter from the last message, so this refresh loads unfiltered orders for the
        // current store and state.
        customerName = "";
        customerMobile = "";
        startTime = "";
        endTime = "";
        mPresenter.refresh();
    }

    @Override
    public void loadMore() {
        mPresenter.loadMore();
    }

    @Override
    public void updateRefreshState(boolean isRefresh, boolean loadMore) {
        setRefreshState(isRefresh,loadMore);
    }

    @Override
    public void loadMoreText(String text) {
        tvLoadText.setText(text);
    }

    @Override
    public void showNotDataView() {
        refresh.setVisibility(View.GONE);
        llNotData.setVisibility(View.VISIBLE);
    }
}
