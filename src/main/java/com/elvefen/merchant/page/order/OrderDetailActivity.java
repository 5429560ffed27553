/*
 * Shows one advert order, filled first from the list entry passed in the intent and then partly
 * updated from a detail request. Only the first item of the first sub-order is shown. The field
 * orderInfo keeps the list entry for the whole life of the screen. Its order code keys the detail
 * request and every screen opened from the action rows.
 */
package com.elvefen.merchant.page.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.data.order.response.OrderDetailResult;
import com.elvefen.merchant.data.order.response.OrderListResult;
import com.elvefen.merchant.page.order.contract.OrderDetailContract;
import com.elvefen.merchant.page.order.presenter.OrderDetailPresenter;
import com.elvefen.merchant.util.aop.SingleClick;

import java.util.List;

/**
 * Shows one order from the OrderListResult passed in the intent, then asks the server for its
 * detail; the detail result only refreshes merchant and status text.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    @BindView(R.id.tv_name)
    TextView tvTitle;
    @BindView(R.id.tvOrderState)
    TextView tvOrderState;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvOrderAmount)
    TextView tvOrderAmount;
    @BindView(R.id.tvOrderCode)
    TextView tvOrderCode;
    @BindView(R.id.tvMerchantName)
    TextView tvMerchantName;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvBuyNum)
    TextView tvBuyNum;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    private OrderListResult orderInfo;

    /**
     * The extra key must match the one read in initEvent; OrderListResult has to be Serializable
     * for putExtra to accept it here.
     */
    public static void startActivity(Context context, OrderListResult orderInfo) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderInfo", orderInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initEvent() {

        // No null check follows, so this screen expects to be opened only through startActivity
        // with the extra set.
        orderInfo = (OrderListResult) getIntent().getSerializableExtra("orderInfo");
        tvOrderState.setText(orderInfo.getOrderStatusStr());
        // Builds text like "￥12.5元" by joining the amount with currency marks; the value is not
        // formatted, so its decimals appear as the getter returns them.
        tvPrice.setText("￥" + orderInfo.getOrderAmount() + "元");
        tvOrderAmount.setText("￥" + orderInfo.getProductAmount() + "元");
        tvOrderCode.setText(orderInfo.getOrderCode());
        tvMerchantName.setText(orderInfo.getMerchantName());
        List<OrderListResult.Order> orders = orderInfo.getOrders();
        List<OrderListResult.Order.Item> items = null;
        // Looks only at the first sub-order, and below at its first item; any further orders or
        // items are not shown.
        if (orders != null && orders.size() > 0) {
            items = orders.get(0).getItems();
        }
        if (items != null && items.size() > 0) {
            tvNum.setText("x" + items.get(0).getProductItemNum());
            tvBuyNum.setText(items.get(0).getProductItemNum() + "份");
            tvName.setText(items.get(0).getProductCname());
            // The period text is set only when both fields have text, joined by "至", for example
            // "2-1至2-7"; otherwise the layout's default stays.
            if (!TextUtils.isEmpty(items.get(0).getExtField2())
                    && !TextUtils.isEmpty(items.get(0).getExtField3())) {
                tvOrderTime.setText(items.get(0).getExtField2() + "至" + items.get(0).getExtField3());
            }
        }
        // Runs after the local fill, so the screen shows list data at once and updateUi later
        // overwrites part of it.
        mPresenter.getOrderDetail(orderInfo.getOrderCode());
    }

    /**
     * The parameter shadows the field; only merchant name and status are taken from the detail,
     * and the field keeps the list entry.
     */
    @Override
    public void updateUi(OrderDetailResult orderInfo) {
        tvMerchantName.setText(orderInfo.getMerchantName());
        tvOrderState.setText(orderInfo.getOrderStatusStr());
    }

    @SingleClick
    @OnClick({R.id.llProve, R.id.llVoucher, R.id.llInvoice, R.id.llAdMaterial, R.id.rl_big_back})
    public void onClick(View view) {
        // Action rows are handed to the presenter; the view-side start methods below are what open
        // each screen.
        switch (view.getId()) {
            case R.id.llProve:
                mPresenter.startProveActivity();
                break;
            case R.id.llVoucher:
                mPresenter.startVoucherActivity();
                break;
            case R.id.llInvoice:
                mPresenter.startInvoiceActivity();
                break;
            case R.id.llAdMaterial:
                mPresenter.startAdMaterialActivity();
                break;
            case R.id.rl_big_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initTitle() {
        tvTitle.setText(getResources().getString(R.string.advert));
    }

    @Override
    public void startProveActivity() {
        // Uses the list entry's order code, so these screens can open before the detail request
        // has returned.
        ProveActivity.startActivity(this, orderInfo.getOrderCode());
    }

    @Override
    public void startVoucherActivity() {
        VoucherActivity.startActivity(this, orderInfo.getOrderCode());
    }

    @Override
    public void startInvoiceActivity() {
        InvoiceActivity.startActivity(this, orderInfo.getOrderCode());
    }

    @Override
    public void startAdMaterialActivity() {
        AdMaterialActivity.startActivity(this, orderInfo.getOrderCode());
    }
}
