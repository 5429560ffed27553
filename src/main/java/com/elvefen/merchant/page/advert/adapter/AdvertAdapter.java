package com.elvefen.merchant.page.advert.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.model.AdvertModel;
import com.elvefen.merchant.util.ImageUtils;
import com.elvefen.merchant.util.UiUtils;

import java.util.List;

public class AdvertAdapter extends BaseQuickAdapter<AdvertModel, BaseViewHolder> {

    public AdvertAdapter(List<AdvertModel> advertModels) {
        super(R.layout.adapter_advert, advertModels);
    }

    /**
     * Binds one advert row. An empty picture URL shows the default banner and an empty name clears
     * the name view. The price must be non-null because doubleValue is called on it.
     */
    @Override
    protected void convert(BaseViewHolder helper, AdvertModel item) {
        ImageView iv_ad = helper.getView(R.id.iv_ad);
        TextView tv_ad_name = helper.getView(R.id.tv_ad_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        if(!TextUtils.isEmpty(item.getPicUrl())){
            ImageUtils.loadImage(mContext,item.getPicUrl(),R.mipmap.ic_banner_default,iv_ad);
        }else{
            iv_ad.setImageResource(R.mipmap.ic_banner_default);
        }
        if(!TextUtils.isEmpty(item.getName())){
            tv_ad_name.setText(item.getName());
        }else{
            tv_ad_name.setText("");
        }
        tv_price.setText(UiUtils.getMoney(mContext,item.getPrice().doubleValue()));
    }
}
