/*
 * Runs the Android screen for creating or editing a food goods entry, as the View half of a
 * presenter pair. Every text edit and tracked click is forwarded to mPresenter, and the presenter
 * calls back methods such as setGoodsView, showEditButtonView and showImageView to render state.
 * The launch mode travels in Intent extras ("isEdit", "RequestParam", "ReviewStatus", "reason"),
 * which the getters re-read from getIntent() on each call rather than caching. Rich-text fields
 * are edited in RichTextActivity, and its result is routed back to the presenter. Dates are shown
 * in the yyyy-MM-dd pattern.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.DateUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.data.goods.request.AddOrEditFoodGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditHotelGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditTicketGoodsRequestParam;
import com.elvefen.merchant.model.GoodsModel;
import com.elvefen.merchant.page.RichTextActivity;
import com.elvefen.merchant.util.ImageUtils;
import com.elvefen.merchant.util.aop.SingleClick;
import com.elvefen.merchant.view.ChildClickableLinearLayout;
import com.elvefen.merchant.view.DecimalDigitsInputFilter;
import com.elvefen.merchant.view.dialog.CustomBottomChoiceBean;
import com.elvefen.merchant.view.dialog.CustomBottomChoiceDialog;
import com.elvefen.merchant.view.dialog.DateDialog;

import java.util.List;

/**
 * @explain 新增或编辑美食商品页面
 */
public class AddOrEditFoodGoodsActivity extends BaseActivity<AddOrEditGoodsPresenter> implements AddOrEditGoodsContract.View {

    @BindView(R.id.rl_show_image)
    RelativeLayout rl_show_image;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.rl_add_image)
    RelativeLayout rl_add_image;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.ll_add_btn)
    LinearLayout ll_add_btn;
    @BindView(R.id.ll_edit_btn)
    LinearLayout ll_edit_btn;

    /**
     * Root of the form; showEditButtonView calls setChildClickable(false) on it to lock every
     * input once a review has succeeded.
     */
    @BindView(R.id.ll_all_view)
    ChildClickableLinearLayout ll_all_view;


    /**
     * Review status strip; hidden in add mode and when the goods model reports only-edit status,
     * shown for the three review states.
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
     * Row for the rejection reason, made visible only in the review-fail branch of
     * showEditButtonView.
     */
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    @BindView(R.id.tv_reason)
    TextView tv_reason;

    @BindView(R.id.btn_edit)
    Button btn_edit;
    @BindView(R.id.btn_add_again)
    Button btn_add_again;
    @BindView(R.id.btn_close)
    Button btn_close;

    @BindView(R.id.et_goods_name)
    EditText et_goods_name;
    @BindView(R.id.et_goods_simple_name)
    EditText et_goods_simple_name;
    @BindView(R.id.et_line_price)
    EditText et_line_price;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_cost_price)
    EditText et_cost_price;
    @BindView(R.id.et_max_cansale_in_oneday)
    EditText et_max_cansale_in_oneday;
    @BindView(R.id.et_sort)
    EditText et_sort;
    @BindView(R.id.tv_reservation_des)
    TextView tv_reservation_des;
    @BindView(R.id.et_use_rule)
    EditText et_use_rule;

    @BindView(R.id.et_pre_data_num)
    EditText et_pre_data_num;
    @BindView(R.id.tv_is_real_name)
    TextView tv_is_real_name;
    @BindView(R.id.tv_can_preorder)
    TextView tv_can_preorder;
    @BindView(R.id.tv_current_bookable_time)
    TextView tv_current_bookable_time;

    @BindView(R.id.ll_period_of_validity)
    LinearLayout ll_period_of_validity;
    @BindView(R.id.tv_period_of_validity)
    TextView tv_period_of_validity;
    @BindView(R.id.tv_period_of_validity_start)
    TextView tv_period_of_validity_start;
    @BindView(R.id.tv_period_of_validity_end)
    TextView tv_period_of_validity_end;
    @BindView(R.id.tv_not_allowed_date)
    TextView tv_not_allowed_date;

    @BindView(R.id.tv_use_date_start)
    TextView tv_use_date_start;
    @BindView(R.id.tv_use_date_end)
    TextView tv_use_date_end;
    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;

    /**
     * Holds the last bottom-choice builder so that the next call to showCustomBottomChoiceDialog
     * can dismiss it if it is still showing.
     */
    CustomBottomChoiceDialog.Builder customBottomChoiceDialog;

    /**
     * Opens the page in add mode; no "RequestParam" extra is put, so getFoodParam returns null for
     * this launch.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddOrEditFoodGoodsActivity.class);
        intent.putExtra("isEdit", false);
        context.startActivity(intent);
    }

    /**
     * Opens the page in edit mode with the goods data but no "ReviewStatus", so getReviewStatus
     * reports -1 for this launch.
     */
    public static void startEdit(Context context, AddOrEditFoodGoodsRequestParam param) {
        Intent intent = new Intent(context, AddOrEditFoodGoodsActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("RequestParam", param);
        context.startActivity(intent);
    }

    /**
     * Edit launch that also carries a review status and a reason; showEditButtonView shows the
     * reason only when the model is in review-fail status.
     */
    public static void startEditWithStatus(Context context, AddOrEditFoodGoodsRequestParam param, int reviewStatus, String reason) {
        Intent intent = new Intent(context, AddOrEditFoodGoodsActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("RequestParam", param);
        intent.putExtra("ReviewStatus", reviewStatus);
        intent.putExtra("reason", reason);
        context.startActivity(intent);
    }

    @Override
    public int getReviewStatus() {
        // -1 is the default returned when the page was started without a status, as start and
        // startEdit do.
        return getIntent().getIntExtra("ReviewStatus", -1);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_food_goods;
    }

    @Override
    public boolean isEdit() {
        // Defaults to false, so an Intent without the extra behaves like start().
        return this.getIntent().getBooleanExtra("isEdit", false);
    }

    @Override
    public AddOrEditFoodGoodsRequestParam getFoodParam() {
        // Cast from the serializable extra; null when no "RequestParam" was put, as in add mode.
        return (AddOrEditFoodGoodsRequestParam) this.getIntent().getSerializableExtra("RequestParam");
    }

    @Override
    public AddOrEditHotelGoodsRequestParam getHotelParam() {
        // The hotel and ticket getters always return null here; only getFoodParam carries data for
        // this page, and isFoodPage is the only one of the three type flags that returns true.
        return null;
    }

    @Override
    public AddOrEditTicketGoodsRequestParam getTicketParam() {
        return null;
    }

    @Override
    public boolean isFoodPage() {
        return true;
    }

    @Override
    public boolean isHotelPage() {
        return false;
    }

    @Override
    public boolean isTicketPage() {
        return false;
    }

    @Override
    protected void initEvent() {
        // The large back area closes the page directly, the same action as btn_close, without
        // going through the presenter.
        rl_big_back.setOnClickListener(v -> {
            closeCurrentPage();
        });
        // Fixed add-mode title; setTitleView lets the presenter replace it later, for example in
        // edit mode.
        String title = "新增美食";
        tv_name.setText(title);

        initAmountEditText();
        initEditTextChangeListener();
    }

    private void initAmountEditText() {
        // The same filter, built with 2, goes on all three money fields; setFilters replaces the
        // whole filter array, so any filters declared in the layout for these fields no longer
        // apply.
        et_line_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        et_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        et_cost_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
    }

    /**
     * Each watcher sends the full current text to the presenter after every change. Because
     * setText also fires TextWatcher callbacks, filling the form in setGoodsView pushes every
     * value straight back to the presenter as well.
     */
    private void initEditTextChangeListener() {
        et_goods_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing the third character of a name sends the whole
                // three-character string, not just the new character.
                mPresenter.goodsNameChange(s.toString());
            }
        });
        et_goods_simple_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.goodsSimpleNameChange(s.toString());
            }
        });
        et_line_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.linePriceChange(s.toString());
            }
        });
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.priceChange(s.toString());
            }
        });
        et_cost_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.costPriceChange(s.toString());
            }
        });
        et_max_cansale_in_oneday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.maxCanSaleInOneDayChange(s.toString());
            }
        });
        et_sort.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.sortChange(s.toString());
            }
        });
        et_use_rule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.useRuleChange(s.toString());
            }
        });
        et_pre_data_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.preDataNumChange(s.toString());
            }
        });
    }

    /**
     * ButterKnife routes the listed view ids here, and each case hands the click to a presenter
     * method. Only btn_close is handled locally, by closing the page. The bookable-time view maps
     * to latestScheduledTimeClick, matching setGoodsView, which fills that view from
     * latestScheduledTime.
     */
    @SingleClick
    @OnClick({R.id.btn_add, R.id.btn_temp_add, R.id.btn_edit, R.id.btn_close, R.id.btn_add_again,
            R.id.iv_del, R.id.tv_reservation_des, R.id.rl_add_image,
            R.id.tv_is_real_name, R.id.tv_can_preorder,
            R.id.tv_current_bookable_time,
            R.id.tv_period_of_validity, R.id.tv_period_of_validity_start, R.id.tv_period_of_validity_end, R.id.tv_not_allowed_date,
            R.id.tv_use_date_start, R.id.tv_use_date_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                mPresenter.addClick();
                break;
            case R.id.btn_temp_add:
                mPresenter.tempAddClick();
                break;
            case R.id.btn_edit:
                mPresenter.editClick();
                break;
            case R.id.btn_close:
                closeCurrentPage();
                break;
            case R.id.btn_add_again:
                mPresenter.addAgainClick();
                break;
            case R.id.iv_del:
                mPresenter.delImageClick();
                break;
            case R.id.tv_reservation_des:
                mPresenter.reservationDesClick();
                break;
            case R.id.rl_add_image:
                mPresenter.addImageClick();
                break;
            case R.id.tv_is_real_name:
                mPresenter.realNameClick();
                break;
            case R.id.tv_can_preorder:
                mPresenter.canPreOrderClick();
                break;
            case R.id.tv_current_bookable_time:
                mPresenter.latestScheduledTimeClick();
                break;
            case R.id.tv_period_of_validity:
                mPresenter.periodOfValidityClick();
                break;
            case R.id.tv_period_of_validity_start:
                mPresenter.periodOfValidityStartClick();
                break;
            case R.id.tv_period_of_validity_end:
                mPresenter.periodOfValidityEndClick();
                break;
            case R.id.tv_not_allowed_date:
                mPresenter.notAllowedClick();
                break;
            case R.id.tv_use_date_start:
                mPresenter.useDateStartClick();
                break;
            case R.id.tv_use_date_end:
                mPresenter.useDateEndClick();
                break;
        }
    }

    /**
     * Swaps the add-image placeholder for the preview area and loads the URL, passing
     * pic_default_19 as the fallback image to ImageUtils.
     */
    @Override
    public void showImageView(String imageUrl) {
        rl_add_image.setVisibility(View.GONE);
        rl_show_image.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(mContext, imageUrl, R.mipmap.pic_default_19, iv_pic);
    }

    /**
     * Resets iv_pic to the default picture as well as swapping the areas, so a previously loaded
     * image is not left behind in the hidden preview.
     */
    @Override
    public void hideImageView() {
        rl_add_image.setVisibility(View.VISIBLE);
        rl_show_image.setVisibility(View.GONE);
        iv_pic.setImageResource(R.mipmap.pic_default_19);
    }

    @Override
    public void initPicListView(List<String> picUrls) {

    }

    @Override
    public void refreshPicListView() {

    }

    /**
     * One request code for every rich-text launch; the presenter's own requestCode is passed to
     * RichTextActivity as a separate argument.
     */
    private int richTextRequestCode = 100;

    @Override
    public void openRichTextPage(String title, int requestCode, String data) {
        RichTextActivity.startForResult(mContext, title, richTextRequestCode, requestCode, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code go only to super. A null Intent, for example when the
        // rich-text page returns no data, is ignored, so the presenter is not told.
        if (requestCode == richTextRequestCode) {
            if (data != null) {
                // Only the result code and the "data" string extra reach the presenter; the outer
                // request code is not forwarded.
                mPresenter.onActivityResult(resultCode, data.getStringExtra("data"));
            }
        }
    }

    @Override
    public void changeRichTextViewStatus(GoodsModel goodsModel) {
        // Shows "已录入" (entered) once a reservation description exists, and clears the label when
        // it is null or empty.
        tv_reservation_des.setText(TextUtils.isEmpty(goodsModel.reservationDescription) ? "" : "已录入");
    }

    /**
     * Returns the context field inherited from BaseActivity, used by the presenter for UI work.
     */
    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setTitleView(String data) {
        tv_name.setText(data);
    }

    /**
     * Switches to the edit button row and then picks a case. Only-edit status hides the status
     * strip and shows Edit. Otherwise the three status labels are hidden first, then one is shown:
     * to-be-reviewed shows Edit, review-success shows Close and locks the form, and review-fail
     * shows Add Again plus the reason row.
     */
    @Override
    public void showEditButtonView(GoodsModel goodsModel) {
        ll_add_btn.setVisibility(View.GONE);
        ll_edit_btn.setVisibility(View.VISIBLE);
        // Checked before the review states, so a model reporting only-edit status never shows the
        // status strip, whatever its review flags say.
        if (goodsModel.isOnlyEditStatus()) {
            rl_status.setVisibility(View.GONE);
            btn_edit.setVisibility(View.VISIBLE);
        } else {
            rl_status.setVisibility(View.VISIBLE);
            tv_tobe_reviewed.setVisibility(View.GONE);
            tv_review_success.setVisibility(View.GONE);
            tv_review_fail.setVisibility(View.GONE);
            if (goodsModel.isTobeReviewedStatus()) {
                btn_edit.setVisibility(View.VISIBLE);
                tv_tobe_reviewed.setVisibility(View.VISIBLE);
            } else if (goodsModel.isReviewSuccessStatus()) {
                btn_close.setVisibility(View.VISIBLE);
                tv_review_success.setVisibility(View.VISIBLE);
                ll_all_view.setChildClickable(false);
            } else if (goodsModel.isReviewFailStatus()) {
                btn_add_again.setVisibility(View.VISIBLE);
                tv_review_fail.setVisibility(View.VISIBLE);
                ll_reason.setVisibility(View.VISIBLE);
                // The reason comes from the launch Intent, not the model; when it is null or
                // empty, tv_reason keeps whatever text it already had.
                String reason = getIntent().getStringExtra("reason");
                if (!TextUtils.isEmpty(reason)) {
                    tv_reason.setText(reason);
                }
            }
        }
    }

    /**
     * Add mode: the add buttons are shown and both the status strip and the edit buttons are
     * hidden.
     */
    @Override
    public void showAddButtonView(GoodsModel goodsModel) {
        rl_status.setVisibility(View.GONE);
        ll_add_btn.setVisibility(View.VISIBLE);
        ll_edit_btn.setVisibility(View.GONE);
    }

    @Override
    public void showCustomBottomChoiceDialog(List<CustomBottomChoiceBean> values) {
        // The previous dialog is dismissed before its reference is overwritten, so two choice
        // sheets are never stacked on screen.
        if (customBottomChoiceDialog != null && customBottomChoiceDialog.isShowing()) {
            customBottomChoiceDialog.dismiss();
        }
        customBottomChoiceDialog = new CustomBottomChoiceDialog.Builder(mContext).setValues(values);
        customBottomChoiceDialog.show();
    }

    @Override
    public void setGoodsView(GoodsModel goodsModel) {
        // Each setText here triggers the matching TextWatcher from initEditTextChangeListener, so
        // the presenter receives these values again as change events.
        et_goods_name.setText(goodsModel.goodsName);
        et_goods_simple_name.setText(goodsModel.goodsSimpleName);
        et_line_price.setText(goodsModel.linePrice);
        et_price.setText(goodsModel.price);
        et_cost_price.setText(goodsModel.costPrice);
        et_max_cansale_in_oneday.setText(goodsModel.maxCanSaleInOneDay);
        et_sort.setText(goodsModel.sort);
        et_use_rule.setText(goodsModel.useRule);
        et_pre_data_num.setText(goodsModel.preDataNum);

        // Only the first picture URL is used. A list holding no more than the trailing "AddPic"
        // placeholder, or an empty first URL, shows the add-image area instead.
        if (goodsModel.picUrls != null && goodsModel.picUrls.size() > 1) {
            if (!TextUtils.isEmpty(goodsModel.picUrls.get(0))) {
                showImageView(goodsModel.picUrls.get(0));
            } else {
                hideImageView();
            }
        } else {
            hideImageView();
        }
        changeRichTextViewStatus(goodsModel);

        // Only 1 (是, yes) and 0 (否, no) are mapped; any other value leaves the label as it was.
        if (goodsModel.isRealName == 1) {
            tv_is_real_name.setText("是");
        } else if (goodsModel.isRealName == 0) {
            tv_is_real_name.setText("否");
        }
        // Same two-value mapping: 1 shows "需预约" (reservation needed), 0 shows "无需预约" (no
        // reservation needed), and other values change nothing.
        if (goodsModel.isCanPreOrder == 1) {
            tv_can_preorder.setText("需预约");
        } else if (goodsModel.isCanPreOrder == 0) {
            tv_can_preorder.setText("无需预约");
        }

        // The value is null-checked before comparison. Validity type 1 (valid on the booked day
        // only) hides the start/end range row, while 2 (validity range) shows it. Any other value
        // changes neither the label nor the row.
        if (goodsModel.periodOfValidity != null) {
            if (goodsModel.periodOfValidity == 1) {
                tv_period_of_validity.setText("仅预定当天有效");
                ll_period_of_validity.setVisibility(View.GONE);
            } else if (goodsModel.periodOfValidity == 2) {
                tv_period_of_validity.setText("有效期范围");
                ll_period_of_validity.setVisibility(View.VISIBLE);
            }
        }
        // Each optional field below is applied only when non-null, so missing values keep the text
        // already on screen.
        if (goodsModel.latestScheduledTime != null) {
            tv_current_bookable_time.setText(goodsModel.latestScheduledTime);
        }
        if (goodsModel.periodOfValidityStart != null) {
            // The period and not-allowed dates are formatted through DateUtil.dateToString with
            // the yyyy-MM-dd pattern in dataType.
            tv_period_of_validity_start.setText(DateUtil.dateToString(goodsModel.periodOfValidityStart, dataType));
        }
        if (goodsModel.periodOfValidityEnd != null) {
            tv_period_of_validity_end.setText(DateUtil.dateToString(goodsModel.periodOfValidityEnd, dataType));
        }
        if (goodsModel.notAllowedDate != null) {
            tv_not_allowed_date.setText(DateUtil.dateToString(goodsModel.notAllowedDate, dataType));
        }

        // Unlike the period dates, the use-date fields and latestScheduledTime are written to the
        // views as given, with no formatting step.
        if (goodsModel.useDateStart != null) {
            tv_use_date_start.setText(goodsModel.useDateStart);
        }
        if (goodsModel.useDateEnd != null) {
            tv_use_date_end.setText(goodsModel.useDateEnd);
        }
    }

    @Override
    public void showDateSelDialog(String startDate, DateDialog.OnListener dateListener) {
        // Delegates to the BaseActivity helper; the presenter-supplied listener decides what to do
        // with the picked date.
        showDateDialogWithListener(startDate, dateListener);
    }

    @Override
    public void showTimeSelDialog(String dayTime, DateDialog.OnListener timeListener) {
        // Time variant of the same delegation; dayTime is passed through as the dialog's starting
        // value.
        showTimeDialogWithListener(dayTime, timeListener);
    }

    /**
     * Declared last, but as an instance field it is assigned during construction, before
     * setGoodsView can run.
     */
    private final String dataType = "yyyy-MM-dd";
}
