/*
 * Runs the create-or-edit screen for a ticket-type goods item as the view half of a presenter
 * pairing with AddOrEditGoodsPresenter. The static start methods pack the mode, the request
 * parameters, the review status and a rejection reason into the Intent, and the interface getters
 * read those extras back. Every text edit and checkbox change is pushed to the presenter as it
 * happens, and every bound click is handed to it. The presenter then drives the screen back
 * through setGoodsView, the button and status views, the choice and date dialogs and the rich text
 * page, whose results return through onActivityResult. Image, food and hotel members of the shared
 * view contract are empty or return null, since isTicketPage is the only page flag that returns
 * true.
 */
package com.elvefen.merchant.page.goods;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.data.goods.request.AddOrEditFoodGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditHotelGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditTicketGoodsRequestParam;
import com.elvefen.merchant.model.GoodsModel;
import com.elvefen.merchant.page.RichTextActivity;
import com.elvefen.merchant.util.aop.SingleClick;
import com.elvefen.merchant.view.ChildClickableLinearLayout;
import com.elvefen.merchant.view.DecimalDigitsInputFilter;
import com.elvefen.merchant.view.dialog.CustomBottomChoiceBean;
import com.elvefen.merchant.view.dialog.CustomBottomChoiceDialog;
import com.elvefen.merchant.view.dialog.DateDialog;

import java.util.List;

/**
 * @describe：门票商品新增编辑页面
 */
public class AddOrEditTicketGoodsActivity extends BaseActivity<AddOrEditGoodsPresenter> implements AddOrEditGoodsContract.View {
    /**
     * Back area; initEvent makes a click on it close the page directly, without going through the
     * presenter.
     */
    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    /**
     * Wrapper around all inputs; showEditButtonView calls setChildClickable(false) on it for an
     * approved item, so none of the fields can be clicked.
     */
    @BindView(R.id.ll_all_view)
    ChildClickableLinearLayout ll_all_view;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_goods_name)
    EditText et_goods_name;
    @BindView(R.id.et_goods_simple_name)
    EditText et_goods_simple_name;
    @BindView(R.id.ck_valid_on_the_sameday)
    CheckBox ck_valid_on_the_sameday;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_cost_price)
    EditText et_cost_price;
    @BindView(R.id.et_max_cansale_in_oneday)
    EditText et_max_cansale_in_oneday;
    @BindView(R.id.et_tol_num_of_tickets_id)
    EditText et_tol_num_of_tickets_id;
    @BindView(R.id.et_pre_data_num)
    EditText et_pre_data_num;
    @BindView(R.id.tv_is_real_name)
    TextView tv_is_real_name;
    @BindView(R.id.tv_latest_scheduled_time)
    TextView tv_latest_scheduled_time;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_include_items)
    TextView tv_include_items;
    @BindView(R.id.tv_reservation_des)
    TextView tv_reservation_des;
    @BindView(R.id.tv_instructions)
    TextView tv_instructions;
    @BindView(R.id.tv_other_instructions)
    TextView tv_other_instructions;
    /**
     * Holds the add-mode buttons. showAddButtonView and showEditButtonView switch this layout and
     * ll_edit_btn, so only one of the two is visible.
     */
    @BindView(R.id.ll_add_btn)
    LinearLayout ll_add_btn;
    @BindView(R.id.ll_edit_btn)
    LinearLayout ll_edit_btn;
    @BindView(R.id.btn_edit)
    Button btn_edit;
    @BindView(R.id.btn_close)
    Button btn_close;
    @BindView(R.id.btn_add_again)
    Button btn_add_again;

    /**
     * Status bar holding the three review labels below; showEditButtonView hides all three and
     * then shows at most one.
     */
    @BindView(R.id.rl_status)
    LinearLayout rl_status;
    @BindView(R.id.tv_tobe_reviewed)
    TextView tv_tobe_reviewed;
    @BindView(R.id.tv_review_success)
    TextView tv_review_success;
    @BindView(R.id.tv_review_fail)
    TextView tv_review_fail;
    /**
     * Shown only in the review-failed branch, where tv_reason is filled from the "reason" extra.
     */
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    @BindView(R.id.tv_reason)
    TextView tv_reason;

    private final String dataType = "yyyy-MM-dd";
    /**
     * Request code shared by openRichTextPage and onActivityResult; both must use the same value
     * or rich text results are ignored.
     */
    private int richTextRequestCode = 100;

    @Override
    public boolean isEdit() {
        // Defaults to false when the extra is absent, so an Intent built without it opens in add
        // mode.
        return getIntent().getBooleanExtra("isEdit", false);
    }

    @Override
    public AddOrEditTicketGoodsRequestParam getTicketParam() {
        // Returns null when the Intent came from start(), which puts no "RequestParam" extra.
        return (AddOrEditTicketGoodsRequestParam) getIntent().getSerializableExtra("RequestParam");
    }

    @Override
    public int getReviewStatus() {
        // Yields -1 when the extra is absent, which is the case for both start() and startEdit();
        // only startEditWithStatus supplies a value.
        return getIntent().getIntExtra("ReviewStatus", -1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_ticket_goods;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        rl_big_back.setOnClickListener(view -> closeCurrentPage());

        // Default add-mode title; the presenter can replace it later through setTitleView.
        tv_name.setText("新增门票");

        initAmountEditText();
        initEditTextChangeListener();
    }

    /**
     * 初始化金额输入限制（小数点后2位）
     */
    private void initAmountEditText() {
        // setFilters replaces the whole filter array, so any filter the layout declared on these
        // fields, such as a max length, no longer applies. Each field then allows at most two
        // digits after the decimal point.
        et_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        et_cost_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
    }

    /**
     * 输入框Text事件
     */
    private void initEditTextChangeListener() {
        // Each watcher sends the full current text to the presenter after every change. The
        // setText calls in setGoodsView also fire these watchers once they are registered, so
        // values filled in by code reach the presenter as well as typed ones.
        et_goods_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.goodsNameChange(editable.toString());
            }
        });

        et_goods_simple_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.goodsSimpleNameChange(editable.toString());
            }
        });

        // Fires on user taps and also when setGoodsView calls setChecked with a different value.
        ck_valid_on_the_sameday.setOnCheckedChangeListener((compoundButton, checked) -> mPresenter.validOnTheSameDayChange(checked));

        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.priceChange(editable.toString());
            }
        });

        et_cost_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.costPriceChange(editable.toString());
            }
        });

        et_max_cansale_in_oneday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.maxCanSaleInOneDayChange(editable.toString());
            }
        });

        et_tol_num_of_tickets_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.tolNumOfTicketsIDChange(editable.toString());
            }
        });

        et_pre_data_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.preDataNumChange(editable.toString());
            }
        });
    }

    @SingleClick
    @OnClick({R.id.btn_add, R.id.btn_close, R.id.btn_edit, R.id.btn_temp_add,
            R.id.tv_is_real_name, R.id.tv_latest_scheduled_time, R.id.tv_category,
            R.id.tv_include_items, R.id.tv_reservation_des, R.id.tv_instructions,
            R.id.tv_other_instructions, R.id.btn_add_again})
    public void onClick(View view) {
        // Only btn_close is handled here directly; every other bound view is handed to the
        // presenter, which decides what to show or save.
        switch (view.getId()) {
            case R.id.btn_add:
                //新增
                mPresenter.addClick();
                break;
            case R.id.btn_add_again:
                //修改返回时新增
                mPresenter.addAgainClick();
                break;
            case R.id.btn_temp_add:
                //暂存
                mPresenter.tempAddClick();
                break;
            case R.id.btn_edit:
                //编辑
                mPresenter.editClick();
                break;
            case R.id.btn_close:
                //关闭
                closeCurrentPage();
                break;
            case R.id.iv_del:
                //删除图片
                mPresenter.delImageClick();
                break;
            case R.id.tv_is_real_name:
                //是否实名
                mPresenter.realNameClick();
                break;
            case R.id.tv_latest_scheduled_time:
                //最晚预定时间
                mPresenter.latestScheduledTimeClick();
                break;
            case R.id.tv_category:
                //分类
                mPresenter.categoryClick();
                break;
            case R.id.tv_include_items:
                //包含项目
                mPresenter.includeItemsClick();
                break;
            case R.id.tv_reservation_des:
                //预定说明
                mPresenter.reservationDesClick();
                break;
            case R.id.tv_instructions:
                //使用说明
                mPresenter.instructionsClick();
                break;
            case R.id.tv_other_instructions:
                //其他说明
                mPresenter.otherInstructionsClick();
                break;
        }
    }

    //-------------View 方法----------------

    /**
     * 显示选择是否列表View
     */
    @Override
    public void showCustomBottomChoiceDialog(List<CustomBottomChoiceBean> customBottomChoiceList) {

        // An open dialog is dismissed before a new one is built, so repeated taps never stack two
        // choice dialogs.
        if (customBottomChoiceDialog != null && customBottomChoiceDialog.isShowing()) {
            customBottomChoiceDialog.dismiss();
        }
        // The builder is kept in a field so the next call can check whether it is still showing.
        customBottomChoiceDialog = new CustomBottomChoiceDialog.Builder(mContext)
                .setValues(customBottomChoiceList);
        customBottomChoiceDialog.show();
    }

    /**
     * Null until the first choice dialog is shown.
     */
    CustomBottomChoiceDialog.Builder customBottomChoiceDialog;

    /**
     * 显示日期选择dialog
     *
     * @param title
     * @param listener
     */
    @Override
    public void showDateSelDialog(String title, DateDialog.OnListener listener) {

        // Uses the date dialog helper inherited from BaseActivity and passes the presenter's
        // listener through unchanged.
        showDateDialogWithListener(title, listener);
    }

    /**
     * 显示时间选择dialog
     *
     * @param title
     * @param listener
     */
    @Override
    public void showTimeSelDialog(String title, DateDialog.OnListener listener) {
        showTimeDialogWithListener(title, listener);
    }

    /**
     * 设置商品View
     *
     * @param goodsModel
     */
    @Override
    public void setGoodsView(GoodsModel goodsModel) {
        //商品名称
        et_goods_name.setText(goodsModel.goodsName);
        //商品简称
        et_goods_simple_name.setText(goodsModel.goodsSimpleName);
        //当天有效
        ck_valid_on_the_sameday.setChecked(goodsModel.isValidOnTheSameDay);

        //价格
        et_price.setText(goodsModel.price);
        //成本价
        et_cost_price.setText(goodsModel.costPrice);
        //每日最大可售数量
        et_max_cansale_in_oneday.setText(goodsModel.maxCanSaleInOneDay);
        //总门票数量
        et_tol_num_of_tickets_id.setText(goodsModel.tolNumOfTicketsID);
        //预留数
        et_pre_data_num.setText(goodsModel.preDataNum);

        // Only marks whether each rich text section has content; the text itself stays in the
        // model.
        changeRichTextViewStatus(goodsModel);

        //是否实名
        if (goodsModel.isRealName == 1) {
            tv_is_real_name.setText("是");
        } else if (goodsModel.isRealName == 0) {
            tv_is_real_name.setText("否");
        }

        //最晚预定时间
        if (goodsModel.latestScheduledTime != null) {
            tv_latest_scheduled_time.setText(goodsModel.latestScheduledTime);
        }
        //商品分类
        if (!TextUtils.isEmpty(goodsModel.categoryName)) {
            tv_category.setText(goodsModel.categoryName);
        }
    }

    /**
     * 调启富文本窗口
     *
     * @param title
     * @param richTextType
     * @param data
     */
    @Override
    public void openRichTextPage(String title, int richTextType, String data) {
        // The request code ties the result back to onActivityResult below; richTextType and data
        // are passed on for the rich text page to use.
        RichTextActivity.startForResult(mContext, title, richTextRequestCode, richTextType, data);
    }

    /**
     * 显示富文本项是否已录入
     *
     * @param goodsModel
     */
    @Override
    public void changeRichTextViewStatus(GoodsModel goodsModel) {
        // For example, includeItems "abc" shows "已录入", while null or "" shows a blank label; the
        // same rule holds for all four sections.
        tv_include_items.setText(TextUtils.isEmpty(goodsModel.includeItems) ? "" : "已录入");
        tv_reservation_des.setText(TextUtils.isEmpty(goodsModel.reservationDescription) ? "" : "已录入");
        tv_instructions.setText(TextUtils.isEmpty(goodsModel.instructions) ? "" : "已录入");
        tv_other_instructions.setText(TextUtils.isEmpty(goodsModel.otherInstructions) ? "" : "已录入");

    }

    /**
     * 上下文
     *
     * @return
     */
    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * 标题View
     *
     * @param title
     */
    @Override
    public void setTitleView(String title) {
        tv_name.setText(title);
    }

    @Override
    public boolean isTicketPage() {
        // Fixed flags that mark this view as the ticket variant of the shared contract: ticket
        // true, hotel and food false.
        return true;
    }

    @Override
    public boolean isHotelPage() {
        return false;
    }

    @Override
    public boolean isFoodPage() {
        return false;
    }

    /**
     * 编辑按钮View
     *
     * @param itemBean
     */
    @Override
    public void showEditButtonView(GoodsModel itemBean) {
        // Edit mode always swaps the add buttons for the edit buttons before the status is
        // checked.
        ll_add_btn.setVisibility(View.GONE);
        ll_edit_btn.setVisibility(View.VISIBLE);

        // Items in the edit-only state get the edit button but no review status bar.
        if (itemBean.isOnlyEditStatus()) {
            rl_status.setVisibility(View.GONE);
            btn_edit.setVisibility(View.VISIBLE);
        } else {
            // All three labels are hidden first, so a label left over from an earlier call cannot
            // stay visible.
            rl_status.setVisibility(View.VISIBLE);
            tv_tobe_reviewed.setVisibility(View.GONE);
            tv_review_success.setVisibility(View.GONE);
            tv_review_fail.setVisibility(View.GONE);

            // The status checks are tried in order and only the first match runs. This method only
            // ever makes btn_edit, btn_close and btn_add_again visible and never hides any of
            // them.
            if (itemBean.isTobeReviewedStatus()) {
                //待审批
                btn_edit.setVisibility(View.VISIBLE);
                tv_tobe_reviewed.setVisibility(View.VISIBLE);
            } else if (itemBean.isReviewSuccessStatus()) {
                //审批通过
                //关闭按钮
                btn_close.setVisibility(View.VISIBLE);
                tv_review_success.setVisibility(View.VISIBLE);
                //所有View不可用
                ll_all_view.setChildClickable(false);
            } else if (itemBean.isReviewFailStatus()) {
                //审批不通过
                //再次发起申请
                btn_add_again.setVisibility(View.VISIBLE);
                tv_review_fail.setVisibility(View.VISIBLE);
                //显示原因
                ll_reason.setVisibility(View.VISIBLE);
                // Only startEditWithStatus puts this extra; a null or empty reason leaves
                // tv_reason with its current text.
                String reason = getIntent().getStringExtra("reason");
                if (!TextUtils.isEmpty(reason)) {
                    tv_reason.setText(reason);
                }
            }
        }
    }

    /**
     * 新增按钮View
     *
     * @param itemBean
     */
    @Override
    public void showAddButtonView(GoodsModel itemBean) {
        // Add mode hides the status bar and edit buttons and shows only the add buttons.
        rl_status.setVisibility(View.GONE);
        ll_add_btn.setVisibility(View.VISIBLE);
        ll_edit_btn.setVisibility(View.GONE);
    }

    /**
     * 接受富文本结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are ignored. A null data Intent is also dropped;
        // otherwise resultCode is passed through unchecked, and the presenter decides whether to
        // use the "data" string.
        if (requestCode == richTextRequestCode) {
            if (data != null) {
                mPresenter.onActivityResult(resultCode, data.getStringExtra("data"));
            }
        }
    }

    /**
     * Add mode: no request parameters, so getTicketParam returns null and getReviewStatus returns
     * -1.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddOrEditTicketGoodsActivity.class);
        intent.putExtra("isEdit", false);
        context.startActivity(intent);
    }

    /**
     * Edit mode without review status; getReviewStatus will still return -1.
     */
    public static void startEdit(Context context, AddOrEditTicketGoodsRequestParam ticketParam) {
        Intent intent = new Intent(context, AddOrEditTicketGoodsActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("RequestParam", ticketParam);
        context.startActivity(intent);
    }

    /**
     * Edit mode with a review status and an optional rejection reason, which showEditButtonView
     * displays only for a failed review.
     */
    public static void startEditWithStatus(Context context, AddOrEditTicketGoodsRequestParam ticketParam, int reviewStatus, String reason) {
        Intent intent = new Intent(context, AddOrEditTicketGoodsActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("RequestParam", ticketParam);
        intent.putExtra("ReviewStatus", reviewStatus);
        intent.putExtra("reason", reason);
        context.startActivity(intent);
    }

    //----以下方法门票页面不用---

    @Override
    public void showImageView(String picUrl) {

    }

    /**
     * Empty, like the other image and list callbacks here; the ticket page has no image views for
     * them to change.
     */
    @Override
    public void hideImageView() {

    }

    @Override
    public AddOrEditFoodGoodsRequestParam getFoodParam() {
        return null;
    }

    @Override
    public AddOrEditHotelGoodsRequestParam getHotelParam() {
        return null;
    }

    @Override
    public void initPicListView(List<String> picUrlList) {

    }

    @Override
    public void refreshPicListView() {

    }


}
