/*
 * Collects the purchase of an advert slot: it shows the chosen advert, a quantity with its price,
 * fields for the buyer's name, phone and company, and an agreement checkbox. The advert model
 * comes in through the "data" extra that start sets. The view holds no decisions of its own: plus,
 * minus and confirm clicks all go to the presenter. The presenter reads the inputs through the
 * getters, updates quantity and price through setNum, and can call openSubmitSuccessPage with an
 * order model. The quantity exists only as the text in tv_num, so it is read back with getNum.
 */
package com.elvefen.merchant.page.advert;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.TextUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.model.AdOrderModel;
import com.elvefen.merchant.model.AdvertModel;
import com.elvefen.merchant.page.advert.success.SubmitSuccessActivity;
import com.elvefen.merchant.util.ImageUtils;
import com.elvefen.merchant.util.UiUtils;

/**
 * Description：购买广告
 */
public class BuyAdvertActivity extends BaseActivity<BuyAdvertPresenter> implements BuyAdvertContract.View {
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
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_input_real_name)
    EditText et_input_real_name;
    @BindView(R.id.et_input_phone)
    EditText et_input_phone;
    @BindView(R.id.et_input_company_name)
    EditText et_input_company_name;
    @BindView(R.id.cb_privacy)
    CheckBox cb_privacy;

    /**
     * Writes the model under "data", the key getIntentAdvertModel reads; without this extra that
     * method returns null.
     */
    public static void start(Context context, AdvertModel model) {
        Intent intent = new Intent(context, BuyAdvertActivity.class);
        intent.putExtra("data", model);
        context.startActivity(intent);
    }

    @Override
    public AdvertModel getIntentAdvertModel() {
        return (AdvertModel) getIntent().getSerializableExtra("data");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_buy_advert;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(BuyAdvertActivity.this);
    }

    /**
     * Nothing is wired here; the title is set in initTitle, which the contract exposes so the
     * presenter can call it.
     */
    @Override
    protected void initEvent() {

    }

    @Override
    public void initTitle() {
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
        tv_name.setText(R.string.submit_order_str);
    }

    /**
     * Returns the raw text, untrimmed and possibly empty, as do the phone and company getters;
     * checking it is left to the caller.
     */
    @Override
    public String getRealName() {
        return et_input_real_name.getText().toString();
    }

    @Override
    public String getPhone() {
        return et_input_phone.getText().toString();
    }

    @Override
    public boolean privacyCheckBoxIsChecked() {
        return cb_privacy.isChecked();
    }

    @Override
    public String getCompanyName() {
        return et_input_company_name.getText().toString();
    }

    @Override
    public void setNum(String numStr, Double priceDouble) {
        tv_num.setText(numStr);
        tv_price.setText(UiUtils.getMoney(mContext, priceDouble));
    }

    @Override
    public String getNum() {
        // Returns the displayed text as is; the caller has to parse it into a number.
        return tv_num.getText().toString();
    }

    @Override
    public void setAdvertView(AdvertModel m) {
        if (!TextUtil.isEmpty(m.getPicUrl())) {
            ImageUtils.loadImage(mContext, m.getPicUrl(), R.mipmap.ic_banner_default, iv_ad);
        }
        tv_ad_name.setText(m.getName());
        tv_ad_address.setText("广告位地址：" + m.getAddress());
        // Shows the model's unit price until setNum overwrites tv_price; getPrice() must be
        // non-null.
        tv_price.setText(UiUtils.getMoney(mContext, m.getPrice().doubleValue()));
        tv_ad_induct.setText(m.getInstructions());
    }

    @Override
    public void openSubmitSuccessPage(AdOrderModel m) {
        SubmitSuccessActivity.start(mContext, m);
    }

    @OnClick({R.id.iv_reduce, R.id.iv_plus, R.id.btn_confirm})
    public void onClick(View view) {
        // Every case only forwards to the presenter, so any change to what plus, minus or confirm
        // does belongs there.
        switch (view.getId()) {
            case R.id.btn_confirm:
                mPresenter.confirmClick();
                break;
            case R.id.iv_plus:
                mPresenter.plusClick();
                break;
            case R.id.iv_reduce:
                mPresenter.reduceClick();
                break;
        }
    }
}
