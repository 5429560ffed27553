/*
 * Binds each goods item to a management row, filling picture, name, description and price, and
 * routes the row's delete, edit, shelf-toggle and price buttons to a ClickListener. Both the
 * listener and the current user are fixed at construction. The user decides whether the picture is
 * shown at all. Each button checks the listener for null when clicked, so a null listener makes
 * the buttons do nothing.
 */
package com.elvefen.merchant.page.goods.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.model.GoodsModel;
import com.elvefen.merchant.model.User;
import com.elvefen.merchant.util.ImageUtils;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {

    private ClickListener mClickListener;
    private User currentUser;

    /**
     * Callbacks for the four row buttons; only delete also receives the row position, so the host
     * can tell which row to remove.
     */
    public interface ClickListener {
        public void editClick(GoodsModel goodsModel);

        public void delClick(GoodsModel goodsModel, int position);

        public void priceClick(GoodsModel goodsModel);

        public void onOrOffTheShelfClick(GoodsModel goodsModel);

    }

    public GoodsAdapter(List<GoodsModel> datas, User currentUser, ClickListener clickListener) {
        super(R.layout.adapter_goods_manage, datas);
        this.currentUser = currentUser;
        this.mClickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsModel item) {
        final ImageView ivPic = helper.getView(R.id.iv_pic);
        final TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        final TextView tvDes = helper.getView(R.id.tv_des);
        final TextView tvGoodsPrice = helper.getView(R.id.tv_goods_price);

        // The first URL is loaded only when the list is non-empty and that URL is non-empty.
        // Otherwise the default picture is set directly, which also replaces any image left in a
        // recycled view.
        if (item.picUrls.size() > 0 && !TextUtils.isEmpty(item.picUrls.get(0))) {
            ImageUtils.loadImage(mContext, item.picUrls.get(0), R.mipmap.pic_default_19, ivPic);
        } else {
            ivPic.setImageResource(R.mipmap.pic_default_19);
        }
        // Visibility is set in both branches because row views are recycled. For ticket-type users
        // the picture is hidden even though it was loaded above.
        if (currentUser.isTicketType()) {
            ivPic.setVisibility(View.GONE);
        } else {
            ivPic.setVisibility(View.VISIBLE);
        }

        tvDes.setText(item.attributeEditStr);
        tvGoodsName.setText(item.goodsName);
        tvGoodsPrice.setText(item.price);

        final TextView tvDel = helper.getView(R.id.tv_del);
        final TextView tvEdit = helper.getView(R.id.tv_edit);
        final TextView tvOnOffTheShelf = helper.getView(R.id.tv_on_off_the_shelf);
        final TextView tvPrice = helper.getView(R.id.tv_price_);

        tvDel.setOnClickListener(v -> {
            if (mClickListener != null) {
                // The position is read when the click happens, not at bind time, so it matches the
                // row's current place after earlier inserts or removals.
                mClickListener.delClick(item, helper.getAdapterPosition());
            }
        });
        tvEdit.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.editClick(item);
            }
        });
        // A canSale of exactly 0 gives the label for putting goods on the shelf; any other value
        // gives the label for taking them off. The callback receives only the item, not the new
        // state.
        if (item.canSale == 0) {
            tvOnOffTheShelf.setText("上架");
        } else {
            tvOnOffTheShelf.setText("下架");
        }

        tvOnOffTheShelf.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onOrOffTheShelfClick(item);
            }
        });
        tvPrice.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.priceClick(item);
            }
        });

    }


}
