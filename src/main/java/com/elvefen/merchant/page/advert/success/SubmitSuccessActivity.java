/*
 * Shows a confirmation screen after an ad order is submitted and fills three text views from the
 * AdOrderModel passed in the launching Intent. start stores the model under the "data" extra, and
 * getIntentAdOrderModel reads it back for the presenter, which then calls setOrderInfo. The back
 * key does nothing on this page. The only way out is the back-to-list text, which posts two RxBus
 * events, opens MainActivity and closes this page.
 */
package com.elvefen.merchant.page.advert.success;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.base.library.util.PreventDoubleClickListener;
import com.base.library.util.rxbus.RxBusUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.constant.Constants;
import com.elvefen.merchant.model.AdOrderModel;
import com.elvefen.merchant.model.rxbus.TabSwitchMessage;
import com.elvefen.merchant.page.main.MainActivity;

public class SubmitSuccessActivity extends BaseActivity<SubmitSuccessPresenter> implements SubmitSuccessContract.View {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_name_text)
    TextView tv_name_text;
    @BindView(R.id.tv_order_text)
    TextView tv_order_text;
    @BindView(R.id.tv_phone_text)
    TextView tv_phone_text;
    @BindView(R.id.tv_back_to_list)
    TextView tv_back_to_list;
    @BindView(R.id.rl_big_back)
    View rl_big_back;

    /**
     * The "data" key must match the one read in getIntentAdOrderModel; if the two differ, the
     * extra comes back null and the presenter leaves the texts unfilled.
     */
    public static void start(Context context, AdOrderModel data) {
        Intent intent = new Intent(context, SubmitSuccessActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_submit_success;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Hides the top back area because leaving this page is meant to go only through
        // tv_back_to_list, in line with the empty onBackPressed.
        rl_big_back.setVisibility(View.GONE);
        tv_name.setText(R.string.advert);

        tv_back_to_list.setOnClickListener(new PreventDoubleClickListener() {
            @Override
            public void doClick(View v) {
                // 11: switch tab, 12: refresh list
                RxBusUtil.send(BaseEventCodeConstant.CODE_TAB_SWITCH, new TabSwitchMessage(Constants.TAB_ORDER_INDEX));
                // Both events are posted before MainActivity is started and this page is closed.
                RxBusUtil.send(BaseEventCodeConstant.CODE_ORDER_LIST);
                MainActivity.start(mContext);
                closeCurrentPage();
            }
        });
    }

    /**
     * super is not called, so the system back press is swallowed entirely.
     */
    @Override
    public void onBackPressed() {
        //屏蔽
    }

    @Override
    public AdOrderModel getIntentAdOrderModel() {
        return (AdOrderModel) getIntent().getSerializableExtra("data");
    }

    @Override
    public void setOrderInfo(AdOrderModel data) {
        // data is expected to be non-null, since the presenter calls this only with a non-null
        // model. A null user or product name is concatenated and shows up as the text "null".
        tv_name_text.setText(data.getUserName() + " 您好！");
        tv_order_text.setText("您订购的“" + data.getProductName() + "”已成功提交订单，稍后我们会有销售人员与您联系，请保持通讯畅通！");
        tv_phone_text.setText("如果您长时间未收到联系，欢迎您致电您的销售 " + getString(R.string.merchant_phone) + "，我们将竭诚为您提供服务。");
    }
}
