/*
 * The goods-maintenance screen binds four views and nine click targets, passes each resume on to
 * the presenter, and fills the two statistics labels when the presenter calls back. The hotel,
 * ticket and food tiles and the three goods-review tiles go through the presenter, which decides
 * what to open or which dialog to show. The three price-review tiles open PriceReviewActivity
 * directly with a status code. All three wrong-type dialogs use one builder helper, which keeps
 * the most recent dialog in a field.
 */
package com.elvefen.merchant.page.goods.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.NumberParseUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseFragment;
import com.elvefen.merchant.model.SoStatisticsModel;
import com.elvefen.merchant.page.goods.GoodsManageActivity;
import com.elvefen.merchant.page.goods.GoodsReviewActivity;
import com.elvefen.merchant.page.goods.PriceReviewActivity;
import com.elvefen.merchant.util.aop.SingleClick;
import com.elvefen.merchant.view.CustomDialog;

/**
 * 商品维护页面
 */
public class GoodsFragment extends BaseFragment<GoodsPresenter> implements GoodsContract.View {
    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;//今日交易金额
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;//今日交易人数
    private CustomDialog customDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    /**
     * initEvent only sets up the title bar: the back control is hidden and the title text is set.
     */
    @Override
    protected void initEvent() {
        initTitle();
    }

    public void initTitle() {
        rl_big_back.setVisibility(View.GONE);
        tv_name.setText("商品维护");
    }

    /**
     * One handler serves all nine ids, and the switch on getId picks the action. An id that is not
     * listed in the switch does nothing.
     */
    @OnClick({R.id.ll_hotel, R.id.ll_ticket, R.id.ll_food, R.id.ll_price_tobe_reviewed,
            R.id.ll_price_review_success, R.id.ll_price_review_fail, R.id.ll_goods_tobe_reviewed,
            R.id.ll_goods_review_success, R.id.ll_goods_review_fail,})
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_hotel://酒店
                mPresenter.hotelClick();
                break;
            case R.id.ll_ticket://景区
                mPresenter.ticketClick();
                break;
            case R.id.ll_food://美食
                mPresenter.foodClick();
                break;
            // Price-review tiles bypass the presenter and pass a status to
            // PriceReviewActivity.start. The value is 1 for pending, 2 for review success and 3
            // for review failure, following the order of the three cases below.
            case R.id.ll_price_tobe_reviewed://待审核
                PriceReviewActivity.start(mContext, 1);
                break;
            case R.id.ll_price_review_success://审核成功
                PriceReviewActivity.start(mContext, 2);
                break;
            case R.id.ll_price_review_fail://审核失败
                PriceReviewActivity.start(mContext, 3);
                break;
            case R.id.ll_goods_tobe_reviewed://待审核
                mPresenter.goodsTobeReviewedClick();
                break;
            case R.id.ll_goods_review_success://审核成功
                mPresenter.goodsReviewSuccessClick();
                break;
            case R.id.ll_goods_review_fail://审核失败
                mPresenter.goodsReviewFailClick();
                break;
        }
    }

    @Override
    public void openHotelGoodsManagePage() {
        GoodsManageActivity.hotelStart(mContext);
    }

    @Override
    public void openTicketGoodsManagePage() {
        GoodsManageActivity.ticketStart(mContext);
    }

    @Override
    public void openFoodGoodsManagePage() {
        GoodsManageActivity.foodStart(mContext);
    }

    @Override
    public void openGoodsTobeReviewedPage() {
        GoodsReviewActivity.goodsTobeReviewedStart(mContext);
    }

    @Override
    public void openGoodsReviewSuccessPage() {
        GoodsReviewActivity.goodsReviewSuccessStart(mContext);
    }

    @Override
    public void openGoodsReviewFailPage() {
        GoodsReviewActivity.goodsReviewFailStart(mContext);
    }

    @Override
    public void showHotelSelErrorDialog() {
        showErrorDialog("您当前选择的是酒店类型！");
    }

    @Override
    public void showTicketSelErrorDialog() {
        showErrorDialog("您当前选择的是景区类型！");
    }

    @Override
    public void showFoodSelErrorDialog() {
        showErrorDialog("您当前选择的是美食类型！");
    }

    /**
     * The amount is formatted by NumberParseUtil.getDecimalsOrNoDecimals before display, while the
     * pay count is shown as its plain decimal string. soStatistics must not be null, because both
     * getters are called on it.
     */
    @Override
    public void setSoStatisticsDataView(SoStatisticsModel soStatistics) {
        tv_order_money.setText(NumberParseUtil.getDecimalsOrNoDecimals(soStatistics.getProductAmount()));
        tv_order_num.setText(String.valueOf(soStatistics.getPayNum()));
    }

    /**
     * Builds a one-button dialog whose confirm button only dismisses it. Showing is skipped while
     * the host activity is finishing, so no dialog is attached to an activity that is going away.
     */
    private void showErrorDialog(String title) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
            dialog.dismiss();
        });
        customDialog = builder.create();
        if (!customDialog.isShowing() && !getActivity().isFinishing()) {
            customDialog.show();
        }
    }

    /**
     * Every resume, including the first display and each return from an opened page, makes the
     * presenter reload the current user and fetch today's statistics again.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }
}
