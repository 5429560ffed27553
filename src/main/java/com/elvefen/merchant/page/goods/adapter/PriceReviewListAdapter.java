/*
 * Binds price review results to rows showing the verify status text, the product name with a
 * price-adjustment suffix, a goods type label and the creation date. It takes no listener of its
 * own. Instead, the left button's click is forwarded to the adapter's item-child click listener,
 * which the host has to register before any click.
 */
package com.elvefen.merchant.page.goods.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.base.library.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.data.goods.response.PriceReviewListResult;
import com.elvefen.merchant.util.aop.SingleClick;

import java.util.List;

/**
 * 价格审核
 */
public class PriceReviewListAdapter extends BaseQuickAdapter<PriceReviewListResult, BaseViewHolder> {

    public PriceReviewListAdapter(List<PriceReviewListResult> datas) {
        super(R.layout.adapter_price_review_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, PriceReviewListResult result) {
        final TextView tvGoodsState = holder.itemView.findViewById(R.id.tvGoodsState);
        final TextView tvGoodsName = holder.itemView.findViewById(R.id.tvGoodsName);
        final TextView tvGoodsModel = holder.itemView.findViewById(R.id.tvGoodsModel);
        final TextView tvGoodsDate = holder.itemView.findViewById(R.id.tvGoodsDate);
        final TextView tvBtnRight = holder.itemView.findViewById(R.id.tvBtnRight);
        final TextView tvBtnLeft = holder.itemView.findViewById(R.id.tvBtnLeft);

        tvGoodsState.setText(result.getPriceCalendarVerifyStatusStr());
        // Two tabs and the price-adjustment label are appended, so a product named "A" shows as
        // "A\t\t价格调整".
        tvGoodsModel.setText(result.getProductName() + "\t\t价格调整");
        // The name field gets the goods type label, not the product name.
        tvGoodsName.setText(getGoodsTypeName(result.getType()));

        // The date is set only when createTime is non-empty. Otherwise the field is cleared.
        if (!TextUtils.isEmpty(result.getCreateTime())) {
            tvGoodsDate.setText(DateUtil.timeStamp2Date(result.getCreateTime(), null));
        } else {
            tvGoodsDate.setText("");
        }
        // Only a status of exactly 1 shows the left button; every other value hides it, which also
        // resets recycled rows.
        if (result.getPriceCalendarVerifyStatus() == 1) {
            tvBtnLeft.setVisibility(View.VISIBLE);
        } else {
            tvBtnLeft.setVisibility(View.GONE);
        }

        tvBtnLeft.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The click goes through the standard item-child hook with this adapter, the
                // button and the layout position read at click time, so the host tells rows apart
                // by position.
                getOnItemChildClickListener().onItemChildClick(PriceReviewListAdapter.this, tvBtnLeft, holder.getLayoutPosition());
            }
        });
    }

    /**
     * Maps the type to a label: 11 gives the hotel label and 12 the ticket label. Every other
     * value, including 0, falls back to the food label, so the result is never null.
     */
    private String getGoodsTypeName(int type) {
        String typeName = null;
        if (type == 11) {
            typeName = "酒店";
        } else if (type == 12) {
            typeName = "门票";
        } else {
            typeName = "美食";
        }
        return typeName;
    }
}
