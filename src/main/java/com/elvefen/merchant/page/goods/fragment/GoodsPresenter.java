/*
 * Drives the goods-maintenance screen. On each resume it reloads the current user and fetches
 * today's order statistics for that user's store. On a hotel, ticket or food tile click it checks
 * the user's business type before telling the view what to open, while the review clicks go
 * straight to the view. The statistics request runs on the io scheduler, and its result reaches
 * setSoStatisticsDataView on the ui scheduler. currentUser is read again from UserRepository on
 * each resume and each type-checked click, so a change of user shows up on the next action.
 */
package com.elvefen.merchant.page.goods.fragment;

import com.base.library.util.DateUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.goods.request.GetSoStatisticsRequestParam;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.model.SoStatisticsModel;
import com.elvefen.merchant.model.User;

import java.util.Date;

import javax.inject.Inject;

public class GoodsPresenter extends BaseRxJavaPresenter<GoodsContract.View> implements GoodsContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private GoodsRepository mGoodsRepository;
    private User currentUser;//当前用户

    /**
     * Each dependency is checked for null here, so a missing binding fails at construction with
     * the given message.
     */
    @Inject
    public GoodsPresenter(IApplicationRepository applicationRepository,
                   ISchedulerProvider schedulerProvider,
                   UserRepository userRepository,
                   GoodsRepository goodsRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
    }

    /**
     * Nothing is loaded on start; loading is tied to onResume so the figures refresh every time
     * the screen comes back.
     */
    @Override
    public void onStart() {

    }

    /**
     * currentUser must be assigned before getSoStatistics runs, because that method reads its
     * store id.
     */
    @Override
    public void onResume() {
        currentUser = mUserRepository.getCurrentUser();
        getSoStatistics();
    }

    /**
     * 获取订单数据
     */
    private void getSoStatistics() {
        GetSoStatisticsRequestParam requestParam = new GetSoStatisticsRequestParam();
        GetSoStatisticsRequestParam.FiltersBean filters = new GetSoStatisticsRequestParam.FiltersBean();
        // The filter covers the whole current day in the device's local time. If today formats as
        // D, the request asks for D 00:00:00 through D 23:59:59, limited to the current user's
        // store.
        String str_date = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
        filters.setStartCreateTime(str_date + " 00:00:00");//查询最小时间
        filters.setEndCreateTime(str_date + " 23:59:59");//查询最大时间
        filters.setStoreId(currentUser.getStoreId());//商户id
        requestParam.setFilters(filters);
        // The success path only forwards the model to the view. OnceLoadingObserver is handed
        // mView, and only onResponse is overridden here.
        mGoodsRepository.getSoStatistics(requestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<SoStatisticsModel>(mView) {
                    @Override
                    protected void onResponse(SoStatisticsModel soStatisticsModel) {
                        GoodsPresenter.this.mView.setSoStatisticsDataView(soStatisticsModel);
                    }
                });
    }

    /**
     * Only a hotel-type user opens hotel goods management. A food or ticket user gets the dialog
     * naming their own type, and a user matching none of the three checks gets no response. The
     * checks run in the order hotel, food, ticket, so a user reporting more than one type is
     * handled by the first match.
     */
    @Override
    public void hotelClick() {
        currentUser = mUserRepository.getCurrentUser();
        if (currentUser.isHotelType()) {
            mView.openHotelGoodsManagePage();
        } else if (currentUser.isFoodType()) {
            mView.showFoodSelErrorDialog();
        } else if (currentUser.isTicketType()) {
            mView.showTicketSelErrorDialog();
        }
    }

    /**
     * Follows the same pattern as hotelClick, but only a ticket-type user opens the page.
     */
    @Override
    public void ticketClick() {
        currentUser = mUserRepository.getCurrentUser();
        if (currentUser.isHotelType()) {
            mView.showHotelSelErrorDialog();
        } else if (currentUser.isFoodType()) {
            mView.showFoodSelErrorDialog();
        } else if (currentUser.isTicketType()) {
            mView.openTicketGoodsManagePage();
        }
    }

    /**
     * Follows the same pattern, but only a food-type user opens the page.
     */
    @Override
    public void foodClick() {
        currentUser = mUserRepository.getCurrentUser();
        if (currentUser.isHotelType()) {
            mView.showHotelSelErrorDialog();
        } else if (currentUser.isFoodType()) {
            mView.openFoodGoodsManagePage();
        } else if (currentUser.isTicketType()) {
            mView.showTicketSelErrorDialog();
        }
    }

    /**
     * The three review clicks need no type check and are passed directly to the view.
     */
    @Override
    public void goodsTobeReviewedClick() {
        mView.openGoodsTobeReviewedPage();
    }

    @Override
    public void goodsReviewSuccessClick() {
        mView.openGoodsReviewSuccessPage();
    }

    @Override
    public void goodsReviewFailClick() {
        mView.openGoodsReviewFailPage();
    }
}
