/*
 * Binds each reservation of one order as a row of up to three label and value pairs, plus a
 * verified tag. The order source, passed once to the constructor, picks the labels and which
 * reservation fields fill them, so every row of one adapter uses the same layout. Phone numbers
 * are masked before they are displayed.
 */
package com.elvefen.merchant.page.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.data.order.response.MerchantOrderListResult;

import java.util.List;

/**
 * 新订单详情
 */
public class NewOrderDetailAdapter extends BaseQuickAdapter<MerchantOrderListResult.SoReserveBean, BaseViewHolder> {

    /**
     * This value is fixed for the adapter's lifetime. Sources other than 17, 18, 19 and 21 leave
     * labels and values as the layout defines them.
     */
    private int orderSource;

    public NewOrderDetailAdapter(List<MerchantOrderListResult.SoReserveBean> data, int orderSource) {
        super(R.layout.adapter_new_order_detail, data);
        this.orderSource = orderSource;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantOrderListResult.SoReserveBean item) {
        TextView tvKey1 = helper.itemView.findViewById(R.id.tvKey1);
        TextView tvValue1 = helper.itemView.findViewById(R.id.tvValue1);
        TextView tvKey2 = helper.itemView.findViewById(R.id.tvKey2);
        TextView tvValue2 = helper.itemView.findViewById(R.id.tvValue2);
        TextView tvKey3 = helper.itemView.findViewById(R.id.tvKey3);
        TextView tvValue3 = helper.itemView.findViewById(R.id.tvValue3);
        TextView tvVerifiStatus = helper.itemView.findViewById(R.id.tvVerifiStatus);
        LinearLayout llKey3 = helper.itemView.findViewById(R.id.llKey3);
        // The verified tag shows only when the status is 1. Any other value hides it.
        tvVerifiStatus.setVisibility(item.getVerifiStatus() == 1 ? View.VISIBLE : View.GONE);
        if (orderSource == 17) {
            //住客信息
            tvKey1.setText("入住人:");
            tvKey2.setText("身份证:");
            tvKey3.setText("电话:\t\t\t");
            tvValue1.setText(item.getReserveName());
            tvValue2.setText(item.getReserveIdentityNo());
            tvValue3.setText(phoneFormat(item.getReservePhone()));
        } else if (orderSource == 18) {
            //乘车信息
            tvKey1.setText("出行人:");
            tvKey2.setText("身份证:");
            tvKey3.setText("电话:\t\t\t");
            tvValue1.setText(item.getReserveName());
            tvValue2.setText(item.getReserveIdentityNo());
            tvValue3.setText(phoneFormat(item.getReservePhone()));
        } else if (orderSource == 19) {
            // For source 19 the third value, the remark, is always blank.
            tvKey1.setText("联系人:");
            tvKey2.setText("电话:\t\t\t");
            tvKey3.setText("备注:\t\t\t");
            tvValue1.setText(item.getReserveName());
            tvValue2.setText(phoneFormat(item.getReservePhone()));
            tvValue3.setText("");
        } else if (orderSource == 21) {
            //加油不显示第三行
            llKey3.setVisibility(View.GONE);
            // The third row is hidden for source 21 and never made visible again, which works only
            // because all rows share one source. In this case the masked phone comes first and the
            // reservation name fills the staff line.
            tvKey1.setText("联系电话:");
            tvKey2.setText("加油员工:");
            tvValue1.setText(phoneFormat(item.getReservePhone()));
            tvValue2.setText(item.getReserveName());
        }
    }

    /**
     * Only 11-character numbers are shown, as the first three and last four digits around four
     * asterisks. Any other input becomes empty.
     */
    private String phoneFormat(String phone) {
        return !TextUtils.isEmpty(phone) && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone
                .substring(7, 11) : "";
    }
}
