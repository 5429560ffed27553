/*
 * Price calendar screen for one goods item, opened with the goods id and name as intent extras.
 * The presenter supplies the current date as an int array, with index 0 for the year, 1 for the
 * month and 2 for the day, and it decides selections. The activity draws each day cell through a
 * CaledarAdapter and forwards cell clicks back to the presenter. The presenter calls updatePrice
 * and updateDateItem to restyle cells, and openPriceReviewDetailPage to open the detail page for a
 * date. A bus event with CODE_PRICE_CALENDAR makes the presenter refresh, and the right-hand
 * button returns the chosen range as an activity result once both ends are set.
 */
package com.elvefen.merchant.page.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.LogUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.model.SelectBean;
import com.elvefen.merchant.view.calendar.CaledarAdapter;
import com.elvefen.merchant.view.calendar.CalendarBean;
import com.elvefen.merchant.view.calendar.CalendarDateView;
import com.elvefen.merchant.view.calendar.CalendarView;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;

import java.util.List;

public class PriceCalendarActivity extends BaseActivity<PriceCalendarPresenter> implements PriceCalendarContract.View {
    @BindView(R.id.calendarDateView)
    CalendarDateView mCalendarDateView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;

    public static final String DATA_RESULT_KEY = "dateData";
    /**
     * The result travels under DATA_RESULT_KEY via setResult; the launcher shown here uses
     * startActivity, not startActivityForResult.
     */
    public final static int REQUEST_CODE = 11;
    private SelectBean selectBean;
    /**
     * Set true in initEvent; the adapter clears it after auto-selecting the first cell of the
     * current month, so that auto-selection happens only once.
     */
    private boolean isFirst;
    /**
     * Recomputed for every cell drawn in getDateView; it carries no state between cells.
     */
    private boolean isToday = false;

    private String goodsId;
    private String goodsName;

    public static void startActivity(Context context, String goodsId, String goodsName) {
        Intent intent = new Intent(context, PriceCalendarActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goodsName", goodsName);
        context.startActivity(intent);
    }


    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        isFirst = true;
        tv_name.setText("价格日历");
        tv_right_text.setText("确认");
        // Starts hidden; setBgColor shows it only after a cell gets a non-empty label other than
        // 入住.
        tv_right_text.setVisibility(View.GONE);
        tv_right_text.setTextColor(ContextCompat.getColor(this, R.color.color_2a65c3));
        goodsId = getIntent().getStringExtra("goodsId");
        goodsName = getIntent().getStringExtra("goodsName");
    }


    /**
     * The bus calls this on the UI thread; a null payload is ignored and anything else makes the
     * presenter reload.
     */
    @OnSubscribe(code = BaseEventCodeConstant.CODE_PRICE_CALENDAR, threadType = ThreadType.UI)
    public void onUpdate(Object data) {
        if (data != null) {
            LogUtil.d("OkHttpFactory", "------------------价格日历页收到消息----------------");
            mPresenter.update();
        }
    }

    @Override
    public String getGoodsId() {
        return goodsId;
    }

    @Override
    public void openPriceReviewDetailPage(String time) {
        PriceReviewDetailActivity.start(this,true, goodsId, goodsName, time);
    }


    /**
     * 确认日期，并传回上一页显示选择的日期
     * 需提前选择
     */
    @OnClick({R.id.rl_big_back, R.id.rl_show_more})
    public void onClick(View view) {

        // Both ids share this handler through the binding; the back button closes the page without
        // setting a result.
        if (view.getId() == R.id.rl_big_back) {
            finish();
        } else if (view.getId() == R.id.rl_show_more) {
            activityResult();
        }
    }

    @Override
    public void updatePrice(View rootView, String price) {
        TextView tvPrice = rootView.findViewById(R.id.tvPrice);
        tvPrice.setText(price);
    }

    @Override
    public void initView() {
        // Title format is year/month, for example 2024 and 5 give "2024/5".
        mTitle.setText(mPresenter.getDate()[0] + "/" + mPresenter.getDate()[1]);
        mCalendarDateView.setAdapter(new CaledarAdapter() {
            @Override
            public View getView(View itemView, ViewGroup parentView, CalendarBean itemData, List<CalendarBean> listData, int viewType) {
                // The first cell drawn that belongs to the current year and month triggers one
                // presenter click with isItemClick false, so the presenter can preselect without a
                // user tap.
                if (isFirst && itemData.year == mPresenter.getDate()[0] && itemData.moth == mPresenter.getDate()[1]) {
                    isFirst = false;
                    mPresenter.onItemClick(parentView, itemView, viewType, itemData, listData, false);
                }
                return getDateView(itemView, parentView, itemData, listData, viewType);
            }
        });
        mCalendarDateView.setOnItemClickListener(new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parentView, View itemView, int viewType, CalendarBean itemData, List<CalendarBean> listData,
                                    boolean isItemClick) {
                // The header follows the tapped cell's year and month.
                mTitle.setText(itemData.year + "/" + itemData.moth);
                mPresenter.onItemClick(parentView, itemView, viewType, itemData, listData, isItemClick);
            }
        });
    }

    /**
     * Resets a cell to the white background with no label, then fills its day text; today reads 今天
     * in light grey, and cells whose mothFlag is not 0 hide their day and price.
     */
    private View getDateView(View view, ViewGroup parent, CalendarBean data, List<CalendarBean> mData, int position) {
        isToday = data.year == mPresenter.getDate()[0] && data.moth == mPresenter.getDate()[1] && data.day == mPresenter.getDate()[2];
        if (view == null) {
            // Inflates only when there is no view to reuse; a recycled cell keeps its old view,
            // which is why the background and visibility are reset below.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_price_calendar, null);
        }
        setBgColor(view, R.color.white, "");
        TextView tvRemarks = view.findViewById(R.id.tvRemarks);
        TextView tvPrice = view.findViewById(R.id.tvPrice);
        TextView tvDate = view.findViewById(R.id.tvDay);
        tvDate.setText(isToday ? "今天" : data.day + "");
        // A non-zero mothFlag marks the cell as outside the month being shown, so it stays in the
        // grid but shows nothing.
        if (data.mothFlag != 0) {
            tvDate.setTextColor(Color.LTGRAY);
            tvDate.setVisibility(View.INVISIBLE);
            tvPrice.setVisibility(View.INVISIBLE);
        } else {
            tvDate.setTextColor(isToday ? Color.LTGRAY : Color.parseColor("#262626"));
            tvDate.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
        }
        return view;

    }

    private void activityResult() {
        // -1 for either end means the range is incomplete; the tap is then ignored and the page
        // stays open.
        if (mPresenter.getSelectBean().getStartDay() == -1 || mPresenter.getSelectBean().getEndDay() == -1) {
            return;
        }
        Intent intent = new Intent();
        // Sends the presenter's SelectBean itself under DATA_RESULT_KEY.
        intent.putExtra(DATA_RESULT_KEY, mPresenter.getSelectBean());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void updateDateItem(CalendarBean calendarBean, View rootView, int type, String data) {
        TextView tvPrice = rootView.findViewById(R.id.tvPrice);
        TextView tvDate = rootView.findViewById(R.id.tvDay);
        TextView tvRemarks = rootView.findViewById(R.id.tvRemarks);
        if (!TextUtils.isEmpty(data)) {
            tvRemarks.setText(data);
        }
        tvRemarks.setVisibility(TextUtils.isEmpty(data) ? View.INVISIBLE : View.VISIBLE);
        // Cells whose mothFlag is not 0 always get a white background, whatever type says.
        setBgColor(rootView, calendarBean.mothFlag != 0 ? R.color.white : type, data);
        // Labelled cells use white text for both the date and the price to stand out on the
        // coloured background.
        tvDate.setTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(data)? R.color.color_262626 :R.color.white));
        tvPrice.setTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(data)? R.color.color_333333 :R.color.white));
    }


    /**
     * With an empty label, resId is applied as the background; otherwise a fixed drawable is used
     * and resId is ignored.
     */
    private void setBgColor(View rootView, int resId, String data) {
        if (TextUtils.isEmpty(data)) {
            rootView.setBackgroundResource(resId);
        } else {
            // 入住 hides the confirm text and gets the left-rounded background; any other non-empty
            // label shows it and gets the right-rounded one.
            tv_right_text.setVisibility("入住".equals(data) ? View.GONE : View.VISIBLE);
            rootView.setBackgroundResource("入住".equals(data) ? R.drawable.bg_color_2a65c3_radius_left_4dp
                    : R.drawable.bg_color_2a65c3_radius_right_4dp);
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_price_calendar;
    }
}
