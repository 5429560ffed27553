/*
 * Shows one scanned order with its vouchers so they can be selected and written off. The order
 * arrives as a Serializable extra under the key "ScanModel": start() puts it there, and
 * getScanModel() exposes it through the contract. The presenter then drives the screen through the
 * View methods here, which fill in the order fields, the title, the voucher list and the
 * select-all icon. Button clicks and each row's checkbox are forwarded to the presenter. This
 * class never changes selection itself; it only draws each voucher's isSel flag.
 */
package com.elvefen.merchant.page.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.model.ScanModel;
import com.elvefen.merchant.model.VoucherModel;
import com.elvefen.merchant.util.aop.SingleClick;

import java.util.List;
import java.util.Objects;

/**
 * <pre>
 *      desc : 订单详情核销页面
 * </pre>
 */
public class WriteOffActivity extends BaseActivity<WriteOffPresenter> implements WriteOffContract.View {
    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_name)
    TextView tv_name;//标题栏标题

    @BindView(R.id.tv_order_code)
    TextView tv_order_code;//订单号
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;//商品名
    @BindView(R.id.tv_num)
    TextView tv_num;//数量
    @BindView(R.id.tv_money)
    TextView tv_money;//金额
    @BindView(R.id.tv_custom_name)
    TextView tv_custom_name;//用户名
    @BindView(R.id.tv_phone)
    TextView tv_phone;//用户电话

    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;//核销标题

    @BindView(R.id.rv_voucher)
    RecyclerView rv_voucher;

    /**
     * Drawn with the same checked and unchecked images as each row's checkbox.
     */
    @BindView(R.id.iv_all_sel)
    ImageView iv_all_sel;//全选框状态

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_write_off;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    @Override
    public ScanModel getScanModel() {
        // Returns null when the activity was started without the extra, and initScanDetailView
        // tolerates that by returning early.
        return (ScanModel) getIntent().getSerializableExtra("ScanModel");
    }

    /**
     * 初始化标题栏
     */
    public void initTitle() {
        //返回
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
        tv_name.setText("订单");
        tv_name.setTextColor(Color.parseColor("#ff262626"));
        //文字大小
        tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    @Override
    public void setTitleViewData(String title) {
        tv_goods_title.setText(title);
    }

    @Override
    public void initVoucherListView(List<VoucherModel> voucherModelList) {
        // Checkbox clicks reach the presenter only as a row position. The list is redrawn only
        // when refreshVoucherListView is called. setHasFixedSize below tells RecyclerView that
        // content changes do not alter its own size.
        voucherAdapter = new VoucherAdapter(voucherModelList, position -> mPresenter.itemSelClick(position));
        /**
         *初始化 RecyclerView
         */
        rv_voucher.setHasFixedSize(true);
        //设置item布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_voucher.setLayoutManager(layoutManager);
        //添加分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // The divider drawable is required: requireNonNull throws at once if the resource cannot
        // be loaded, rather than passing null to setDrawable.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.item_grey_divider);
        itemDecoration.setDrawable(Objects.requireNonNull(drawable));
        rv_voucher.addItemDecoration(itemDecoration);

        // Takes the list out of nested-scroll dispatch with its parents.
        rv_voucher.setNestedScrollingEnabled(false);
        rv_voucher.setAdapter(voucherAdapter);
    }

    @Override
    public void refreshVoucherListView() {
        // voucherAdapter stays null until initVoucherListView runs, so a refresh before that is
        // ignored rather than failing.
        if (voucherAdapter != null) {
            voucherAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initScanDetailView(ScanModel scanModel) {
        if (scanModel == null) {
            return;
        }
        // The order code is always written, even when empty. Each field below is written only when
        // non-empty, so otherwise the layout's own text stays in place.
        tv_order_code.setText(scanModel.getOrderCode());
        if (!TextUtils.isEmpty(scanModel.getProductName())) {
            tv_goods_name.setText(scanModel.getProductName());
        }
        if (!TextUtils.isEmpty(scanModel.getProductItemNum())) {
            tv_num.setText(scanModel.getProductItemNum());
        }
        if (!TextUtils.isEmpty(scanModel.getProductItemAmount())) {
            tv_money.setText(scanModel.getProductItemAmount());
        }
        if (!TextUtils.isEmpty(scanModel.getUserName())) {
            tv_custom_name.setText(scanModel.getUserName());
        }
        if (!TextUtils.isEmpty(scanModel.getPhone())) {
            tv_phone.setText(scanModel.getPhone());
        }
    }

    @Override
    public void changeAllSelView(boolean isSel) {
        if (isSel) {
            iv_all_sel.setImageResource(R.mipmap.ck_sel);
        } else {
            iv_all_sel.setImageResource(R.mipmap.ck_no_sel);
        }
    }

    /**
     * Adapter
     */
    VoucherAdapter voucherAdapter;

    /**
     * Binds each VoucherModel into the adapter_voucher row layout and reports checkbox taps
     * through ClickListener.
     */
    static class VoucherAdapter extends BaseQuickAdapter<VoucherModel, BaseViewHolder> {

        private final ClickListener mClickListener;

        public VoucherAdapter(List<VoucherModel> list, ClickListener clickListener) {
            super(R.layout.adapter_voucher, list);
            this.mClickListener = clickListener;
        }

        //注册item事件监听回调
        interface ClickListener {
            /**
             * Receives the row's adapter position as it is at the moment of the click.
             */
            void selClick(int position);
        }

        @Override
        protected void convert(BaseViewHolder helper, VoucherModel item) {
            // Every view below is set on both branches, visibility included, because rows are
            // reused and must not keep a previous voucher's state.
            TextView tvTitle = helper.getView(R.id.tv_title);
            ImageView ivSel = helper.getView(R.id.iv_sel);
            TextView tvUsername = helper.getView(R.id.tv_username);
            TextView tvVoucherCode = helper.getView(R.id.tv_voucher_code);
            TextView tvWOffCode = helper.getView(R.id.tv_w_off_code);
            // 填充View 赋值
            if (TextUtils.isEmpty(item.getTitle())) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(item.getTitle());
            }

            if (item.isSel()) {
                ivSel.setImageResource(R.mipmap.ck_sel);
            } else {
                ivSel.setImageResource(R.mipmap.ck_no_sel);
            }

            // A new listener is attached on every bind, replacing the previous one. It reads
            // getAdapterPosition() at click time instead of capturing a position now, so it stays
            // correct after the list shifts. However, it can be RecyclerView.NO_POSITION while the
            // row is being removed.
            ivSel.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.selClick(helper.getAdapterPosition());
                }
            });

            if (!TextUtils.isEmpty(item.getUserName())) {
                tvUsername.setVisibility(View.VISIBLE);
                tvUsername.setText(item.getUserName());
            } else {
                tvUsername.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getReserveIdentityNo())) {
                tvVoucherCode.setVisibility(View.VISIBLE);
                tvVoucherCode.setText(item.getReserveIdentityNo());
            } else {
                tvVoucherCode.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getAssistCheckNo())) {
                tvWOffCode.setVisibility(View.VISIBLE);
                // Only the write-off code gets a label prefix; the username and voucher code are
                // shown bare.
                tvWOffCode.setText("券码：" + item.getAssistCheckNo());
            } else {
                tvWOffCode.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 单击处理事件
     */
    @SingleClick
    @OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.iv_all_sel})
    public void onClick(View v) {
        // @SingleClick 拦截同一控件的快速重复点击
        switch (v.getId()) {
            //取消
            case R.id.btn_cancel:
                this.mPresenter.cancelClick();
                break;
            //确认
            case R.id.btn_confirm:
                this.mPresenter.confirmClick();
                break;
            //全选
            case R.id.iv_all_sel:
                this.mPresenter.allSelCLick();
                break;
            // Only the three ids listed in @OnClick are wired to this method, so this branch does
            // nothing.
            default:
                break;
        }
    }

    /**
     * The extra key must match the one getScanModel() reads. ScanModel must be Serializable for
     * getSerializableExtra to return it.
     */
    public static void start(Context context, ScanModel scanModel) {
        Intent intent = new Intent(context, WriteOffActivity.class);
        //添加数据
        intent.putExtra("ScanModel", scanModel);
        context.startActivity(intent);
    }
}
