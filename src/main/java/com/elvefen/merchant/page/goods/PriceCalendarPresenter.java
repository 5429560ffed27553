/*
 * Drives a price calendar screen: it records today's year, month and day, fetches per-day prices
 * for a goods id and month from GoodsRepository, and paints check-in (入住), check-out (离店) and
 * in-range cells through the view. onStart must run first because it creates selectBean and date,
 * which the getters, the range logic and the month-switch logic read. onItemClick either opens a
 * review page for a day or stores the clicked grid, its bean list and bean, then requests prices.
 * update repeats that request for the stored bean, and onResult writes each price into the
 * matching child of the stored ViewGroup. The private range logic keeps the selection in
 * selectBean, with -1 marking an unset check-out and an unset check-in day, and repaints cells by
 * their index in the bean list, which must follow the child order of the ViewGroup.
 */
package com.elvefen.merchant.page.goods;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.base.LibraryBaseRxJavaPresenter;
import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.goods.request.PriceCalendarParam;
import com.elvefen.merchant.data.goods.response.PriceCalendarResult;
import com.elvefen.merchant.model.SelectBean;
import com.elvefen.merchant.view.calendar.CalendarBean;
import com.elvefen.merchant.view.calendar.CalendarUtil;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * mView, used by every method here, comes from the base presenter; the view contract supplies the
 * goods id and performs all painting, so this class only decides which cell gets which colour and
 * label.
 */
public class PriceCalendarPresenter extends BaseRxJavaPresenter<PriceCalendarContract.View> implements PriceCalendarContract.Presenter {
    /**
     * Supplies the io scheduler for repository requests and the ui scheduler on which their
     * results are delivered.
     */
    private ISchedulerProvider mSchedulerProvider;
    private IApplicationRepository mApplicationRepository;
    /**
     * Current range selection: start fields hold check-in, end fields hold check-out, and -1 in
     * startDay or the end fields means that point is not chosen.
     */
    private SelectBean selectBean;
    /**
     * Today as three ints, read as year at index 0, month at 1 and day at 2 wherever a
     * CalendarBean is compared with it.
     */
    private int[] date;
    private boolean isToday = false;
    private int daysDifference = 7;
    /**
     * Last bean clicked outside detail mode; update re-requests its month.
     */
    private CalendarBean calendarBean;
    /**
     * Grid of the last clicked month; onResult writes prices into its children by index.
     */
    private ViewGroup viewGroup;
    /**
     * Bean list of the last clicked month; its size must equal the price list size before onResult
     * paints anything.
     */
    private List<CalendarBean> calendarBeanList;

    /**
     * Source of the per-day price list for a goods id and month.
     */
    private GoodsRepository mGoodsRepository;

    @Inject
    public PriceCalendarPresenter(IApplicationRepository applicationRepository,
                                  ISchedulerProvider schedulerProvider,
                                  GoodsRepository goodsRepository) {
        // Each dependency passes through checkNotNull, so a missing one stops construction with
        // the given message instead of failing later in a request.
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Runs before initView so selectBean and date already exist when the view is set up and
        // may call the getters.
        initData();
        mView.initView();
    }

    private void initData() {
        selectBean = new SelectBean();
        // date is taken from the device clock at start, so the "before today" checks keep the day
        // the presenter started on.
        date = CalendarUtil.getYMD(new Date());
        selectBean.setStartYear(date[0]);
        // Check-in year and month start at today's; startDay and the end fields are not set here
        // and keep whatever SelectBean starts with.
        selectBean.setStartMoth(date[1]);
    }


    @Override
    public int[] getDate() {
        // Returns the array itself, so any write by a caller changes the "today" used by the range
        // checks.
        return date;
    }


    /**
     * 重新请求当前选中月份的价格日历
     */
    @Override
    public void update() {
        // Does nothing until a non-detail click has stored a bean; that same click also stored the
        // grid and list that onResult reads.
        if (calendarBean != null) {
            getPriceCalendar(calendarBean.year, calendarBean.moth);
        }
    }

    /**
     * 获取日历价格列表
     */
    private void getPriceCalendar(int year, int month) {
        // An empty goods id shows a message and sends no request.
        if (TextUtils.isEmpty(mView.getGoodsId())) {
            mView.showMessage("商品不能为空");
            return;
        }

        // The request names one month of one goods id; the server answer is expected per day of
        // that month.
        PriceCalendarParam priceCalendarParam = new PriceCalendarParam();
        priceCalendarParam.setYear(year);
        priceCalendarParam.setMonth(month);
        // Long.parseLong throws NumberFormatException for an id that is not a plain number, before
        // any request is made.
        priceCalendarParam.setMerchantProductId(Long.parseLong(mView.getGoodsId()));

        // The call runs on the io scheduler and its callbacks on the ui scheduler, which onResult
        // needs because it writes into views.
        mGoodsRepository.getPriceCalendar(priceCalendarParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<PriceCalendarResult>>(mView) {
                    @Override
                    protected void onResponse(List<PriceCalendarResult> priceCalendarResults) {
                        // A null or empty list skips onResult, leaving the prices already shown on
                        // the cells as they were.
                        if (priceCalendarResults != null && priceCalendarResults.size() > 0)
                            onResult(priceCalendarResults);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("OkHttpFactory", "价格日历列表请求失败 ==========>" + e.getMessage());
                        // Hides the loading dialog and shows the error text to the user, with the
                        // message also logged.
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    /**
     * Writes the fetched prices into the stored grid; it relies on onItemClick having set
     * viewGroup and calendarBeanList first.
     */
    private void onResult(List<PriceCalendarResult> result) {
        LogUtil.d("OkHttpFactory", "result长度 =====onItemClick=====>" + result.size());
        // Prices are matched to cells purely by position, so a list whose length differs from the
        // bean list, for example 30 prices against a 42-cell grid, paints nothing.
        if (result.size() == calendarBeanList.size()) {
            for (int i = 0; i < result.size(); i++) {
                // Each price gets a yuan sign prefix, and the i-th price goes to the i-th child of
                // the grid.
                mView.updatePrice(viewGroup.getChildAt(i), "¥" + result.get(i).getPrice());
            }
        }
    }

    /**
     * Entry point for a tap on a calendar cell; isShowOpenDetail picks between opening the review
     * page and loading prices.
     */
    @Override
    public void onItemClick(ViewGroup viewGroup, View v, int position, CalendarBean calendarBean, List<CalendarBean> datas, boolean isShowOpenDetail) {
        // The page receives year-month-day joined with hyphens and no zero padding, so month 3 day
        // 7 appears as "-3-7" after the year.
        if (isShowOpenDetail) {
            // 打开价格审核详情页面
            mView.openPriceReviewDetailPage(calendarBean.year + "-" + calendarBean.moth + "-" + calendarBean.day);
        } else {
            LogUtil.d("OkHttpFactory", "datas长度 =====onItemClick=====>" + datas.size());
            LogUtil.d("OkHttpFactory", "年月日 =====onItemClick=====>" + calendarBean.year + "年" + calendarBean.moth + "月" + calendarBean.day + "日");
            // The bean, grid and list are stored together so update and onResult can later work on
            // the same grid; a later click replaces all three.
            this.calendarBean = calendarBean;
            this.viewGroup = viewGroup;
            this.calendarBeanList = datas;
            // Prices are requested for the clicked bean's month, not for today's.
            getPriceCalendar(calendarBean.year, calendarBean.moth);
        }

    }

    @Override
    public SelectBean getSelectBean() {
        return selectBean;
    }

    /**
     * Finds the cell of a day in the shown month by skipping adjacent-month cells (mothFlag not
     * 0); if the grid opens with three previous-month cells, day 1 is found at index 3 and day 5
     * at index 7.
     */
    private int getCurrentDayIndex(List<CalendarBean> beanList, int day) {
        for (int i = 0; i < beanList.size(); i++) {
            // The first match wins, and only current-month cells can match, so a day number shared
            // with a trailing next-month cell still resolves to this month.
            if (beanList.get(i).mothFlag == 0 && day == beanList.get(i).day) {
                return i;
            }
        }
        // -1 means the day is not in the shown month, for example a check-out day of -1 or one
        // that lies in another month.
        return -1;
    }

    /**
     * Range picker: each tap moves check-in or check-out in selectBean and repaints affected
     * cells, using color_2a65c3 for the two end points, color_2a65c3_15 for days inside the range
     * and white for cleared days.
     */
    private void onItemClick(ViewGroup viewGroup, View v, int position, CalendarBean positionBean, List<CalendarBean> beanList) {
        //只有当前月的才能点击
        if (positionBean.mothFlag != 0) return;
        // Compares year, then month, then day against today; with today as day 10 of the shown
        // month, a tap on day 9 is rejected while day 10 passes.
        if (positionBean.year < date[0]
                || (positionBean.year == date[0] && positionBean.moth < date[1])
                || (positionBean.year == date[0] && positionBean.moth == date[1] && positionBean.day < date[2])) {
            mView.showMessage("不能预定今天之前的");
            return;
        }
        // positionBean 点击的对象
        if (positionBean.year < selectBean.getStartYear()) {//如果 positionBean年份比开始年份小  则重新设置开始年
            //重置选择器
            selectBean.setStartDay(positionBean.day);
            selectBean.setStartMoth(positionBean.moth);
            selectBean.setStartYear(positionBean.year);
            selectBean.setEndDay(-1);
            selectBean.setEndMoth(-1);
            selectBean.setEndYear(-1);
            // A tap in a year before check-in restarts the selection there and clears check-out;
            // only the tapped cell is repainted.
            mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "入住");//点击那个就设置显示 入住  或者离店
        } else if (positionBean.year == selectBean.getStartYear()) {
            // Tap is in the check-in year; the next tests split by whether check-out is in this
            // year, a later year, or not chosen.
            if (positionBean.year == selectBean.getEndYear()) {
                // Tap is in the check-out month; a tap on the check-out day itself matches neither
                // test and changes nothing.
                if (positionBean.moth == selectBean.getEndMoth()) {
                    // A later day than check-out extends the range to the tapped day.
                    if (positionBean.day > selectBean.getEndDay()) {
                        //点击离店如果他比离店时间还大,就设为离店，其它的设为选中
                        mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "离店");
                        // The old check-out index is found before endDay is overwritten, so the
                        // old check-out cell is repainted as in-range along with every cell up to
                        // the tapped one.
                        int oldEndIndex = getCurrentDayIndex(beanList, selectBean.getEndDay());
                        selectBean.setEndDay(positionBean.day);
                        selectBean.setEndMoth(positionBean.moth);
                        selectBean.setEndYear(positionBean.year);
                        for (int i = oldEndIndex; i < position; i++) {
                            mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
                        }
                    } else if (positionBean.day < selectBean.getEndDay()) {
                        //点击离店小于离店时间
                        if (positionBean.moth == selectBean.getStartMoth()) {
                            // A tap on the check-in day only acts when that day is today;
                            // otherwise nothing changes.
                            if (positionBean.day == selectBean.getStartDay()) {
                                //点击的是入住当天,若入住日为今天则重置选择
                                if (positionBean.year == date[0] && positionBean.moth == date[1] && positionBean.day == date[2]) {
                                    // Clears from the tapped cell to the end of the grid, removing
                                    // check-in, the range and any check-out shown in this month.
                                    for (int i = position; i < beanList.size(); i++) {
                                        mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                                    }
                                    //重置选择器
                                    selectBean.setStartDay(-1);
                                    // After this reset startDay is -1 while the start year and
                                    // month return to today's, which the later "startDay == -1"
                                    // test reads as no check-in.
                                    selectBean.setStartMoth(date[1]);
                                    selectBean.setStartYear(date[0]);
                                    selectBean.setEndDay(-1);
                                    selectBean.setEndMoth(-1);
                                    selectBean.setEndYear(-1);
                                }
                            } else if (positionBean.day < selectBean.getStartDay()) {
                                //点击开始小于开始时间
                                //重置选择器
                                selectBean.setStartDay(positionBean.day);
                                // A day before check-in restarts the selection at the tapped day
                                // and whitens every later cell in this month.
                                selectBean.setStartMoth(positionBean.moth);
                                selectBean.setStartYear(positionBean.year);
                                selectBean.setEndDay(-1);
                                selectBean.setEndMoth(-1);
                                selectBean.setEndYear(-1);
                                mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "入住");//点击那个就设置显示 入住  或者离店
                                for (int i = position + 1; i < beanList.size(); i++) {
                                    mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                                }
                            } else {
                                //点击开始大于开始时间
                                // 就设置离店点，其它的设置背景和字体颜色
                                mView.updateDateItem(positionBean, v, R.color.color_2A65C3, "离店");//点击那个就设置显示 入住  或者离店
                                // Tapping between check-in and check-out moves check-out earlier;
                                // the old index is read first so the cells after the new check-out
                                // up to the old one can be whitened.
                                int oldEndIndex = getCurrentDayIndex(beanList, selectBean.getEndDay());
                                selectBean.setEndDay(positionBean.day);
                                selectBean.setEndMoth(positionBean.moth);
                                selectBean.setEndYear(positionBean.year);
                                // With oldEndIndex at 9 and a tap at index 6, cells 7, 8 and 9
                                // become white.
                                if (oldEndIndex != -1) {
                                    for (int i = position + 1; i <= oldEndIndex; i++) {
                                        mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                                    }
                                }
                            }
                        } else if (positionBean.moth < selectBean.getStartMoth()) {
                            //当前点击的月份小于开始预定月份
                            selectBean.setStartDay(positionBean.day);
                            // A month before check-in restarts the selection; only the tapped cell
                            // is repainted.
                            selectBean.setStartMoth(positionBean.moth);
                            selectBean.setStartYear(positionBean.year);
                            selectBean.setEndDay(-1);
                            selectBean.setEndMoth(-1);
                            selectBean.setEndYear(-1);
                            mView.updateDateItem(positionBean, v, R.color.color_2A65C3, "入住");//点击那个就设置显示 入住  或者离店
                        } else {
                            //当前点击的月份大于开始预定月份
                            // 设置离店
                            mView.updateDateItem(positionBean, v, R.color.color_2A65C3, "离店");//点击那个就设置显示 入住  或者离店
                            //将上一次选择的设置为 白色
                            int oldEndIndex = getCurrentDayIndex(beanList, selectBean.getEndDay());
                            // Check-out moves to the tapped day in a later month than check-in.
                            selectBean.setEndDay(positionBean.day);
                            selectBean.setEndMoth(positionBean.moth);
                            selectBean.setEndYear(positionBean.year);
                            // The old check-out day is looked up in the current grid, so the
                            // whitening only runs when that day belongs to the shown month.
                            if (oldEndIndex != -1) {
                                for (int i = position + 1; i <= oldEndIndex; i++) {
                                    mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                                }
                            }
                        }
                    }
                } else if (positionBean.moth < selectBean.getEndMoth()) {
                    //点击月份小于离店月份
                    if (positionBean.moth == selectBean.getStartMoth()) {
                        // Same rules as in the check-out month: re-tapping today's check-in clears
                        // the whole selection, an earlier day restarts it, a later day sets
                        // check-out.
                        if (positionBean.day == selectBean.getStartDay()) {
                            if (positionBean.year == date[0] && positionBean.moth == date[1] && positionBean.day == date[2]) {
                                // Everything from the tapped cell onward is whitened, since the
                                // range after today's check-in is dropped.
                                for (int i = position; i < beanList.size(); i++) {
                                    mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                                }
                                //重置选择器
                                selectBean.setStartDay(-1);
                                // Check-in month and year fall back to today's while startDay and
                                // all end fields become -1.
                                selectBean.setStartMoth(date[1]);
                                selectBean.setStartYear(date[0]);
                                selectBean.setEndDay(-1);
                                selectBean.setEndMoth(-1);
                                selectBean.setEndYear(-1);
                            }
                        } else if (positionBean.day < selectBean.getStartDay()) {
                            //点击开始小于开始时间
                            //重置选择器
                            selectBean.setStartDay(positionBean.day);
                            // Restarting at an earlier day whitens the rest of this month, which
                            // was inside the old range.
                            selectBean.setStartMoth(positionBean.moth);
                            selectBean.setStartYear(positionBean.year);
                            selectBean.setEndDay(-1);
                            selectBean.setEndMoth(-1);
                            selectBean.setEndYear(-1);
                            mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "入住");//点击那个就设置显示 入住  或者离店
                            for (int i = position + 1; i < beanList.size(); i++) {
                                mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                            }
                        } else {
                            //点击开始大于开始时间
                            // 就设置离店点，其它的设置背景和字体颜色
                            mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "离店");//点击那个就设置显示 入住  或者离店
                            // The new check-out is now in this month, earlier than the old one, so
                            // every later cell here is whitened.
                            selectBean.setEndDay(positionBean.day);
                            selectBean.setEndMoth(positionBean.moth);
                            selectBean.setEndYear(positionBean.year);
                            // Cells after the tapped one are outside the new range.
                            for (int i = position + 1; i < beanList.size(); i++) {
                                mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                            }
                        }
                    } else if (positionBean.moth < selectBean.getStartMoth()) {
                        //当前点击的月份小于开始预定月份
                        selectBean.setStartDay(positionBean.day);
                        selectBean.setStartMoth(positionBean.moth);
                        selectBean.setStartYear(positionBean.year);
                        selectBean.setEndDay(-1);
                        selectBean.setEndMoth(-1);
                        selectBean.setEndYear(-1);
                        mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "入住");//点击那个就设置显示 入住  或者离店
                    } else {
                        //当前点击的月份大于开始预定月份
                        // 设置离店，之后的设置为白色
                        mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "离店");//点击那个就设置显示 入住  或者离店
                        // Check-out moves into this month, ahead of its old month, so later cells
                        // in this month fall outside the range.
                        selectBean.setEndDay(positionBean.day);
                        selectBean.setEndMoth(positionBean.moth);
                        selectBean.setEndYear(positionBean.year);
                        for (int i = position + 1; i < beanList.size(); i++) {
                            mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                        }
                    }
                } else {
                    // Tap is in a later month than check-out in the same year: check-out moves
                    // forward and every earlier cell of this month is inside the range.
                    selectBean.setEndDay(positionBean.day);
                    selectBean.setEndMoth(positionBean.moth);
                    selectBean.setEndYear(positionBean.year);
                    mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "离店");//点击那个就设置显示 入住  或者离店
                    // Start index 0 is used because the range now covers this whole month up to
                    // the tapped day.
                    for (int i = 0; i < position; i++) {
                        mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
                    }
                }
            } else if (positionBean.year < selectBean.getEndYear()) {
                //点击年份小于离店开始年份
                if (positionBean.moth == selectBean.getStartMoth()) {
                    // Check-out lies in a later year, so same-month taps follow the same check-in
                    // rules as above.
                    if (positionBean.day == selectBean.getStartDay()) {
                        if (positionBean.year == date[0] && positionBean.moth == date[1] && positionBean.day == date[2]) {
                            for (int i = position; i < beanList.size(); i++) {
                                mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                            }
                            //重置选择器
                            selectBean.setStartDay(-1);
                            selectBean.setStartMoth(date[1]);
                            selectBean.setStartYear(date[0]);
                            selectBean.setEndDay(-1);
                            selectBean.setEndMoth(-1);
                            selectBean.setEndYear(-1);
                        }
                    } else if (positionBean.day < selectBean.getStartDay()) {
                        //点击开始小于开始时间
                        //重置选择器
                        selectBean.setStartDay(positionBean.day);
                        // Restart at an earlier day clears check-out even though it was in a later
                        // year.
                        selectBean.setStartMoth(positionBean.moth);
                        selectBean.setStartYear(positionBean.year);
                        selectBean.setEndDay(-1);
                        selectBean.setEndMoth(-1);
                        selectBean.setEndYear(-1);
                        mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "入住");//点击那个就设置显示 入住  或者离店
                        for (int i = position + 1; i < beanList.size(); i++) {
                            mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                        }
                    } else {
                        //点击开始大于开始时间
                        // 就设置离店点，其它的设置背景和字体颜色
                        mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "离店");//点击那个就设置显示 入住  或者离店
                        // Check-out is pulled back from a later year into this month, and the rest
                        // of this month is whitened.
                        selectBean.setEndDay(positionBean.day);
                        selectBean.setEndMoth(positionBean.moth);
                        selectBean.setEndYear(positionBean.year);
                        for (int i = position + 1; i < beanList.size(); i++) {
                            mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                        }
                    }
                } else if (positionBean.moth < selectBean.getStartMoth()) {
                    //当前点击的月份小于开始预定月份
                    selectBean.setStartDay(positionBean.day);
                    // A month before check-in in the check-in year restarts the selection at the
                    // tapped day.
                    selectBean.setStartMoth(positionBean.moth);
                    selectBean.setStartYear(positionBean.year);
                    selectBean.setEndDay(-1);
                    selectBean.setEndMoth(-1);
                    selectBean.setEndYear(-1);
                    mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "入住");//点击那个就设置显示 入住  或者离店
                } else {
                    //当前点击的月份大于开始预定月份
                    // 设置离店，之后的设置为白色
                    mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "离店");//点击那个就设置显示 入住  或者离店
                    // Check-out moves to the tapped day; later cells of this month become white.
                    selectBean.setEndDay(positionBean.day);
                    selectBean.setEndMoth(positionBean.moth);
                    selectBean.setEndYear(positionBean.year);
                    for (int i = position + 1; i < beanList.size(); i++) {
                        mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                    }
                }
            } else if (selectBean.getEndYear() == -1) {
                // No check-in chosen yet: the tapped day becomes check-in and nothing else
                // changes.
                if (selectBean.getStartDay() == -1) {
                    selectBean.setStartDay(positionBean.day);
                    selectBean.setStartMoth(positionBean.moth);
                    selectBean.setStartYear(positionBean.year);
                    selectBean.setEndDay(-1);
                    selectBean.setEndMoth(-1);
                    selectBean.setEndYear(-1);
                    mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "入住");//点击那个就设置显示 入住  或者离店
                    // Returns so the same tap is not also treated as a check-out.
                    return;
                }
                // Check-in exists without a check-out: the tap either moves check-in or sets
                // check-out.
                if (positionBean.moth == selectBean.getStartMoth()) {
                    if (positionBean.day == selectBean.getStartDay()) {
                        // 如果入住日是今天,再次点击则取消选择
                        if (positionBean.year == date[0] && positionBean.moth == date[1] && positionBean.day == date[2]) {
                            // Re-tapping today's check-in clears it; only this cell is repainted
                            // because no range exists yet.
                            mView.updateDateItem(beanList.get(position), viewGroup.getChildAt(position), R.color.white, "");
                            //重置选择器
                            selectBean.setStartDay(-1);
                            selectBean.setStartMoth(date[1]);
                            selectBean.setStartYear(date[0]);
                            selectBean.setEndDay(-1);
                            selectBean.setEndMoth(-1);
                            selectBean.setEndYear(-1);
                        }
                    } else if (positionBean.day < selectBean.getStartDay()) {
                        // The old check-in index is taken before startDay changes so the old
                        // check-in cell can be whitened after the new one is marked.
                        int oldStartIndex = getCurrentDayIndex(beanList, selectBean.getStartDay());
                        //点击开始小于开始时间
                        selectBean.setStartDay(positionBean.day);
                        selectBean.setStartMoth(positionBean.moth);
                        selectBean.setStartYear(positionBean.year);
                        selectBean.setEndDay(-1);
                        selectBean.setEndMoth(-1);
                        selectBean.setEndYear(-1);
                        mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "入住");//点击那个就设置显示 入住  或者离店
                        // Only the old check-in cell needs clearing, since no range cells were
                        // painted without a check-out.
                        mView.updateDateItem(beanList.get(oldStartIndex), viewGroup.getChildAt(oldStartIndex), R.color.white, "");
                    } else {
                        //点击开始大于开始时间
                        // 就设置离店点，其它的设置背景和字体颜色
                        mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "离店");//点击那个就设置显示 入住  或者离店
                        // Check-in index is read before the end fields change so the days between
                        // check-in and the tapped day can be filled.
                        int oldStartIndex = getCurrentDayIndex(beanList, selectBean.getStartDay());
                        selectBean.setEndDay(positionBean.day);
                        selectBean.setEndMoth(positionBean.moth);
                        selectBean.setEndYear(positionBean.year);
                        if (oldStartIndex != -1) {
                            // With check-in at index 5 and a tap at index 9, cells 6, 7 and 8 are
                            // painted in-range.
                            for (int i = oldStartIndex + 1; i < position; i++) {
                                mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
                            }
                        }
                    }
                } else if (positionBean.moth < selectBean.getStartMoth()) {
                    //当前点击的月份小于开始预定月份
                    selectBean.setStartDay(positionBean.day);
                    // A month before check-in moves check-in to the tapped day.
                    selectBean.setStartMoth(positionBean.moth);
                    selectBean.setStartYear(positionBean.year);
                    selectBean.setEndDay(-1);
                    selectBean.setEndMoth(-1);
                    selectBean.setEndYear(-1);
                    mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "入住");//点击那个就设置显示 入住  或者离店
                } else {
                    //当前点击的月份大于开始预定月份
                    // 设置离店，之前的设置为选中
                    mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "离店");//点击那个就设置显示 入住  或者离店
                    // Check-out is set in a later month than check-in, in the same year.
                    selectBean.setEndDay(positionBean.day);
                    selectBean.setEndMoth(positionBean.moth);
                    selectBean.setEndYear(positionBean.year);
                    // Check-in lies in an earlier month, so every cell before the tapped one in
                    // this month is inside the range.
                    for (int i = 0; i < position; i++) {
                        mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
                    }
                }
            }
        } else {
            // Tap is in a year after check-in; with no check-in chosen, the tapped day becomes
            // check-in.
            if (selectBean.getStartDay() == -1) {
                selectBean.setStartDay(positionBean.day);
                selectBean.setStartMoth(positionBean.moth);
                selectBean.setStartYear(positionBean.year);
                selectBean.setEndDay(-1);
                selectBean.setEndMoth(-1);
                selectBean.setEndYear(-1);
                mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "入住");//点击那个就设置显示 入住  或者离店
                // Returns so the same tap does not also set check-out.
                return;
            }
            // Year and month are tested separately; when check-out is -1, year <= -1 is false, so
            // the tap falls to the else branch and becomes check-out.
            if (positionBean.year <= selectBean.getEndYear()
                    && positionBean.moth <= selectBean.getEndMoth()) {
                // Only a tap in the check-out year changes anything here; a tap in an earlier year
                // than check-out leaves the selection and cells as they are.
                if (positionBean.year == selectBean.getEndYear()) {
                    // Tap is in the check-out month; a tap on the check-out day itself matches
                    // neither test and changes nothing.
                    if (positionBean.moth == selectBean.getEndMoth()) {
                        // A later day extends check-out; the old check-out cell and the cells up
                        // to the tapped one turn in-range.
                        if (positionBean.day > selectBean.getEndDay()) {
                            mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "离店");
                            // The old index is read before endDay changes; the guard skips the
                            // painting when the old day is not in this grid.
                            int oldEndIndex = getCurrentDayIndex(beanList, selectBean.getEndDay());
                            selectBean.setEndDay(positionBean.day);
                            selectBean.setEndMoth(positionBean.moth);
                            selectBean.setEndYear(positionBean.year);
                            // With the old check-out at index 8 and a tap at 12, cells 8 to 11
                            // become in-range.
                            if (oldEndIndex != -1) {
                                for (int i = oldEndIndex; i < position; i++) {
                                    mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
                                }
                            }
                        } else if (positionBean.day < selectBean.getEndDay()) {
                            //点击离店小于离店时间
                            mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "离店");
                            // Check-out moves earlier within its month; the cells after the tapped
                            // one up to the old check-out become white.
                            int oldEndIndex = getCurrentDayIndex(beanList, selectBean.getEndDay());
                            selectBean.setEndDay(positionBean.day);
                            selectBean.setEndMoth(positionBean.moth);
                            selectBean.setEndYear(positionBean.year);
                            // Runs from position + 1 to oldEndIndex inclusive, so with a tap at 6
                            // and the old check-out at 9, cells 7, 8 and 9 become white.
                            for (int i = position + 1; i <= oldEndIndex; i++) {
                                mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                            }
                        }
                    } else if (positionBean.moth > selectBean.getEndMoth()) {
                        //点击月份大于离店月份
                        mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "离店");//点击那个就设置显示 入住  或者离店
                        // Check-out moves into a later month, so every earlier cell of this month
                        // is inside the range.
                        selectBean.setEndDay(positionBean.day);
                        selectBean.setEndMoth(positionBean.moth);
                        selectBean.setEndYear(positionBean.year);
                        for (int i = 0; i < position; i++) {
                            mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
                        }
                    } else {
                        //点击月份小于离店月份
                        mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "离店");//点击那个就设置显示 入住  或者离店
                        // Check-out moves into an earlier month than before, and the rest of this
                        // month becomes white.
                        selectBean.setEndDay(positionBean.day);
                        selectBean.setEndMoth(positionBean.moth);
                        selectBean.setEndYear(positionBean.year);
                        // Cells after the new check-out fall outside the range.
                        for (int i = position + 1; i < beanList.size(); i++) {
                            mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                        }
                    }
                }
            } else {
                //点击日期在离店时间之后
                selectBean.setEndDay(positionBean.day);
                // Tap is after check-out, or check-out is unset: the tapped day becomes check-out
                // and every earlier cell of this month is painted in-range.
                selectBean.setEndMoth(positionBean.moth);
                selectBean.setEndYear(positionBean.year);
                mView.updateDateItem(positionBean, v, R.color.color_2a65c3, "离店");//点击那个就设置显示 入住  或者离店
                // Start index 0 because check-in lies in an earlier year, so the whole month
                // before the tapped day is inside the range.
                for (int i = 0; i < position; i++) {
                    mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
                }
            }
        }
    }

    /**
     * Repaints a newly shown month from selectBean alone; positionBean supplies its year and
     * month, and the whole-grid loops also paint adjacent-month cells.
     */
    private void onSwitchChange(ViewGroup viewGroup, View v, int position, CalendarBean positionBean, List<CalendarBean> beanList) {
        //今天之前的日期不处理
        if (positionBean.year < date[0]
                || (positionBean.year == date[0] && positionBean.moth < date[1])
                || (positionBean.year == date[0] && positionBean.moth == date[1] && positionBean.day < date[2]))
            return;
        // The day check above includes positionBean's day, so passing a bean for a day earlier
        // than today in the current month makes this return without painting.
        if (positionBean.year == selectBean.getStartYear()) {//当前年属于入住年
            // Check-out shares the check-in year, so the shown month may hold check-in, check-out,
            // both, or lie before, between or after them.
            if (positionBean.year == selectBean.getEndYear()) {//当前年属于离店年
                //判断月属于开始的月
                judgeStartMoth(viewGroup, beanList, positionBean, true);
            } else if (positionBean.year < selectBean.getEndYear()) {// 当前年小于离店年
                //判断月属于开始的月
                judgeStartMoth(viewGroup, beanList, positionBean, false);
            } else {
                // With no check-out, only the check-in cell is marked, and only when the shown
                // month is the check-in month and a check-in day exists.
                if (selectBean.getEndYear() == -1 && positionBean.moth == selectBean.getStartMoth() && selectBean.getStartDay() != -1) {
                    //标记入住日
                    int startIndex = getCurrentDayIndex(beanList, selectBean.getStartDay());
                    // startIndex comes from the shown grid, which holds the check-in day because
                    // the shown month is the check-in month.
                    mView.updateDateItem(beanList.get(startIndex), viewGroup.getChildAt(startIndex), R.color.color_2a65c3, "入住");
                }
            }
        } else if (positionBean.year < selectBean.getStartYear()) {
            // A year before check-in lies wholly outside the range.
            for (int i = 0; i < beanList.size(); i++) {
                //整月重置为白色
                mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
            }
        } else {
            // Shown year is after the check-in year; its placement against the check-out year
            // decides the painting.
            if (positionBean.year == selectBean.getEndYear()) {
                //判断月属于离店 选中的月
                judgeEndMoth(viewGroup, beanList, positionBean);
            } else if (positionBean.year < selectBean.getEndYear()) {
                // 整月都在选中区间内
                for (int i = 0; i < beanList.size(); i++) {
                    // Between the check-in year and a later check-out year, the whole month is
                    // inside the range.
                    mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
                }
            } else {
                //整月重置为白色
                for (int i = 0; i < beanList.size(); i++) {
                    // Past the check-out year, or with no check-out (endYear -1), the month lies
                    // outside the range.
                    mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                }
            }
        }
    }

    /**
     * Paints a month in the check-out year when check-in is in an earlier year, so months before
     * the check-out month are wholly in range.
     */
    private void judgeEndMoth(ViewGroup viewGroup, List<CalendarBean> beanList, CalendarBean positionBean) {
        if (positionBean.moth == selectBean.getEndMoth()) {
            // The check-out day is located in this grid; its cell gets the 离店 label and the cells
            // before it become in-range.
            int endIndex = getCurrentDayIndex(beanList, selectBean.getEndDay());
            mView.updateDateItem(beanList.get(endIndex), viewGroup.getChildAt(endIndex), R.color.color_2a65c3, "离店");
            // Index 0 starts the fill because check-in lies in an earlier year.
            for (int i = 0; i < endIndex; i++) {
                mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
            }
        } else if (positionBean.moth > selectBean.getEndMoth()) {
            //整月重置为白色
            for (int i = 0; i < beanList.size(); i++) {
                // Months after the check-out month are outside the range.
                mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
            }
        } else {
            // Months before the check-out month in this year are wholly inside the range.
            for (int i = 0; i < beanList.size(); i++) {
                mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
            }
        }
    }

    /**
     * Paints a month in the check-in year; isEndYear says whether check-out falls in the same
     * year, which decides whether a later month can end the range or lies wholly inside it.
     */
    private void judgeStartMoth(ViewGroup viewGroup, List<CalendarBean> beanList,
                                CalendarBean positionBean, boolean isEndYear) {
        // The shown month is the check-in month, so its check-in cell is marked first.
        if (positionBean.moth == selectBean.getStartMoth()) {
            // With check-out in this year, it may also fall in this same month.
            if (isEndYear) {
                //入住月与离店月是同一个月
                if (positionBean.moth == selectBean.getEndMoth()) {
                    // With check-in at index 4 and check-out at index 9, cell 4 shows 入住, cell 9
                    // shows 离店 and cells 5 to 8 become in-range.
                    int startIndex = getCurrentDayIndex(beanList, selectBean.getStartDay());
                    mView.updateDateItem(beanList.get(startIndex), viewGroup.getChildAt(startIndex), R.color.color_2a65c3, "入住");
                    int endIndex = getCurrentDayIndex(beanList, selectBean.getEndDay());
                    mView.updateDateItem(beanList.get(endIndex), viewGroup.getChildAt(endIndex), R.color.color_2a65c3, "离店");
                    // Only the cells strictly between the two end points are filled.
                    for (int i = startIndex + 1; i < endIndex; i++) {
                        mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
                    }
                } else {
                    //同一年,但离店月不是入住月
                    int startIndex = getCurrentDayIndex(beanList, selectBean.getStartDay());
                    // Check-out is in a later month, so every cell after check-in in this month is
                    // inside the range.
                    mView.updateDateItem(beanList.get(startIndex), viewGroup.getChildAt(startIndex), R.color.color_2a65c3, "入住");
                    for (int i = startIndex + 1; i < beanList.size(); i++) {
                        mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
                    }
                }
            } else {
                // Check-out is in a later year, so the rest of this month after check-in is inside
                // the range.
                int startIndex = getCurrentDayIndex(beanList, selectBean.getStartDay());
                mView.updateDateItem(beanList.get(startIndex), viewGroup.getChildAt(startIndex), R.color.color_2a65c3, "入住");
                for (int i = startIndex + 1; i < beanList.size(); i++) {
                    mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
                }
            }
        } else if (positionBean.moth > selectBean.getStartMoth()) {
            //如果选中的月比入住月大
            if (isEndYear) {
                // In the check-out month, the cells before check-out are in range because check-in
                // lies in an earlier month.
                if (positionBean.moth == selectBean.getEndMoth()) {
                    // The check-out day is looked up in this grid and marked with 离店.
                    int endIndex = getCurrentDayIndex(beanList, selectBean.getEndDay());
                    mView.updateDateItem(beanList.get(endIndex), viewGroup.getChildAt(endIndex), R.color.color_2a65c3, "离店");
                    for (int i = 0; i < endIndex; i++) {
                        mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
                    }
                } else if (positionBean.moth < selectBean.getEndMoth()) {
                    // A month between check-in and check-out is wholly inside the range.
                    for (int i = 0; i < beanList.size(); i++) {
                        mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
                    }
                } else {
                    //整月重置为白色
                    for (int i = 0; i < beanList.size(); i++) {
                        // A month after the check-out month is outside the range.
                        mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
                    }
                }
            } else {
                //如果不是离店年,整月都在选中区间内
                for (int i = 0; i < beanList.size(); i++) {
                    mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.color_2a65c3_15, "");
                }
            }
        } else {
            // A month before the check-in month is outside the range.
            for (int i = 0; i < beanList.size(); i++) {
                //整月重置为白色
                mView.updateDateItem(beanList.get(i), viewGroup.getChildAt(i), R.color.white, "");
            }
        }
    }

}
