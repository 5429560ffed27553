package com.elvefen.merchant.page.order.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.data.order.response.OrderListResult;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderListResult, BaseViewHolder> {

    public OrderAdapter(List<OrderListResult> data) {
        super(R.layout.adapter_order, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResult item) {
        TextView tvName = helper.itemView.findViewById(R.id.tvName);
        TextView tvOrderState = helper.itemView.findViewById(R.id.tvOrderState);
        TextView tvNum = helper.itemView.findViewById(R.id.tvNum);
        TextView tvOrderAmount = helper.itemView.findViewById(R.id.tvOrderAmount);
        TextView tvOrderTime = helper.itemView.findViewById(R.id.tvOrderTime);
        tvOrderState.setText(item.getOrderStatusStr());
        // Wraps the amount as "￥" + amount + "元".
        tvOrderAmount.setText("￥" + item.getOrderAmount()+"元");
        // Only the first item of the first order is shown. If either list is null or empty, name,
        // count and time are cleared in this bind.
        List<OrderListResult.Order> orders = item.getOrders();
        List<OrderListResult.Order.Item> orderList = null;
        if (orders!=null&&orders.size()>0){
            orderList = orders.get(0).getItems();
        }

        if (orderList!=null&&orderList.size()>0){
            tvNum.setText("x"+orderList.get(0).getProductItemNum());
            tvName.setText(orderList.get(0).getProductCname());
            // The time range is written only when both ends are present, e.g. "A至B". Otherwise the
            // view is cleared.
            if (!TextUtils.isEmpty(orderList.get(0).getExtField2())&&!TextUtils.isEmpty(orderList.get(0).getExtField3())){
                tvOrderTime.setText(orderList.get(0).getExtField2()+"至"+orderList.get(0).getExtField3());
            } else {
                tvOrderTime.setText("");
            }
        } else {
            tvNum.setText("");
            tvName.setText("");
            tvOrderTime.setText("");
        }

    }
}
