/*
 * Shows a paged list of merchant orders and sends accept, reject or check-in actions for single
 * orders. onStart resets state and fetches page 1, refresh starts again from page 1 with an empty
 * list, and loadMore asks for the next page. Each fetch builds its query from the view's filters
 * and the current user's merchant id. It runs on the io scheduler and delivers on the ui
 * scheduler. New rows are appended to orderList, and the whole list goes back to the view.
 * orderList is created in onStart, which refresh and every response rely on.
 */
package com.elvefen.merchant.page.order.presenter;

import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.order.request.MerchantOrderListParam;
import com.elvefen.merchant.data.order.request.OperateOrderParam;
import com.elvefen.merchant.data.order.response.MerchantOrderListResult;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.page.order.contract.MerchantOrderListContract;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MerchantOrderListPresenter extends BaseRxJavaPresenter<MerchantOrderListContract.View> implements MerchantOrderListContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private OrderRepository mOrderRepository;
    private UserRepository mUserRepository;

    /**
     * 1-based page of the latest request. loadMore raises it before fetching and a failed fetch
     * lowers it again, so it names the last page asked for.
     */
    private int pageNum = 1;
    /**
     * Sent as the request limit. A returned page shorter than this is treated as the last one.
     */
    private int pageSize = 20;
    /**
     * Holds every page loaded since the last onStart or refresh. updateUi always receives this
     * whole list, not only the newest page.
     */
    private List<MerchantOrderListResult> orderList;


    @Inject
    public MerchantOrderListPresenter(IApplicationRepository applicationRepository,
                                      ISchedulerProvider schedulerProvider,
                                      OrderRepository orderRepository,
                                      UserRepository userRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        // A new list and page 1, so a restarted screen never shows rows from an earlier load.
        orderList = new ArrayList<>();
        pageNum = 1;
        getMerchantOrderList();
    }



    @Override
    public void leftBtnClick(MerchantOrderListResult order) {
        OperateOrderParam param = new OperateOrderParam();
        if (isWaitConfirmedState(order.getOrderStatus())) { //拒绝
            param.setOperateType(2);
            operateOrder(param, order);
        }else if (isConfirmedState(order.getOrderStatus())) {

            switch (order.getOrderSource()) {
                case 17://酒店

                    break;
                case 18://门票

                    break;
                case 19://餐饮

                    break;
                case 21://加油

                    break;
                default:

                    break;
            }
        }
    }

    @Override
    public void rightBtnClick(MerchantOrderListResult order) {
        OperateOrderParam param = new OperateOrderParam();
        if (isWaitConfirmedState(order.getOrderStatus())) {// 接受
            param.setOperateType(1);
            operateOrder(param, order);
        } else if (isConfirmedState(order.getOrderStatus()) && order.getOrderSource() == 17){ //确认入住
            param.setOperateType(3);
            operateOrder(param, order);
        }
    }

    @Override
    public void refresh() {
        pageNum = 1;
        // Clearing before the fetch means the response replaces the old rows instead of being
        // appended after them.
        orderList.clear();
        getMerchantOrderList();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request. If it fails, onError lowers it again, so the next
        // loadMore retries the same page: 2 becomes 3, the fetch fails, the page goes back to 2,
        // and the retry asks for 3 again.
        pageNum++;
        getMerchantOrderList();
    }


    /**
     * 商户订单列表
     */
    private void getMerchantOrderList() {
        // The query is rebuilt on every call from the view's current filters, so a changed filter
        // takes effect on the next refresh or page.
        MerchantOrderListParam param = new MerchantOrderListParam();
        param.setPage(pageNum);
        param.setLimit(pageSize);
        param.setStoreId(mView.getStoreId());
        param.setCustomerName(mView.getCustomerName());
        param.setCustomerMobile(mView.getCustomerMobile());
        param.setStartTime(mView.getStartTime());
        param.setEndTime(mView.getEndTime());
        param.setOrderStatus(mView.getOrderState());
        // The merchant id is added only when a user is logged in; otherwise the request goes
        // without it.
        if (mUserRepository.getCurrentUser() != null)
        param.setMerchantId(mUserRepository.getCurrentUser().getMerchantId());
        mOrderRepository.getMerchantOrderList(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<MerchantOrderListResult>>(mView) {
                    @Override
                    protected void onResponse(final List<MerchantOrderListResult> data) {
                        LogUtil.d("OkHttpFactory","商户订单列表 ==========>"+new Gson().toJson(data));
                        listDataProcessing(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("OkHttpFactory","商户订单列表请求失败 ==========>"+e.getMessage());
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                        mView.updateRefreshState(false,true);
                        // Only pages above 1 are rolled back, so the page never drops below 1. A
                        // failed first load leaves it at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * 列表数据处理
     * @param list
     */
    private void listDataProcessing(List<MerchantOrderListResult> list) {
        // A null or empty page goes to showNotData, which decides between an empty screen and an
        // end-of-list state.
        if (list != null && list.size() > 0) {
            orderList.addAll(list);
            mView.updateUi(orderList);
            // A page shorter than pageSize is the last one. For example, a first page of 12 with
            // pageSize 20 gives 12 < 20, so the end text is shown.
            mView.updateRefreshState(list.size() < pageSize,true);
            updateMoreText(list.size() < pageSize ? "没有更多数据了" : "正在加载...");
        } else {
            showNotData();
        }

    }

    /**
     * 显示暂无数据
     */
    private void showNotData () {
        // An empty first page shows the empty view. An empty later page only marks the end. For
        // example, with exactly 40 orders, page 2 holds 20 rows (not fewer than 20), so loading
        // continues; page 3 then returns empty and the end text is shown.
        if (pageNum == 1){
            mView.showNotDataView();
        } else {
            mView.updateRefreshState(true,true);
            updateMoreText("没有更多数据了");
        }
    }

    private void updateMoreText(String text) {
        mView.loadMoreText(text);
    }

    /**
     * 操作订单
     * @param param
     */
    private void operateOrder(OperateOrderParam param, MerchantOrderListResult result) {
        // The order code and source from the list row identify which order the server should act
        // on.
        param.setOrderCode(result.getOrderCode());
        param.setOrderSource(result.getOrderSource());
        mOrderRepository.operateOrder(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(final Object data) {
                        LogUtil.d("OkHttpFactory","操作订单结果 ==========>"+new Gson().toJson(data));
                        // On success the local list is not changed; the view's sendToTab handles
                        // what follows.
                        mView.sendToTab();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("OkHttpFactory","操作订单请求失败 ==========>"+e.getMessage());
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }


    /**
     * Matches exactly 1050, 1060 or 1070. A value between them, such as 1055, gives false.
     */
    private boolean isConfirmedState (int state) {
        switch (state) {
            case 1050:
            case 1060:
            case 1070:
                return true;
            default:
                return false;
        }
    }

    private boolean isWaitConfirmedState(int state) {
        // Inclusive bounds: 1020 and 1040 both count as waiting, while 1019 and 1041 do not.
        return state >= 1020 && state <= 1040;
    }

}
