/*
 * Drives the price-review detail screen in two modes, chosen by the view's isFromCalendar: editing
 * a calendar price to submit for review, or showing an existing review result. init sets the
 * title, buttons and editability for the mode; in result mode it also fills the status header and
 * the repeat and end settings from getResult. rightBtnClick then validates the input and submits
 * it, revokes a pending review, or closes the page. Requests run on the io scheduler and report
 * back on the ui scheduler through sendMsg, updatePriceReviewList or showMessage.
 */
package com.elvefen.merchant.page.goods;

import android.text.TextUtils;

import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.goods.request.RevokePriceReviewParam;
import com.elvefen.merchant.data.goods.request.SaveCalendarPriceParam;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.model.User;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PriceReviewDetailPresenter extends BaseRxJavaPresenter<PriceReviewDetailContract.View> implements PriceReviewDetailContract.Presenter {


    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private GoodsRepository mGoodsRepository;
    private UserRepository mUserRepository;

    /**
     * Positions match the repetition codes 1, 2 and 3 that setValue displays with the same labels;
     * endRepeats pairs with end strategy 1 and the never case.
     */
    private String[] repeats = {"仅当天", "每天", "每周"};
    private String[] endRepeats = {"于日期", "永不"};

    @Inject
    public PriceReviewDetailPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                                      GoodsRepository goodsRepository, UserRepository userRepository) {
        // Each dependency is checked at construction, so a missing binding fails before the screen
        // starts.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "orderRepository cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    /**
     * Intentionally empty; screen setup happens in init, which the view must call.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void init() {
        // Calendar mode leaves price, repeat and end fields empty and editable; the value-filling
        // methods are not called here.
        if (mView.isFromCalendar()) {
            mView.setTitle("修改价格");
            mView.hideHeadState();
            mView.showLeftBtn();
            mView.setLeftBtnText("放弃");
            mView.setRightBtnText("提交审核");
            mView.setEtPriceEnabled(true);
        } else {
            mView.setTitle("价格详情");
            mView.showHeadState();
            mView.hideRightArrow();
            mView.setEtPriceEnabled(false);
            setHeadState();
            setValue();
            // Only a pending review (status 1) offers revoke on the right with close on the left;
            // every other status shows a single close button.
            if (mView.getResult() != null && mView.getResult().getPriceCalendarVerifyStatus() == 1) {
                mView.showLeftBtn();
                mView.setLeftBtnText("关闭");
                mView.setRightBtnText("撤销审核");
            } else {
                mView.hideLeftBtn();
                mView.setRightBtnText("关闭");
            }
        }
    }

    /**
     * Needs a non-null result. A strategy other than 1, 2 or 3 leaves the repeat label unset but
     * still goes through the end-strategy block below.
     */
    private void setValue() {
        mView.setPrice(mView.getResult().getPrice());
        if (mView.getResult().getRepetitionStrategy() == 3) {
            mView.setRepeat("每周");
            mView.showllEveryWeek();
            String week = mView.getResult().getWeek();
            // The week is a comma-separated list of day codes, and only its count selects the
            // label: "1,2,3,4,5,6,0" has 7 entries and shows the every-day label, while "1,3" goes
            // to getEveryWeek.
            String[] days = week.split(",");
            if (days.length == 7) {
                mView.setEveryWeek("每天");
            } else {
                mView.setEveryWeek(getEveryWeek(days));
            }
        } else if (mView.getResult().getRepetitionStrategy() == 2) {
            mView.setRepeat("每天");
        } else if (mView.getResult().getRepetitionStrategy() == 1) {
            mView.setRepeat("仅当天");
            mView.hidellEndRepeat();
            mView.hidellEndDate();
        }

        // Same-day pricing has no end rule; for the other strategies, end strategy 1 shows the end
        // date and anything else shows the never label with the date row hidden.
        if (mView.getResult().getRepetitionStrategy() != 1) {
            if (mView.getResult().getEndStrategy() == 1) {
                mView.showllEndDate();
                mView.setEndRepeat("于日期");
                mView.setEndDate(mView.getResult().getEndDate());
            } else {
                mView.hidellEndDate();
                mView.setEndRepeat("永不");
            }
        }
    }

    /**
     * Maps codes 1 to 6 to the Monday to Saturday labels, each followed by a tab, and 0 to the
     * Sunday label with no tab. Unknown codes are skipped and input order is kept, so ["1","3"]
     * gives "周一\t周三\t" with a trailing tab.
     */
    private String getEveryWeek(String[] days) {
        StringBuilder builder = new StringBuilder();
        for (String day : days) {
            if ("1".equals(day)) {
                builder.append("周一");
                builder.append("\t");
            } else if ("2".equals(day)) {
                builder.append("周二");
                builder.append("\t");
            } else if ("3".equals(day)) {
                builder.append("周三");
                builder.append("\t");
            } else if ("4".equals(day)) {
                builder.append("周四");
                builder.append("\t");
            } else if ("5".equals(day)) {
                builder.append("周五");
                builder.append("\t");
            } else if ("6".equals(day)) {
                builder.append("周六");
                builder.append("\t");
            } else if ("0".equals(day)) {
                builder.append("周日");
            }
        }

        return builder.toString();
    }

    /**
     * Status 1 and 2 hide the reason row; any other value, including unexpected ones, is shown as
     * refused together with getRefuseReason.
     */
    private void setHeadState() {
        if (mView.getResult().getPriceCalendarVerifyStatus() == 1) {
            mView.hidellReason();
            mView.setTvStateIcon("待审核", R.mipmap.ic_review_wait);
        } else if (mView.getResult().getPriceCalendarVerifyStatus() == 2) {
            mView.hidellReason();
            mView.setTvStateIcon("审核通过", R.mipmap.ic_review_adopt);
        } else {
            mView.showllReason();
            mView.setReason(mView.getResult().getRefuseReason());
            mView.setTvStateIcon("审核拒绝", R.mipmap.ic_review_refuse);
        }
    }

    @Override
    public List<String> getRepeats() {
        // Arrays.asList returns a fixed-size list backed by the field, so set on it alters the
        // labels and add throws UnsupportedOperationException.
        return Arrays.asList(repeats);
    }

    @Override
    public List<String> getEndRepeats() {
        return Arrays.asList(endRepeats);
    }

    @Override
    public void rightBtnClick() {
        // Checks run in order (price, repeat mode, week days for weekly, end mode, end date), and
        // the first failure shows its message and returns with no request. Strategy 1 skips the
        // week and end checks.
        if (mView.isFromCalendar()) {
            //保存价格
            //校验参数
            if (TextUtils.isEmpty(mView.getPrice())) {
                mView.showMessage("请输入价格");
                return;
            }
            if (mView.getRepetitionStrategy() == 0) {
                mView.showMessage("请选择重复方式");
                return;
            }

            if (mView.getRepetitionStrategy() == 2 || mView.getRepetitionStrategy() == 3) {
                if (mView.getRepetitionStrategy() == 3 && mView.getWeekList().size() == 0) {
                    mView.showMessage("请选择价格重复方式");
                    return;
                }

                if (mView.getEndStrategy() == 0) {
                    mView.showMessage("请选择结束重复方式");
                    return;
                }

                if (mView.getEndStrategy() == 1 && TextUtils.isEmpty(mView.getEndDate())) {
                    mView.showMessage("请选择结束日期");
                    return;
                }
            }

            saveCalendarPrice();
        } else {
          // Mirrors init: the right button revokes only when the shown review is pending;
          // otherwise it just closes.
          if(mView.getResult() != null && mView.getResult().getPriceCalendarVerifyStatus() == 1) {
            revokePriceReview();
          } else {
            mView.closePage();
          }
        }
    }

    /**
     * Hotel is tested first, so a user that is both hotel and ticket type gets 11; any user that
     * is neither gets 13.
     */
    private int checkStoreType(User user) {
        if (user.isHotelType()) {
            return 11;
        } else if (user.isTicketType()) {
            return 12;
        } else {
            return 13;
        }
    }

    /**
     * Combines the current user's merchant and store with the view's input. Long.parseLong throws
     * NumberFormatException for a non-numeric merchant or goods id before any request is made.
     */
    private void saveCalendarPrice() {
        User user = mUserRepository.getCurrentUser();

        SaveCalendarPriceParam param = new SaveCalendarPriceParam();
        param.setMerchantId(Long.parseLong(user.getMerchantId()));
        param.setMerchantName(user.getMerchantName());
        param.setStoreId(user.getStoreId());
        param.setStoreName(user.getStoreName());
        param.setMerchantProductId(Long.parseLong(mView.getGoodsId()));
        param.setProductName(mView.getGoodsName());
        param.setType(checkStoreType(user));
        param.setPrice(mView.getPrice());
        param.setRepetitionStrategy(mView.getRepetitionStrategy());
        param.setEndStrategy(mView.getEndStrategy());
        param.setStartDate(mView.getStartDate());
        param.setEndDate(mView.getEndDate());
        param.setWeekList(mView.getWeekList());

        // The request is subscribed on the io scheduler and its callbacks run on the ui scheduler,
        // so the view calls in the callbacks are made from the ui scheduler.
        mGoodsRepository.saveCalendarPrice(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object data) {
                        LogUtil.d("OkHttpFactory", "----------------------日历价格保存成功------------------");
                        mView.sendMsg();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("OkHttpFactory", "日历价格保存失败 ==========>" + e.getMessage());
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    private void revokePriceReview() {
        RevokePriceReviewParam param = new RevokePriceReviewParam();
        // The review id must parse as a long; the request sends status code 3 with it.
        param.setId(Long.parseLong(mView.getResult().getId()));
        param.setPriceCalendarVerifyStatus(3);

        mGoodsRepository.revokePriceReview(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object data) {
                        LogUtil.d("OkHttpFactory", "----------------------价格审核撤销成功------------------");
                        // On success the view refreshes its review list rather than closing
                        // directly.
                        mView.updatePriceReviewList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("OkHttpFactory", "价格审核撤销失败 ==========>" + e.getMessage());
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

}
