/*
 * Renders each store entry of a list into an adapter_choice_shop row. Each row shows the store's
 * name, a selected state that follows the entry's checked flag, a check icon only on checked
 * entries, and a circular logo loaded with Glide.
 */
package com.elvefen.merchant.page.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.base.library.util.image.GlideApp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.data.order.response.AuthStoreListResult;

import java.util.List;

public class ChoiceShopAdapter extends BaseQuickAdapter<AuthStoreListResult.ListObj, BaseViewHolder> {
    public ChoiceShopAdapter(List<AuthStoreListResult.ListObj> listObj) {
        super(R.layout.adapter_choice_shop, listObj);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthStoreListResult.ListObj listObj) {
        ConstraintLayout clItem = helper.itemView.findViewById(R.id.clItem);
        ImageView ivLogo = helper.itemView.findViewById(R.id.ivLogo);
        ImageView ivChecked = helper.itemView.findViewById(R.id.ivChecked);
        TextView tvName = helper.itemView.findViewById(R.id.tvName);
        tvName.setText(listObj.getStoreName());
        // The row is always marked selected or unselected, and the icon is always shown or hidden
        // in both branches below, because a recycled row keeps its previous state. With only the
        // VISIBLE case, reused unchecked rows would still show a check mark.
        clItem.setSelected(listObj.isChecked());
        if (listObj.isChecked()) {
            ivChecked.setVisibility(View.VISIBLE);
        } else {
            ivChecked.setVisibility(View.GONE);
        }
        // If the logo URL fails to load, the default upload icon is shown in its place.
        GlideApp.with(mContext)
                .load(listObj.getLogoUrl())
                .circleCrop()
                .error(ContextCompat.getDrawable(mContext, R.mipmap.ic_upload_default))
                .into(ivLogo);
    }
}
