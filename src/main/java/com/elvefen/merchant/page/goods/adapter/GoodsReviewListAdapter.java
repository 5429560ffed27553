/*
 * Binds goods review records to rows showing title, review state, goods name and review time. A
 * left (delete) button and a right (edit) button report through a ClickListener. The left button
 * is hidden on every bind and shown again only for items pending review, so a recycled row never
 * keeps it from a previous item.
 */
package com.elvefen.merchant.page.goods.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.model.GoodsModel;

import java.util.List;

/**
 * 商品审核列表
 */
public class GoodsReviewListAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {

    private ClickListener mClickListener;

    /**
     * Delete receives the row position alongside the item; edit receives only the item.
     */
    public interface ClickListener {
        public void editClick(GoodsModel info);

        public void delClick(GoodsModel info, int position);
    }

    public GoodsReviewListAdapter(List<GoodsModel> datas, ClickListener clickListener) {
        super(R.layout.adapter_goods_review_list, datas);
        this.mClickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsModel item) {
        final TextView tvGoodsName = helper.getView(R.id.tvGoodsName);
        final TextView tvGoodsState = helper.getView(R.id.tvGoodsState);
        final TextView tvGoodsModel = helper.getView(R.id.tvGoodsModel);
        final TextView tvGoodsDate = helper.getView(R.id.tvGoodsDate);
        final TextView tvBtnLeft = helper.getView(R.id.tvBtnLeft);
        final TextView tvBtnRight = helper.getView(R.id.tvBtnRight);
        // Hidden first so that only the pending branch below can make it visible.
        tvBtnLeft.setVisibility(View.GONE);


        // The row title comes from reviewTitle, while goodsName fills the model field further
        // down.
        tvGoodsName.setText(item.reviewTitle);

        // The status checks run in order and at most one matches. Only pending items get the
        // delete button; approved and failed items show their state text with the button still
        // hidden.
        if (item.isTobeReviewedStatus()) {
            tvGoodsState.setText("待审核");
            tvBtnLeft.setVisibility(View.VISIBLE);
        } else if (item.isReviewSuccessStatus()) {
            tvGoodsState.setText("审核通过");
        } else if (item.isReviewFailStatus()) {
            tvGoodsState.setText("审核失败");
        }

        tvGoodsModel.setText(item.goodsName);
        tvGoodsDate.setText(item.reviewTime);


        tvBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // The position is read at click time so that it reflects the row's current
                    // place in the list.
                    mClickListener.delClick(item, helper.getAdapterPosition());
                }
            }
        });
        // The edit button is wired for every status, unlike the delete button.
        tvBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.editClick(item);
                }
            }
        });
    }

}
