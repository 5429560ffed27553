/*
 * Collects order-list filter criteria: customer name, phone and a start and end date, then
 * broadcasts them. Dates come either from the shared date dialog, with isStartDate recording which
 * field opened it, or from a SelectBean returned with request code 11. Each date is kept as a
 * "year-month-day" string for sending and is shown as "year.month.day". The query button hands
 * control to the presenter's bottomBtnClick. sendMessage, part of the view contract, packs the
 * trimmed inputs and stored dates into a MerchantOrderMessage, posts it on RxBus under the
 * order-list event code, and closes the screen.
 */
package com.elvefen.merchant.page.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.LogUtil;
import com.base.library.util.rxbus.RxBusUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.model.SelectBean;
import com.elvefen.merchant.model.rxbus.MerchantOrderMessage;
import com.elvefen.merchant.page.order.contract.OrderFilteringContract;
import com.elvefen.merchant.page.order.presenter.OrderFilteringPresenter;
import com.google.gson.Gson;

/**
 * 描述       ${订单筛选页面}$
 */
public class OrderFilteringActivity extends BaseActivity<OrderFilteringPresenter> implements OrderFilteringContract.View {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvBtnRight)
    TextView tvBtnRight;
    /*是否是开始时间选择*/
    private boolean isStartDate;
    /**
     * Both stay null until a date is chosen; single-digit months and days are not zero-padded.
     */
    private String startDate, endDate;

    /**
     * Starts the screen with no extras; results reach the order list over RxBus, not through an
     * activity result.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, OrderFilteringActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_filtering;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        tv_name.setText("筛选");
        // The right-hand title button doubles as the query button handled in onClick.
        tvBtnRight.setText("查询");
    }

    @OnClick({R.id.rl_big_back, R.id.tvBtnRight, R.id.tvStartDate, R.id.tvEndDate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.tvBtnRight:
                // The presenter decides what a query does; this class supplies the inputs through
                // the getters below.
                mPresenter.bottomBtnClick();
                break;
            case R.id.tvStartDate:
                isStartDate = true;
                // Passes the current value, null on first use, so the dialog can start from the
                // previous choice.
                showDateDialog(startDate);
                break;
            case R.id.tvEndDate:
                isStartDate = false;
                showDateDialog(endDate);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateDialogConfirm(int year, int month, int day,int j,int k) {
        if (isStartDate) {
            startDate = year + "-" + month + "-" + day;
            tvStartDate.setText(year + "." + month + "." + day);
        } else {
            endDate = year + "-" + month + "-" + day;
            tvEndDate.setText(year + "." + month + "." + day);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 with RESULT_OK is handled; then data must be non-null and carry a
        // SelectBean under "dateData", or this throws.
        if (resultCode == RESULT_OK && requestCode == 11) {
            SelectBean dataBean = (SelectBean) data.getSerializableExtra("dateData");
            LogUtil.e(TAG, "跳转数据返回 ================>" + new Gson().toJson(dataBean));
            // Replaces both dates at once, using the same display and stored formats as
            // onDateDialogConfirm.
            tvStartDate.setText(dataBean.getStartYear() + "." + dataBean.getStartMoth() + "." + dataBean.getStartDay());
            tvEndDate.setText(dataBean.getEndYear() + "." + dataBean.getEndMoth() + "." + dataBean.getEndDay());
            startDate = dataBean.getStartYear() + "-" + dataBean.getStartMoth() + "-" + dataBean.getStartDay();
            endDate = dataBean.getEndYear() + "-" + dataBean.getEndMoth() + "-" + dataBean.getEndDay();
        }
    }

    @Override
    public void sendMessage() {
        MerchantOrderMessage message = new MerchantOrderMessage();
        message.setCustomerName(getEditName());
        message.setCustomerMobile(getEditPhone());
        message.setStartTime(getStartDate());
        message.setEndTime(getEndDate());
        // The message goes to RxBus subscribers of CODE_MERCHANT_ORDER_LIST; the screen finishes
        // right after, so the filter is not kept here.
        RxBusUtil.send(BaseEventCodeConstant.CODE_MERCHANT_ORDER_LIST, message);
        finish();
    }

    @Override
    public String getEditName() {
        // Trimmed, so a blank field yields an empty string rather than null.
        return etName.getText().toString().trim();
    }

    @Override
    public String getEditPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getStartDate() {
        // Null if no start date was picked or returned.
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }
}
