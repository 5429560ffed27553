/*
 * Drives the detail screen for one order. initData stores the order, gives the view its
 * reservation rows, picks a source-specific layout, and decides which bottom buttons show and what
 * they say. The button handlers read status and source from that stored order and send the
 * matching operate type; a successful request with data calls the view's requestSuccess. Both
 * handlers read the stored order, so initData must run first. getOrderStateStr turns a status into
 * a label using the same ranges as the button logic.
 */
package com.elvefen.merchant.page.order.presenter;

import android.text.TextUtils;

import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.order.request.OperateOrderParam;
import com.elvefen.merchant.data.order.response.MerchantOrderListResult;
import com.elvefen.merchant.page.order.contract.NewOrderDetailContract;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewOrderDetailPresenter extends BaseRxJavaPresenter<NewOrderDetailContract.View> implements NewOrderDetailContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private OrderRepository mOrderRepository;

    /**
     * Set by initData; the button handlers and operateOrder read code, source and status from it.
     */
    private MerchantOrderListResult result;



    @Inject
    public NewOrderDetailPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, OrderRepository orderRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");

    }

    @Override
    public void onStart() {

    }

    @Override
    public void initData(MerchantOrderListResult result) {
        this.result = result;
        // Source 21 gets one built row that uses extension fields 1 and 3 as name and phone. Other
        // sources use getSoReserves, and get no initAdapter call when that list is null or empty.
        if (result.getOrderSource() == 21) {//加油
            List<MerchantOrderListResult.SoReserveBean> list = new ArrayList<>();
            MerchantOrderListResult.SoReserveBean reserveBean = new MerchantOrderListResult.SoReserveBean();
            reserveBean.setReserveName(result.getExtField1());
            reserveBean.setReservePhone(result.getExtField3());
            list.add(reserveBean);
            mView.initAdapter(list, result.getOrderSource());
        } else if (result.getSoReserves() != null && result.getSoReserves().size() > 0) {
            mView.initAdapter(result.getSoReserves(), result.getOrderSource());
        }
        // Each known source gets its own layout call. An unknown source gets none, but the button
        // rules below still apply.
        switch (result.getOrderSource()) {
            case 17://酒店
                mView.hotel(result);
                break;
            case 18://门票
                mView.admissionTicket(result);
                break;
            case 19://餐饮
                mView.restaurant(result);
                break;
            case 21://加油
                mView.gasStation(result);
                break;
            default:
                break;
        }
        // The channel check wins over status. A non-empty channel other than "1" hides the
        // buttons. For example, channel "2" with status 1030 hides them, while an empty channel
        // with status 1030 and source 18 shows 拒绝 and 接受.
        if (!TextUtils.isEmpty(result.getDockingChannel()) && !"1".equals(result.getDockingChannel())){//对接渠道不为1时隐藏操作按钮
            mView.hideBottomBtn();
        }else if (isWaitConfirmedState(result.getOrderStatus())) {
            // Source 21 shows only the right button. rightBtnClick sends type 1 for it, the same
            // type as an accept.
            if (result.getOrderSource() == 21) { //加油订单
                mView.hideLeftBtn();
                mView.setRightBtnText("确认加油完成");
            } else {
                mView.showLeftBtn();
                mView.setLeftBtnText("拒绝");
                mView.setRightBtnText("接受");
            }
        } else if (isConfirmedState(result.getOrderStatus())) {
            // Among confirmed orders, only source 17 keeps a button. This matches the one
            // confirmed case in rightBtnClick that sends a request.
            if (result.getOrderSource() == 17)//酒店
            {
                mView.hideLeftBtn();
                mView.setRightBtnText("确认入住");
            }else {
                mView.hideBottomBtn();
            }
        }else{
            // Any other status, such as 1999 or 9000, shows no buttons.
            mView.hideBottomBtn();
        }

    }


    @Override
    public String getOrderStateStr(int orderStatus) {
        // Checked in this order; a status matching none of them returns "", for example 1045 or
        // 1010.
        if (isWaitConfirmedState(orderStatus))
            return "待确认";
        else if (isConfirmedState(orderStatus))
            return "已确认";
        else if (orderStatus == 1999)
            return "已完成";
        else if (orderStatus == 9000)
            return "已取消";
        return "";
    }

    /**
     * 左边按钮点击
     */
    @Override
    public void leftBtnClick() {
        // Same rule as the list screen but taken from the stored order: only a waiting status
        // sends type 2, and every other status sends nothing.
        OperateOrderParam param = new OperateOrderParam();
        if (isWaitConfirmedState(result.getOrderStatus())) { //拒绝
            param.setOperateType(2);
            operateOrder(param);
        }else if (isConfirmedState(result.getOrderStatus())) {

            switch (result.getOrderSource()) {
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
    /**
     * 右边按钮点击
     */
    @Override
    public void rightBtnClick() {
        // A waiting status sends type 1 whatever the source. A confirmed status sends type 3 only
        // for source 17. Otherwise nothing is sent.
        OperateOrderParam param = new OperateOrderParam();
        if (isWaitConfirmedState(result.getOrderStatus())) {// 接受
            param.setOperateType(1);
            operateOrder(param);
        } else if (isConfirmedState(result.getOrderStatus()) && result.getOrderSource() == 17){ //确认入住
            param.setOperateType(3);
            operateOrder(param);
        }
    }
    /**
     * 商户操作订单
     * @param param
     */
    private void operateOrder(OperateOrderParam param) {
        // Code and source come from the stored order, so initData must have run.
        param.setOrderCode(result.getOrderCode());
        param.setOrderSource(result.getOrderSource());
        mOrderRepository.operateOrder(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(final Object data) {
                        LogUtil.d("OkHttpFactory","操作订单结果 ==========>"+new Gson().toJson(data));
                        // A successful call with null data leads to no requestSuccess, so the view
                        // is not told the action succeeded.
                        if (data != null) {
                            mView.requestSuccess(); //操作成功

                        }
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
     * Exactly 1050, 1060 and 1070 count as confirmed; nearby values such as 1055 do not.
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
        // Inclusive range; 1020 and 1040 are both waiting states.
        return state >= 1020 && state <= 1040;
    }


}
