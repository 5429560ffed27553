/*
 * Shows the details of one merchant order that arrives as a serialized Intent extra. startActivity
 * puts the order under the "data" key, and initEvent reads it back and passes it to the presenter.
 * The View contract callbacks fill one shared set of label/value rows. They relabel the rows for
 * hotel, ticket, restaurant or gas-station orders and hide rows that kind does not use. The bottom
 * buttons and the back control route through onClick, and requestSuccess broadcasts two RxBus
 * events before closing the screen.
 */
package com.elvefen.merchant.page.order;

import android.content.Context;
import android.content.Intent;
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

import com.base.library.util.rxbus.RxBusUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.data.order.response.MerchantOrderListResult;
import com.elvefen.merchant.model.rxbus.MerchantOrderMessage;
import com.elvefen.merchant.page.order.adapter.NewOrderDetailAdapter;
import com.elvefen.merchant.page.order.contract.NewOrderDetailContract;
import com.elvefen.merchant.page.order.presenter.NewOrderDetailPresenter;

import java.util.List;
import java.util.Objects;

public class NewOrderDetailActivity extends BaseActivity<NewOrderDetailPresenter> implements NewOrderDetailContract.View {
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;
    @BindView(R.id.llBottomBtn)
    LinearLayout llBottomBtn;
    @BindView(R.id.tvBtnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.tvBtnRight)
    TextView tvBtnRight;
    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;
    @BindView(R.id.tvOrderState)
    TextView tvOrderState;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvOrderTypeKey)
    TextView tvOrderTypeKey;
    @BindView(R.id.tvOrderType)
    TextView tvOrderType;
    @BindView(R.id.tvStartDateKey)
    TextView tvStartDateKey;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDateKey)
    TextView tvEndDateKey;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvNumKey)
    TextView tvNumKey;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvAmountKey)
    TextView tvAmountKey;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;

    /**
     * Built in initAdapter from the list and type supplied through the contract; stays null until
     * that callback runs.
     */
    private NewOrderDetailAdapter mAdapter;
    private List<MerchantOrderListResult.SoReserveBean> soReserves;

    /**
     * The order must be Serializable, because initEvent reads it back with getSerializableExtra,
     * and the "data" key must match the one read there.
     */
    public static void startActivity(Context mContext, MerchantOrderListResult data) {
        Intent intent = new Intent(mContext, NewOrderDetailActivity.class);
        intent.putExtra("data", data);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_order_detail;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        tv_name.setText("订单");
        // The result is null when the screen is opened without the extra; the presenter is then
        // never given data, and the views keep their layout defaults.
        MerchantOrderListResult merchantOrderListResult = (MerchantOrderListResult) getIntent().getSerializableExtra("data");
        if (merchantOrderListResult != null){
            mPresenter.initData(merchantOrderListResult);
        }
    }

    @Override
    public void hotel(MerchantOrderListResult data) {
        tvOrderState.setText(mPresenter.getOrderStateStr(data.getOrderStatus()));
        tvOrderId.setText(data.getOrderCode());
        // The tab runs pad the two-character labels so their values line up with those of the
        // four-character labels such as 入住时间 (check-in time).
        tvOrderTypeKey.setText("房型:\t\t\t\t\t");
        tvStartDateKey.setText("入住时间:");
        tvEndDateKey.setText("离店时间:");
        tvNumKey.setText("共计:\t\t\t\t\t");
        tvAmountKey.setText("客户支付:");
        tvAmount.setText("¥"+data.getOrderTotalAmount());

        // Only the first item is shown. The guard keeps get(0) from failing on a null or empty
        // list, in which case the value rows keep their existing text.
        if (data.getSoItemList() != null && data.getSoItemList().size() > 0){
            // For example, a product name "Deluxe" with breakfast flag "1" displays as
            // "Deluxe(含早)".
            tvOrderType.setText(data.getSoItemList().get(0).getProductCname()+"("+isHaveBreakfast(data)+")");
            tvStartDate.setText(data.getSoItemList().get(0).getExtField2());
            tvEndDate.setText(data.getSoItemList().get(0).getExtField3());
            // The nights count is shown with the 晚 (night) suffix, so "2" becomes "2晚".
            tvNum.setText(data.getSoItemList().get(0).getExtField4()+"晚");
            tvRemark.setText(data.getSoItemList().get(0).getRemark());
        }
    }

    /**
     * Precondition: the item list is non-empty, which the caller's guard ensures. A null, "" or
     * "0" first field yields 不含早 (no breakfast), and any other value such as "1" yields 含早
     * (breakfast included).
     */
    private String isHaveBreakfast(MerchantOrderListResult data){
        String extField1 = data.getSoItemList().get(0).getExtField1();
        if(TextUtils.isEmpty(extField1) || "0".equals(extField1)){
            return "不含早";
        }else {
            return "含早";
        }
    }

    @Override
    public void admissionTicket(MerchantOrderListResult data) {
        // Ticket orders have only a visit date (游玩时间), so the end-date row is hidden.
        llEndDate.setVisibility(View.GONE);
        tvOrderState.setText(mPresenter.getOrderStateStr(data.getOrderStatus()));
        tvOrderId.setText(data.getOrderCode());
        tvOrderTypeKey.setText("门票:\t\t\t\t\t");
        tvStartDateKey.setText("游玩时间:");
        tvNumKey.setText("门票数量:");
        tvAmountKey.setText("客户支付:");
        tvAmount.setText("¥"+data.getOrderTotalAmount());

        if (data.getSoItemList() != null && data.getSoItemList().size() > 0){
            tvOrderType.setText(data.getSoItemList().get(0).getProductCname());
            tvStartDate.setText(data.getSoItemList().get(0).getExtField2());
            // Concatenating with "" hands setText text rather than a number, which setText(int)
            // would treat as a string resource id.
            tvNum.setText(data.getSoItemList().get(0).getProductItemNum()+"");
            tvRemark.setText(data.getSoItemList().get(0).getRemark());
        }
    }

    @Override
    public void restaurant(MerchantOrderListResult data) {
        llEndDate.setVisibility(View.GONE);
        tvOrderState.setText(mPresenter.getOrderStateStr(data.getOrderStatus()));
        tvOrderId.setText(data.getOrderCode());
        tvOrderTypeKey.setText("套餐:\t\t\t\t\t");
        tvStartDateKey.setText("就餐时间:");
        tvNumKey.setText("就餐数量:");
        tvAmountKey.setText("客户支付:");
        tvAmount.setText("¥"+data.getOrderTotalAmount());

        if (data.getSoItemList() != null && data.getSoItemList().size() > 0){
            tvOrderType.setText(data.getSoItemList().get(0).getProductCname());
            tvStartDate.setText(data.getSoItemList().get(0).getExtField2());
            tvNum.setText(data.getSoItemList().get(0).getProductItemNum()+"");
            tvRemark.setText(data.getSoItemList().get(0).getRemark());
        }
    }

    /**
     * Gas-station orders reuse the rows differently. The type row shows the pump (加油枪), the
     * start-date row shows the product's category name, and the quantity row shows the order
     * creation time. The remark and end-date rows are hidden.
     */
    @Override
    public void gasStation(MerchantOrderListResult data) {
        llEndDate.setVisibility(View.GONE);
        llRemark.setVisibility(View.GONE);
        tvAmountKey.setText("金额:\t\t\t\t\t");
        // The amount is set outside the item guard, so it shows even when the order has no items.
        tvAmount.setText("¥"+data.getOrderTotalAmount());
        tvOrderState.setText(mPresenter.getOrderStateStr(data.getOrderStatus()));
        tvOrderId.setText(data.getOrderCode());
        tvOrderTypeKey.setText("加油枪:\t\t\t");
        tvStartDateKey.setText("油品:\t\t\t\t\t");
        tvNumKey.setText("订单时间:");
        if (data.getSoItemList() != null && data.getSoItemList().size() > 0){
            tvOrderType.setText(data.getSoItemList().get(0).getProductCname());
            tvStartDate.setText(data.getSoItemList().get(0).getCategoryName());
            tvNum.setText(data.getOrderCreateTime() +"");
        }
    }

    @Override
    public void showLeftBtn() {
        tvBtnLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLeftBtn() {
        tvBtnLeft.setVisibility(View.GONE);
    }

    /**
     * Hides the whole bar, taking the right button with it; hideLeftBtn removes only the left one.
     */
    @Override
    public void hideBottomBtn() {
        llBottomBtn.setVisibility(View.GONE);
    }

    @Override
    public void setLeftBtnText(String text) {
        tvBtnLeft.setText(text);
    }

    @Override
    public void setRightBtnText(String text) {
        tvBtnRight.setText(text);
    }

    /**
     * The list is laid out vertically with a transparent 12dp gap between entries. requireNonNull
     * throws if the divider drawable cannot be loaded.
     */
    @Override
    public void initAdapter(List<MerchantOrderListResult.SoReserveBean> list,int type) {
        mAdapter = new NewOrderDetailAdapter(list,type);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.item_transparent_divider_12dp)));
        rvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvOrder.addItemDecoration(mDividerItemDecoration);
        rvOrder.setAdapter(mAdapter);
    }

    @OnClick({R.id.rl_big_back, R.id.tvBtnLeft, R.id.tvBtnRight})
    public void onClick(View view) {
        // The left and right buttons only forward to the presenter; their labels and visibility
        // come from the contract setters above.
        switch (view.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.tvBtnLeft:
                mPresenter.leftBtnClick();
                break;
            case R.id.tvBtnRight:
                mPresenter.rightBtnClick();
                break;
        }
    }

    /**
     * Notifies the order tab and order list subscribers through RxBus, using a plain Object and an
     * empty MerchantOrderMessage as payloads, and then closes this screen.
     */
    @Override
    public void requestSuccess() {
        RxBusUtil.send(BaseEventCodeConstant.CODE_MERCHANT_ORDER_TAB, new Object());
        RxBusUtil.send(BaseEventCodeConstant.CODE_MERCHANT_ORDER_LIST,new MerchantOrderMessage());
        finish();
    }
}
