/*
 * Loads the order list page by page. onStart creates the accumulated list and fetches page 1,
 * refresh resets to page 1 and clears the list, and loadMore moves on to the next page.
 * getOrderList requests the current pageNum with pageSize items on the io scheduler. On the ui
 * scheduler each non-empty page is appended to orderList, and the whole list is pushed to the view
 * with the end-of-list state. onStart must run before refresh or loadMore, because orderList is
 * only created there.
 */
package com.elvefen.merchant.page.order.presenter;

import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.order.request.OrderListRequestParam;
import com.elvefen.merchant.data.order.response.OrderListResult;
import com.elvefen.merchant.page.order.contract.OrderContract;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 订单列表
 */
public class OrderPresenter extends BaseRxJavaPresenter<OrderContract.View> implements OrderContract.Presenter {
    private ISchedulerProvider mSchedulerProvider;
    private IApplicationRepository mApplicationRepository;
    private OrderRepository mOrderRepository;
    /**
     * One-based page number sent with each request; refresh, loadMore and the error rollback
     * change it.
     */
    private int pageNum = 1;
    /**
     * Used both as the requested page size and as the threshold that marks the last page.
     */
    private int pageSize = 15;
    /**
     * Holds every page received since the last refresh; it is null until onStart runs.
     */
    List<OrderListResult> orderList;

    @Inject
    public OrderPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, OrderRepository orderRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {
        mView.initTitle();
        orderList = new ArrayList<>();
        getOrderList();
    }

    @Override
    public void startOrderDetailActivity(OrderListResult result) {
        mView.startOrderDetailActivity(result);
    }

    @Override
    public void refresh() {
        this.pageNum = 1;
        // Clearing before the request makes page 1 replace the old list instead of being appended
        // to it.
        orderList.clear();
        getOrderList();
    }

    @Override
    public void loadMore() {
        // The page number moves forward before the request is sent; onError moves it back if the
        // request fails.
        this.pageNum += 1;
        getOrderList();
    }

    @Override
    public void getOrderList() {
        OrderListRequestParam params = new OrderListRequestParam();
        params.setCurrentPage(pageNum);
        params.setItemsPerPage(pageSize);
        mOrderRepository.getOrderList(params)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<OrderListResult>>(mView) {
                    @Override
                    protected void onResponse(List<OrderListResult> list) {
                        LogUtil.d("OkHttpFactory", "orderList ==========>" + new Gson().toJson(list));
                        listDataProcessing(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("OkHttpFactory", "订单列表请求失败 ==========>" + e.getMessage());
                        // Undoes the loadMore increment so that a retry asks for the same page: a
                        // failed load of page 3 sets pageNum back to 2, and the next loadMore
                        // requests 3 again. Page 1 is never lowered.
                        if (pageNum > 1) {
                            pageNum -= 1;
                        }
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }
    private void listDataProcessing(List<OrderListResult> list) {
        // With pageSize 15, a page of 15 items passes false to updateRefreshState and shows the
        // loading text, while a page of 7 passes true and shows the no-more-data text.
        if (list != null && list.size() > 0) {
            orderList.addAll(list);
            mView.updateUi(orderList);
            // a page shorter than pageSize is the last one
            mView.updateRefreshState(list.size() < pageSize, true);
            updateMoreText(list.size() < pageSize ? "没有更多数据了" : "正在加载...");
        } else {
            showNotData();
        }
    }
    private void showNotData() {
        // An empty or null first page shows the no-data view. An empty later page gets the same
        // end-of-list state as a short page, and pageNum is not rolled back.
        if (pageNum == 1) {
            mView.showNotDataView();
        } else {
            mView.updateRefreshState(true, true);
            updateMoreText("没有更多数据了");
        }
    }

    private void updateMoreText(String text) {
        mView.loadMoreText(text);
    }
}
