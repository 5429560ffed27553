/*
 * Shows one price change for review, or creates one from the price calendar. Two start helpers
 * choose the mode: one passes a serialized PriceReviewListResult, the other a goods id, name and
 * start date with the calendar flag set. initData stores these extras and then calls the
 * presenter's init; the many setter and show/hide methods below are View contract members for
 * filling the page. In calendar mode the repeat, end-repeat, weekday and end-date rows open
 * pickers, and their choices are held in fields read back through the getters.
 */
package com.elvefen.merchant.page.goods;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.LogUtil;
import com.base.library.util.rxbus.RxBusUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.data.goods.response.PriceReviewListResult;
import com.elvefen.merchant.view.DecimalDigitsInputFilter;
import com.elvefen.merchant.view.dialog.CycleSelectionDialog;

import java.util.ArrayList;
import java.util.List;

public class PriceReviewDetailActivity extends BaseActivity<PriceReviewDetailPresenter> implements PriceReviewDetailContract.View {

    private boolean isFromCalendar;//是不是从价格日历进入的
    private String goodsId;//商品id
    private String goodsName;//商品名称
    private String startDate;//选择的开始时间  从价格日历进入的才有
    private String endDate;//结束时间（如果【重复规则】为每天或每周重复 并且【结束重复】为结束于指定时间 时才有）

    /**
     * Records which selector opened the shared bottom dialog, so onBottomDialogConfirm knows
     * whether a picked position is a repeat rule or an end rule.
     */
    private boolean isClickEndRepeat;//true表示点击了结束重复   false表示点击了重复

    /**
     * Both strategies store the picked dialog position plus one, so 0 means nothing has been
     * chosen yet.
     */
    private int repetitionStrategy = 0;//重复规则的枚举值
    private int endStrategy = 0;//结束重复的枚举值
    /**
     * Created only in calendar mode; in review mode getWeekList returns null.
     */
    private List<String> weekList;//每周是多选   weekList存放所有选中的week值

    @BindView(R.id.tv_name)TextView tv_name;

    @BindView(R.id.llHeadState)LinearLayout llHeadState;
    @BindView(R.id.tvState)TextView tvState;
    @BindView(R.id.etPrice)EditText etPrice;
    @BindView(R.id.llReason)LinearLayout llReason;
    @BindView(R.id.tvReason)TextView tvReason;

    @BindView(R.id.tvRepeat)TextView tvRepeat;
    @BindView(R.id.llEveryWeek)LinearLayout llEveryWeek;
    @BindView(R.id.tvEveryWeek)TextView tvEveryWeek;
    @BindView(R.id.vEveryWeekLine)View vEveryWeekLine;
    @BindView(R.id.llEndRepeat)LinearLayout llEndRepeat;
    @BindView(R.id.tvEndRepeat)TextView tvEndRepeat;
    @BindView(R.id.vEndRepeatLine)View vEndRepeatLine;
    @BindView(R.id.llEndDate)LinearLayout llEndDate;
    @BindView(R.id.tvEndDate)TextView tvEndDate;
    @BindView(R.id.vEndDateLine)View vEndDateLine;

    @BindView(R.id.tvBtnLeft)TextView tvBtnLeft;
    @BindView(R.id.tvBtnRight)TextView tvBtnRight;

    /**
     * Weekday labels from the last cycle selection, kept alongside the values in weekList.
     */
    List<String> repeatList;
    /**
     * Review record from the intent; stays null in calendar mode.
     */
    PriceReviewListResult result;

    /**
     * Review mode: the record travels as a Serializable extra under "data", and isFromCalendar is
     * left unset, so it reads false.
     */
    public static void start(Context context, PriceReviewListResult result){
        Intent intent = new Intent(context, PriceReviewDetailActivity.class);
        intent.putExtra("data", result);
        context.startActivity(intent);
    }

    /**
     * Calendar mode when isFromCalendar is true; the goods fields are read back only if the flag
     * is true.
     */
    public static void start(Context context, boolean isFromCalendar, String goodsId, String goodsName, String startDate){
        Intent intent = new Intent(context, PriceReviewDetailActivity.class);
        intent.putExtra("isFromCalendar", isFromCalendar);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("startDate", startDate);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_price_review_detail;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Filters also apply to text set later in code, so installing the filter first means any
        // price put in through setPrice passes the same filter.
        initEditText();
        initData();
    }

    private void initEditText(){
        etPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
    }

    private void initData(){
        isFromCalendar = getIntent().getBooleanExtra("isFromCalendar", false);
        // Only one group of fields is filled: calendar mode leaves result null, while review mode
        // leaves the goods fields and weekList null.
        if(isFromCalendar){
            goodsId = getIntent().getStringExtra("goodsId");
            goodsName = getIntent().getStringExtra("goodsName");
            startDate = getIntent().getStringExtra("startDate");
            LogUtil.d("OkHttpFactory", "goodsId =============>" + goodsId);
            LogUtil.d("OkHttpFactory", "goodsName =============>" + goodsName);
            LogUtil.d("OkHttpFactory", "startDate =============>" + startDate);
            weekList = new ArrayList<>();
        }else {
            result = (PriceReviewListResult)getIntent().getSerializableExtra("data");
        }
        // Called last, so the mode and all extras are already stored when the presenter starts.
        mPresenter.init();
    }

    @Override
    public void setTitle(String title) {
        tv_name.setText(title);
    }

    @Override
    public void closePage() {
        finish();
    }

    /**
     * Both bus events go out before the page closes; CODE_PRICE_REVIEW_TAB is the code
     * PriceReviewActivity listens for to refresh every tab.
     */
    @Override
    public void updatePriceReviewList() {
        RxBusUtil.send(BaseEventCodeConstant.CODE_PRICE_REVIEW_TAB ,new Object());
        RxBusUtil.send(BaseEventCodeConstant.CODE_PRICE_REVIEW_LIST , new Object());

        finish();
    }

    @Override
    public void setTvStateIcon(String statusname, int res) {
        tvState.setText(statusname);
        // Places the status icon to the left of the text at its natural size.
        tvState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, res), null,
                null, null);
    }

    @Override
    public void setEtPriceEnabled(boolean b) {
        etPrice.setEnabled(b);
    }

    /**
     * Used when the rows are read-only; outside calendar mode their clicks are already ignored in
     * onClick.
     */
    @Override
    public void hideRightArrow() {
        removePaddingDrawable(tvRepeat);
        removePaddingDrawable(tvEveryWeek);
        removePaddingDrawable(tvEndDate);
        removePaddingDrawable(tvEndRepeat);
    }

    private void removePaddingDrawable(TextView textView){
        textView.setCompoundDrawablesWithIntrinsicBounds(null,
                null, null, null);
        textView.setCompoundDrawablePadding(0);
    }

    @Override
    public void setPrice(String s) {
        etPrice.setText(s);
    }

    /**
     * Each row setter also switches the text to the color_333333 resource, replacing the color the
     * layout gave the unset row.
     */
    @Override
    public void setRepeat(String s) {
        tvRepeat.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tvRepeat.setText(s);
    }

    @Override
    public void setEndRepeat(String s) {
        tvEndRepeat.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tvEndRepeat.setText(s);
    }

    @Override
    public void setEveryWeek(String s) {
        tvEveryWeek.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tvEveryWeek.setText(s);
    }

    @Override
    public void setEndDate(String s) {
        tvEndDate.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tvEndDate.setText(s);
    }

    @Override
    public String getGoodsId() {
        return goodsId;
    }

    @Override
    public String getGoodsName() {
        return goodsName;
    }

    @Override
    public PriceReviewListResult getResult() {
        return result;
    }

    @Override
    public void showllEveryWeek() {
        llEveryWeek.setVisibility(View.VISIBLE);
        vEveryWeekLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidellEveryWeek() {
        llEveryWeek.setVisibility(View.GONE);
        vEveryWeekLine.setVisibility(View.GONE);
    }

    @Override
    public void showllEndDate() {
        vEndDateLine.setVisibility(View.VISIBLE);
        llEndDate.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidellEndDate() {
        vEndDateLine.setVisibility(View.GONE);
        llEndDate.setVisibility(View.GONE);
    }

    @Override
    public void showllEndRepeat() {
        llEndRepeat.setVisibility(View.VISIBLE);
        vEndRepeatLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidellEndRepeat() {
        llEndRepeat.setVisibility(View.GONE);
        vEndRepeatLine.setVisibility(View.GONE);
    }

    @Override
    public void hideHeadState() {
        llHeadState.setVisibility(View.GONE);
    }

    @Override
    public void showHeadState() {
        llHeadState.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidellReason() {
        llReason.setVisibility(View.GONE);
    }

    @Override
    public void showllReason() {
        llReason.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLeftBtn() {
        tvBtnLeft.setVisibility(View.GONE);
    }

    @Override
    public void showLeftBtn() {
        tvBtnLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLeftBtnText(String s) {
        tvBtnLeft.setText(s);
    }

    @Override
    public void setRightBtnText(String s) {
        tvBtnRight.setText(s);
    }

    @Override
    public void setReason(String s) {
        tvReason.setText(s);
    }

    @Override
    public boolean isFromCalendar() {
        return isFromCalendar;
    }

    /**
     * The back and left buttons both just close the page, and the right button hands off to the
     * presenter. The four selector rows react only in calendar mode.
     */
    @OnClick({R.id.rl_big_back, R.id.tvEveryWeek, R.id.tvEndDate, R.id.tvRepeat, R.id.tvEndRepeat ,R.id.tvBtnLeft, R.id.tvBtnRight})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_big_back:
                finish();
                break;
            case R.id.tvBtnLeft:
                finish();
                break;
            case R.id.tvBtnRight:
                mPresenter.rightBtnClick();
                break;
            case R.id.tvEndDate:
                if(isFromCalendar){
                    // Passes the current end date, which is null until one has been picked.
                    showDateDialog(endDate);
                }
                break;
            case R.id.tvRepeat:
                if(isFromCalendar){
                    // Set before the dialog is shown, since the confirm callback has no other way
                    // to tell which list was shown.
                    isClickEndRepeat = false;
                    showBottomDialog(mPresenter.getRepeats());
                }

                break;
            case R.id.tvEndRepeat:
                if(isFromCalendar){
                    isClickEndRepeat = true;
                    showBottomDialog(mPresenter.getEndRepeats());
                }
                break;
            case R.id.tvEveryWeek:
                if(isFromCalendar){
                    showCycleSelectionDialog();
                }
                break;
        }
    }

    /**
     * Tells listeners on CODE_PRICE_CALENDAR to reload, then closes; the event carries an empty
     * Object as its payload.
     */
    @Override
    public void sendMsg() {
        RxBusUtil.send(BaseEventCodeConstant.CODE_PRICE_CALENDAR , new Object());
        finish();
    }

    @Override
    public String getPrice() {
        // Trimmed, so a price of only spaces comes back as an empty string.
        return etPrice.getText().toString().trim();
    }

    /**---------------------   从价格日历进入才用到的参数   --------------------*/

    @Override
    public int getRepetitionStrategy() {
        return repetitionStrategy;
    }

    @Override
    public int getEndStrategy() {
        return endStrategy;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public List<String> getWeekList() {
        return weekList;
    }

    /**---------------------   从价格日历进入才用到的方法   --------------------*/

    private void showCycleSelectionDialog(){
        // The listener receives two lists: repeat supplies the text shown in the row, and week is
        // kept for getWeekList. Each pick replaces the previous lists rather than merging with
        // them.
        new CycleSelectionDialog.Builder(this)
                .setDialogListener(new CycleSelectionDialog.DialogListener() {
                    @Override
                    public void onItem(List<String> repeat, List<String> week) {
                        repeatList = repeat;
                        weekList = week;
                        // Seven labels are shown as 每天 ("every day") instead of being listed.
                        if (repeat.size() == 7) {
                            setEveryWeek("每天");
                        } else {
                            StringBuilder stringBuilder = new StringBuilder();
                            // Joins the labels with 、 and no trailing separator, so labels A, B, C
                            // become "A、B、C"; an empty pick gives empty row text.
                            for (int i = 0; i < repeat.size(); i++) {
                                if (i < repeat.size() - 1) {
                                    stringBuilder.append(repeat.get(i)).append("、");
                                }else {
                                    stringBuilder.append(repeat.get(i));
                                }
                            }
                            setEveryWeek(stringBuilder.toString());
                        }
                    }
                }).show();
    }

    /**
     * 重复、结束重复 两种状态下 选择之后的回调
     * @param position
     */
    @Override
    public void onBottomDialogConfirm(int position) {
        // Example: picking position 0 in the end-repeat list stores endStrategy 1 and reveals the
        // end-date row. Any other position stores position + 1 and hides that row.
        if(isClickEndRepeat){
            endStrategy = position + 1;
            setEndRepeat(mPresenter.getEndRepeats().get(position));
            if(position == 0){
                showllEndDate();
            }else {
                hidellEndDate();
            }
        }else {
            // Example: position 2 stores repetitionStrategy 3 and shows both the weekday and
            // end-repeat rows. Position 0 hides all three dependent rows. Position 1 shows
            // end-repeat but leaves the end-date row as it was. Higher positions change no row
            // visibility.
            repetitionStrategy = position + 1;
            setRepeat(mPresenter.getRepeats().get(position));
            if(position == 0){
                hidellEveryWeek();
                hidellEndRepeat();
                hidellEndDate();
            }else if(position == 1){
                hidellEveryWeek();
                showllEndRepeat();
            }else if(position == 2){
                showllEveryWeek();
                showllEndRepeat();
            }
        }
    }

    /**
     * 指定结束日期 选择之后的回调
     * @param year
     * @param month
     * @param day
     */
    @Override
    public void onDateDialogConfirm(int year, int month, int day, int hour, int minute) {
        // Stored as year-month-day without zero padding, so single-digit months and days stay one
        // digit. The displayed form uses dots, and hour and minute are ignored.
        endDate = year + "-" + month + "-" + day;
        setEndDate(year + "." + month + "." + day);
    }

}
