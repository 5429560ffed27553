/*
 * Runs the add and edit form for a hotel room-type product, with the shared
 * AddOrEditGoodsPresenter holding the form state and logic. Callers open it through start for a
 * new entry, or through startEdit or startEditWithStatus for an existing one. Those carry a
 * serialized request param, plus an optional review status and rejection reason, as intent extras
 * that isEdit, getHotelParam, getReviewStatus and showEditButtonView read back. Every edit field
 * forwards its text to the presenter after each change, and clicks on buttons and picker labels go
 * to presenter handlers. The presenter then calls back into the view methods here to build the
 * picture strip, fill the fields, pick the button row and open choice, date or time dialogs.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.data.goods.request.AddOrEditFoodGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditHotelGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditTicketGoodsRequestParam;
import com.elvefen.merchant.model.GoodsModel;
import com.elvefen.merchant.util.ImageUtils;
import com.elvefen.merchant.util.aop.SingleClick;
import com.elvefen.merchant.view.ChildClickableLinearLayout;
import com.elvefen.merchant.view.DecimalDigitsInputFilter;
import com.elvefen.merchant.view.dialog.CustomBottomChoiceBean;
import com.elvefen.merchant.view.dialog.CustomBottomChoiceDialog;
import com.elvefen.merchant.view.dialog.DateDialog;

import java.util.List;

/**
 * 类名称：AddOrEditHotelGoodsActivity
 * 类描述：酒店商品 添加、修改的页面
 */
public class AddOrEditHotelGoodsActivity extends BaseActivity<AddOrEditGoodsPresenter> implements AddOrEditGoodsContract.View {

    /**
     * The view fields below are injected by ButterKnife from the ids in the annotations, so each
     * id must exist in activity_add_hotel_goods.
     */
    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rv_pics)
    RecyclerView rv_pics;
    @BindView(R.id.et_goods_name)
    EditText et_goods_name;
    @BindView(R.id.et_goods_simple_name)
    EditText et_goods_simple_name;
    @BindView(R.id.et_shop_price)
    EditText et_shop_price;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.ll_deposit_price)
    LinearLayout ll_deposit_price;
    @BindView(R.id.et_deposit_price)
    EditText et_deposit_price;
    @BindView(R.id.tv_add_bed)
    TextView tv_add_bed;
    @BindView(R.id.ll_add_bed_price)
    LinearLayout ll_add_bed_price;
    @BindView(R.id.et_add_bed_price)
    EditText et_add_bed_price;
    @BindView(R.id.et_layout_of_room)
    EditText et_layout_of_room;
    @BindView(R.id.et_room_area)
    EditText et_room_area;
    @BindView(R.id.et_num_of_people)
    EditText et_num_of_people;
    @BindView(R.id.et_num_of_breakfast)
    EditText et_num_of_breakfast;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_cost_price)
    EditText et_cost_price;
    @BindView(R.id.et_maxday_of_preorder)
    EditText et_maxday_of_preorder;
    @BindView(R.id.tv_latest_scheduled_time)
    TextView tv_latest_scheduled_time;
    @BindView(R.id.et_maxnum_of_preorder)
    EditText et_maxnum_of_preorder;
    @BindView(R.id.et_preorder_rule)
    EditText et_preorder_rule;
    @BindView(R.id.tv_latest_scheduled_day)
    TextView tv_latest_scheduled_day;
    @BindView(R.id.tv_window)
    TextView tv_window;
    @BindView(R.id.et_cancel_rule)
    EditText et_cancel_rule;
    @BindView(R.id.et_tips)
    EditText et_tips;
    @BindView(R.id.et_pre_data_num)
    EditText et_pre_data_num;
    /**
     * Root of the form. showEditButtonView calls setChildClickable(false) on it for an approved
     * product, so the form can be seen but not changed.
     */
    @BindView(R.id.ll_all_view)
    ChildClickableLinearLayout ll_all_view;
    /**
     * Panel holding the three review labels and the reason row. It is hidden in add mode and for
     * products whose status only allows editing.
     */
    @BindView(R.id.rl_status)
    LinearLayout rl_status;
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_tobe_reviewed)
    TextView tv_tobe_reviewed;
    @BindView(R.id.tv_review_success)
    TextView tv_review_success;
    @BindView(R.id.tv_review_fail)
    TextView tv_review_fail;
    @BindView(R.id.btn_edit)
    Button btn_edit;
    @BindView(R.id.btn_close)
    Button btn_close;
    @BindView(R.id.btn_add_again)
    Button btn_add_again;
    /**
     * Button rows for the two modes. showAddButtonView and showEditButtonView each show one row
     * and hide the other.
     */
    @BindView(R.id.ll_add_btn)
    LinearLayout ll_add_btn;
    @BindView(R.id.ll_edit_btn)
    LinearLayout ll_edit_btn;


    /**
     * Created only in initPicListView, so it stays null until the presenter has supplied the
     * picture list; refreshPicListView checks for that.
     */
    BaseQuickAdapter picAdapter;

    /**
     * The last bottom choice dialog is kept so a still-visible one can be dismissed before a new
     * one is shown.
     */
    CustomBottomChoiceDialog.Builder customBottomChoiceDialog;

    /**
     * Add mode sets no RequestParam or ReviewStatus extra, so getHotelParam returns null and
     * getReviewStatus returns -1.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, AddOrEditHotelGoodsActivity.class);
        intent.putExtra("isEdit", false);
        mContext.startActivity(intent);
    }

    /**
     * Edit mode without a review status. The param is stored as a Serializable extra under
     * "RequestParam" and read back by getHotelParam, and getReviewStatus still returns -1.
     */
    public static void startEdit(Context mContext, AddOrEditHotelGoodsRequestParam param) {
        Intent intent = new Intent(mContext, AddOrEditHotelGoodsActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("RequestParam", param);
        mContext.startActivity(intent);
    }

    /**
     * Edit mode with review data. The status goes to getReviewStatus, and the reason is shown only
     * when showEditButtonView reaches the review-failed branch.
     */
    public static void startEditWithStatus(Context mContext, AddOrEditHotelGoodsRequestParam param, int status, String reason) {
        Intent intent = new Intent(mContext, AddOrEditHotelGoodsActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("RequestParam", param);
        intent.putExtra("ReviewStatus", status);
        intent.putExtra("reason", reason);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_hotel_goods;
    }

    @Override
    public int getReviewStatus() {
        // Returns -1 when the activity was started through start or startEdit, which set no
        // status.
        return getIntent().getIntExtra("ReviewStatus", -1);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean isEdit() {
        // Defaults to false, so an intent built without this extra is treated as add mode.
        return getIntent().getBooleanExtra("isEdit", false);
    }

    /**
     * This page handles only hotel goods, so the food and ticket param getters return null and
     * getHotelParam is the one that carries data.
     */
    @Override
    public AddOrEditFoodGoodsRequestParam getFoodParam() {
        return null;
    }

    @Override
    public AddOrEditHotelGoodsRequestParam getHotelParam() {
        // Null in add mode. The cast requires that the "RequestParam" extra was put as
        // AddOrEditHotelGoodsRequestParam, as startEdit and startEditWithStatus do.
        return (AddOrEditHotelGoodsRequestParam) getIntent().getSerializableExtra("RequestParam");
    }

    @Override
    public AddOrEditTicketGoodsRequestParam getTicketParam() {
        return null;
    }

    /**
     * Sets the back action and a default title of a new room type, which the presenter can replace
     * later through setTitleView. It then installs the price filters and the text watchers.
     */
    @Override
    protected void initEvent() {
        rl_big_back.setOnClickListener(v -> {
            closeCurrentPage();
        });
        tv_name.setText("新增房型");

        initAmountEditText();

        initEditTextChangeListener();
    }

    /**
     * setFilters replaces the view's whole filter array, so any filter declared in the layout for
     * these three price fields is dropped. Deposit and extra-bed prices get no decimal filter
     * here.
     */
    private void initAmountEditText() {
        et_shop_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        et_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        et_cost_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
    }

    /**
     * Each watcher passes the complete field text to the presenter in afterTextChanged, and an
     * empty string when the field is cleared. setText calls in setGoodsView also fire these
     * watchers, so prefilled values reach the presenter the same way as typed ones.
     */
    private void initEditTextChangeListener() {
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
        et_shop_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shop, sale and cost prices arrive here already limited by the decimal filters
                // installed in initAmountEditText.
                mPresenter.shopPriceChange(editable.toString());
            }
        });
        et_deposit_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The deposit price field only matters when the deposit row is visible, which
                // setGoodsView decides from isDeposit.
                mPresenter.depositPriceChange(editable.toString());
            }
        });
        et_add_bed_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Extra-bed price is entered only when the row is visible, which setGoodsView does
                // just for the charged extra-bed option.
                mPresenter.addBedPriceChange(editable.toString());
            }
        });
        et_layout_of_room.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.layoutOfRoomChange(editable.toString());
            }
        });
        et_room_area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.roomAreaChange(editable.toString());
            }
        });
        et_num_of_people.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.numOfPeopleChange(editable.toString());
            }
        });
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
        et_num_of_breakfast.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.numOfBreakfastChange(editable.toString());
            }
        });
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.numChange(editable.toString());
            }
        });
        et_maxday_of_preorder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.maxDayOfPreOrderChange(editable.toString());
            }
        });
        et_maxnum_of_preorder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.maxNumOfPreOrderChange(editable.toString());
            }
        });
        et_preorder_rule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.preOrderRuleChange(editable.toString());
            }
        });
        et_cancel_rule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.cancelRuleChange(editable.toString());
            }
        });
        et_tips.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.tipsChange(editable.toString());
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
                // Last watcher. All 18 edit fields bound above report their changes to the
                // presenter.
                mPresenter.preDataNumChange(editable.toString());
            }
        });
    }

    /**
     * Every listed id is dispatched by comparing v.getId(). All of them except btn_close call a
     * presenter handler, which decides what follows, such as saving or opening a picker.
     */
    @OnClick({R.id.btn_add, R.id.btn_add_again, R.id.btn_edit, R.id.btn_close, R.id.btn_temp_add, R.id.tv_add_bed, R.id.tv_deposit, R.id.tv_latest_scheduled_time, R.id.tv_latest_scheduled_day, R.id.tv_window})
    @SingleClick
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_add) {
            mPresenter.addClick();
        } else if (id == R.id.btn_temp_add) {
            mPresenter.tempAddClick();
        } else if (id == R.id.btn_edit) {
            mPresenter.editClick();
        } else if (id == R.id.btn_add_again) {
            mPresenter.addAgainClick();
        } else if (id == R.id.tv_add_bed) {
            mPresenter.addBedClick();
        } else if (id == R.id.tv_deposit) {
            mPresenter.depositClick();
        } else if (id == R.id.tv_latest_scheduled_time) {
            mPresenter.latestScheduledTimeClick();
        } else if (id == R.id.tv_latest_scheduled_day) {
            mPresenter.latestScheduledDayClick();
        } else if (id == R.id.tv_window) {
            mPresenter.windowClick();
        } else if (id == R.id.btn_close) {
            closeCurrentPage();
        }
    }

    /**
     * The adapter shows the presenter's list directly. When the presenter adds or removes strings,
     * it then calls refreshPicListView so the RecyclerView redraws.
     */
    @Override
    public void initPicListView(List<String> data) {
        picAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.pic_item, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                RelativeLayout rl_show_image = helper.getView(R.id.rl_show_image);
                RelativeLayout rl_add_image = helper.getView(R.id.rl_add_image);
                ImageView iv_pic = helper.getView(R.id.iv_pic);
                ImageView iv_del = helper.getView(R.id.iv_del);
                // The item "AddPic" renders as the add tile. Any other non-empty string is loaded
                // as an image with pic_default_19 as the placeholder.
                if (!TextUtils.isEmpty(item)) {
                    if (item.equals("AddPic")) {
                        rl_add_image.setVisibility(View.VISIBLE);
                        rl_show_image.setVisibility(View.GONE);
                    } else {
                        rl_add_image.setVisibility(View.GONE);
                        rl_show_image.setVisibility(View.VISIBLE);
                        ImageUtils.loadImage(mContext, item, R.mipmap.pic_default_19, iv_pic);
                    }
                } else {
                    // An empty or null item shows the image frame without loading anything, so the
                    // view keeps whatever it displayed before.
                    rl_add_image.setVisibility(View.GONE);
                    rl_show_image.setVisibility(View.VISIBLE);
                }


                // Listeners are set again on every bind, so a recycled holder always reports to
                // the current presenter.
                rl_add_image.setOnClickListener(view -> {
                    mPresenter.addImageClick();
                });
                iv_del.setOnClickListener(view -> {
                    // The position is read when the click happens, not when the item is bound, so
                    // it stays correct after earlier items are removed. It can be
                    // RecyclerView.NO_POSITION (-1) while the item is being removed.
                    mPresenter.delImageClick(helper.getAdapterPosition());
                });
            }
        };
        // Pictures scroll in a single horizontal row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //设置RecyclerView 布局管理器为横向布局
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_pics.setLayoutManager(layoutManager);
        rv_pics.setAdapter(picAdapter);

    }

    @Override
    public void refreshPicListView() {
        // Does nothing if the presenter asks for a refresh before initPicListView has created the
        // adapter.
        if (picAdapter != null) {
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hotel goods have no rich text or single cover image, so these view hooks do nothing here,
     * even though setGoodsView calls changeRichTextViewStatus.
     */
    @Override
    public void changeRichTextViewStatus(GoodsModel model) {

    }

    @Override
    public void showImageView(String pic) {

    }

    @Override
    public void hideImageView() {

    }

    @Override
    public void showDateSelDialog(String initDate, DateDialog.OnListener onConfirmListener) {
        // Both dialogs are built by BaseActivity helpers. The listener receives the picked value
        // and passes it back to the presenter.
        showDateDialogWithListener(initDate, onConfirmListener);
    }

    @Override
    public void showTimeSelDialog(String initTime, DateDialog.OnListener onConfirmListener) {
        showTimeDialogWithListener(initTime, onConfirmListener);
    }

    @Override
    public void openRichTextPage(String title, int requestCode, String content) {

    }

    @Override
    public void showCustomBottomChoiceDialog(List<CustomBottomChoiceBean> dataList) {
        // Dismisses the previous sheet first, so only one choice dialog is on screen even if a
        // picker label is tapped twice.
        if (customBottomChoiceDialog != null && customBottomChoiceDialog.isShowing()) {
            customBottomChoiceDialog.dismiss();
        }
        // A new builder is made each time, so the options always match the latest dataList from
        // the presenter.
        customBottomChoiceDialog = new CustomBottomChoiceDialog.Builder(mContext).setValues(dataList);
        customBottomChoiceDialog.show();
    }

    /**
     * Copies the model's string values into the edit fields, which echoes each one back to the
     * presenter through the watchers. It then maps the integer flags to the picker labels and the
     * visibility of the dependent price rows.
     */
    @Override
    public void setGoodsView(GoodsModel model) {
        //商品名称
        et_goods_name.setText(model.goodsName);
        //商品简单名称
        et_goods_simple_name.setText(model.goodsSimpleName);
        //门市价
        et_shop_price.setText(model.linePrice);
        //定金价格
        et_deposit_price.setText(model.depositPrice);
        //加床价格
        et_add_bed_price.setText(model.addBedPrice);
        //房间布局
        et_layout_of_room.setText(model.layoutOfRoom);
        //房间面积
        et_room_area.setText(model.roomArea);
        //最多住宿人数
        et_num_of_people.setText(model.numOfPeople);
        //销售价
        et_price.setText(model.price);
        //成本价
        et_cost_price.setText(model.costPrice);
        //携带早餐数量
        et_num_of_breakfast.setText(model.numOfBreakfast);
        //剩余数量
        et_num.setText(model.num);
        //最多可预约天数
        et_maxday_of_preorder.setText(model.maxDayOfPreOrder);
        //最多可预约间数
        et_maxnum_of_preorder.setText(model.maxNumOfPreOrder);
        //日程预约规则
        et_preorder_rule.setText(model.preOrderRule);
        //服务取消规则
        et_cancel_rule.setText(model.cancelRule);
        //服务提示
        et_tips.setText(model.tips);
        //预约资料
        et_pre_data_num.setText(model.preDataNum);

        changeRichTextViewStatus(model);

        // Only 1 means today. Any other value, including 0 or an unset field, shows tomorrow.
        if (model.latestScheduledDay == 1) {
            tv_latest_scheduled_day.setText("今天");
        } else {
            tv_latest_scheduled_day.setText("明天");
        }
        // A value other than 1 or 0 leaves both the label and the deposit row as the layout had
        // them.
        if (model.isDeposit == 1) {
            tv_deposit.setText("需要");
            ll_deposit_price.setVisibility(View.VISIBLE);
        } else if (model.isDeposit == 0) {
            tv_deposit.setText("不需要");
            ll_deposit_price.setVisibility(View.GONE);
        }

        // As with the deposit, a window value outside 0 and 1 leaves the label unchanged.
        if (model.isWindow == 1) {
            tv_window.setText("有窗");
        } else if (model.isWindow == 0) {
            tv_window.setText("无窗");
        }

        // The three options are 0 for no extra bed, 1 for a free extra bed and 2 for a charged
        // one. For example, isAddBed 2 shows the charged label and reveals the price row, while 0
        // and 1 both hide it.
        if (model.isAddBed == 0) {
            tv_add_bed.setText("不可加床");
            ll_add_bed_price.setVisibility(View.GONE);
        } else if (model.isAddBed == 1) {
            tv_add_bed.setText("免费加床");
            ll_add_bed_price.setVisibility(View.GONE);
        } else if (model.isAddBed == 2) {
            tv_add_bed.setText("收费加床");
            ll_add_bed_price.setVisibility(View.VISIBLE);
        }
        // A null time keeps the label's current text instead of clearing it.
        if (model.latestScheduledTime != null) {
            tv_latest_scheduled_time.setText(model.latestScheduledTime);
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setTitleView(String title) {
        tv_name.setText(title);
    }

    /**
     * Buttons are only made visible here and never hidden, so their starting visibility comes from
     * the layout. The review labels are reset to GONE first, so exactly one of them shows for a
     * known status.
     */
    @Override
    public void showEditButtonView(GoodsModel model) {
        ll_add_btn.setVisibility(View.GONE);
        ll_edit_btn.setVisibility(View.VISIBLE);
        if (model.isOnlyEditStatus()) {
            rl_status.setVisibility(View.GONE);
            btn_edit.setVisibility(View.VISIBLE);
        } else {
            rl_status.setVisibility(View.VISIBLE);
            tv_tobe_reviewed.setVisibility(View.GONE);
            tv_review_success.setVisibility(View.GONE);
            tv_review_fail.setVisibility(View.GONE);

            // Pending review still allows editing. An approved product only offers close and locks
            // the form. A rejected one offers adding again and shows the reason.
            if (model.isTobeReviewedStatus()) {
                btn_edit.setVisibility(View.VISIBLE);
                tv_tobe_reviewed.setVisibility(View.VISIBLE);
            } else if (model.isReviewSuccessStatus()) {
                btn_close.setVisibility(View.VISIBLE);
                tv_review_success.setVisibility(View.VISIBLE);
                ll_all_view.setChildClickable(false);
            } else if (model.isReviewFailStatus()) {
                btn_add_again.setVisibility(View.VISIBLE);
                tv_review_fail.setVisibility(View.VISIBLE);
                ll_reason.setVisibility(View.VISIBLE);
                // The reason comes from startEditWithStatus. A null or empty reason leaves
                // tv_reason with its layout text.
                String reason = getIntent().getStringExtra("reason");
                if (!TextUtils.isEmpty(reason)) {
                    tv_reason.setText(reason);
                }
            }
        }
    }

    /**
     * Add mode hides the status panel and the edit row and shows only the add buttons.
     */
    @Override
    public void showAddButtonView(GoodsModel model) {
        rl_status.setVisibility(View.GONE);
        ll_add_btn.setVisibility(View.VISIBLE);
        ll_edit_btn.setVisibility(View.GONE);
    }


    /**
     * These three flags tell the shared presenter which goods type this page edits. Only
     * isHotelPage returns true, which matches the hotel param getter being the one that returns
     * data.
     */
    @Override
    public boolean isFoodPage() {
        return false;
    }

    @Override
    public boolean isHotelPage() {
        return true;
    }

    @Override
    public boolean isTicketPage() {
        return false;
    }
}
