/*
 * Binds each image model to a thumbnail, its name and a delete control. The constructor's flag
 * decides, for every row, whether the delete control shows and whether a tap on the name is
 * forwarded. Both taps go to the adapter's item child click listener with the tapped view and the
 * row position.
 */
package com.elvefen.merchant.page.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.library.util.image.GlideApp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.model.ImgModel;

import java.util.List;

/**
 * 订单图片展示
 */
public class OrderImgAdapter extends BaseQuickAdapter<ImgModel, BaseViewHolder> {

    private boolean isShowDel;//是否显示删除按钮

    public OrderImgAdapter(List<ImgModel> data, boolean isShowDel) {
        super(R.layout.adapter_img, data);
        this.isShowDel = isShowDel;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgModel item) {
        LinearLayout llDelete = helper.itemView.findViewById(R.id.llDelete);
        ImageView ivImage = helper.itemView.findViewById(R.id.image);
        TextView tvImgName = helper.itemView.findViewById(R.id.tvImgName);
        llDelete.setVisibility(isShowDel ? View.VISIBLE : View.GONE);
        // An empty URL leaves both the image and the name blank.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            GlideApp.with(mContext).load(item.getImgUrl()).into(ivImage);
            tvImgName.setText(item.getImgName());
        } else {
            // Clearing the Glide request stops an earlier load for this recycled view from filling
            // the blank image later.
            GlideApp.with(mContext).clear(ivImage);
            ivImage.setImageDrawable(null);
            tvImgName.setText(null);
        }
        // Listeners are set on every bind, and the position is read when the view is tapped, not
        // captured at bind time.
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnItemChildClickListener().onItemChildClick(OrderImgAdapter.this, llDelete, helper
                        .getLayoutPosition());
            }
        });
        tvImgName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With deletion off, taps on the name are ignored.
                if (!isShowDel) {
                    return;
                }
                getOnItemChildClickListener().onItemChildClick(OrderImgAdapter.this, tvImgName, helper
                    .getLayoutPosition());
            }
        });
    }
}
