/*
 * Shows one advert slot's picture, name, address, price and purchase notes, and on confirm hands
 * the same model on to the purchase page. The model arrives as a Serializable "data" extra that
 * start puts in. The presenter reads that extra back through getIntentAdvertModel and pushes the
 * model into setAdvertView. The confirm button goes to the presenter, which answers by calling
 * openBuyAdvertPage.
 */
package com.elvefen.merchant.page.advert;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.TextUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.model.AdvertModel;
import com.elvefen.merchant.util.ImageUtils;
import com.elvefen.merchant.util.UiUtils;
import com.elvefen.merchant.util.aop.SingleClick;

/**
 * Description：广告详情
 */
public class AdvertDetailActivity extends BaseActivity<AdvertDetailPresenter> implements AdvertDetailContract.View {
    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.tv_ad_name)
    TextView tv_ad_name;
    @BindView(R.id.tv_ad_address)
    TextView tv_ad_address;
    @BindView(R.id.tv_ad_induct)
    TextView tv_ad_induct;
    @BindView(R.id.tv_price)
    TextView tv_price;

    /**
     * Callers must pass the model here because getIntentAdvertModel reads the same "data" key;
     * without this extra that method returns null.
     */
    public static void start(Context context, AdvertModel model) {
        Intent intent = new Intent(context, AdvertDetailActivity.class);
        intent.putExtra("data", model);
        context.startActivity(intent);
    }

    @Override
    public AdvertModel getIntentAdvertModel() {
        // The cast assumes the extra is the AdvertModel that start wrote.
        return (AdvertModel) getIntent().getSerializableExtra("data");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_advert_detail;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(AdvertDetailActivity.this);
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    private void initTitle() {
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
        tv_name.setText(R.string.ad_str);
    }

    @Override
    public void setAdvertView(AdvertModel m) {
        // With an empty picture URL no load is started, and iv_ad keeps whatever the layout shows.
        if (!TextUtil.isEmpty(m.getPicUrl())) {
            ImageUtils.loadImage(mContext, m.getPicUrl(), R.mipmap.ic_banner_default, iv_ad);
        }
        tv_ad_name.setText(m.getName());
        tv_ad_address.setText("广告位地址：" + m.getAddress());
        // getPrice() must be non-null, since doubleValue() is called on it directly.
        tv_price.setText(UiUtils.getMoney(mContext, m.getPrice().doubleValue()));
        tv_ad_induct.setText(m.getInstructions());
    }

    @Override
    public void openBuyAdvertPage(AdvertModel m) {
        BuyAdvertActivity.start(mContext, m);
    }

    @SingleClick
    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The presenter decides what confirm does; here it ends in openBuyAdvertPage with
                // the presenter's model.
                mPresenter.confirmClick();
                break;
        }
    }
}
