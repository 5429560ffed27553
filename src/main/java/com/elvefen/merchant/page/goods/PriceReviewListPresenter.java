/*
 * Loads a paged list of price reviews for the current user's merchant and store, filtered by the
 * review type the view reports, and lets the user revoke a single review. onStart creates the
 * accumulated list and asks for page 1. refresh resets to page 1 and empties the list. loadMore
 * moves to the next page. All three go through getPriceReviewList, whose success path appends rows
 * to priceList and pushes the whole list to the view. pageNum is shared state that a failed load
 * steps back, so the next loadMore retries the same page. onStart must run before refresh, because
 * priceList is only created there.
 */
package com.elvefen.merchant.page.goods;

import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.goods.request.PriceReviewListParam;
import com.elvefen.merchant.data.goods.request.RevokePriceReviewParam;
import com.elvefen.merchant.data.goods.response.PriceReviewListResult;
import com.elvefen.merchant.data.user.UserRepository;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PriceReviewListPresenter extends BaseRxJavaPresenter<PriceReviewListContract.View>
        implements PriceReviewListContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private GoodsRepository mGoodsRepository;
    private UserRepository mUserRepository;
    /**
     * Holds every row loaded since the last onStart or refresh; the view always receives this
     * whole list, never just the latest page.
     */
    private List<PriceReviewListResult> priceList;
    /**
     * One-based page index sent as the request page; only onStart, refresh, loadMore and the error
     * path change it.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per request, and also the threshold listDataProcessing uses to decide that
     * the last page was reached.
     */
    private int pageSize = 20;

    @Inject
    public PriceReviewListPresenter(IApplicationRepository applicationRepository,
                                    ISchedulerProvider schedulerProvider,
                                    GoodsRepository goodsRepository,
                                    UserRepository userRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "orderRepository cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        priceList = new ArrayList<>();
        pageNum = 1;
        getPriceReviewList();
    }

    @Override
    public void refresh() {
        pageNum = 1;
        priceList.clear();
        getPriceReviewList();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; if page 3 fails, onError sets pageNum back to 2 so the
        // next loadMore asks for page 3 again.
        pageNum++;
        getPriceReviewList();
    }

    private void getPriceReviewList() {
        PriceReviewListParam param = new PriceReviewListParam();
        PriceReviewListParam.Filters filters = new PriceReviewListParam.Filters();
        param.setPage(pageNum);
        param.setLimit(pageSize);
        // The merchant id is stored as a string and parsed here, so a non-numeric value throws
        // NumberFormatException before any request is made.
        filters.setMerchantId(Long.parseLong(mUserRepository.getCurrentUser().getMerchantId()));
        filters.setStoreId(mUserRepository.getCurrentUser().getStoreId());
        // The status filter is read from the view on every call, so each request uses the review
        // type the view holds at that moment.
        filters.setPriceCalendarVerifyStatus(mView.getReviewType());
        param.setFilters(filters);

        mGoodsRepository.getPriceReviewList(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<PriceReviewListResult>>(mView) {
                    @Override
                    protected void onResponse(List<PriceReviewListResult> priceReviewListResults) {
                        LogUtil.d("OkHttpFactory", "价格审核列表 ==========>" + new Gson().toJson(priceReviewListResults));
                        listDataProcessing(priceReviewListResults);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.d("OkHttpFactory", "价格审核列表请求失败 ==========>" + t.getMessage());
                        // Only pages after the first are stepped back, which keeps pageNum at 1 or
                        // more.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mView.hideLoadingDialog();
                        mView.showMessage(t.getMessage());
                        // Passing false here, where listDataProcessing passes true for a short
                        // page, leaves load-more available so the user can try again.
                        mView.updateRefreshState(false, true);
                    }
                });
    }

    private void listDataProcessing(List<PriceReviewListResult> priceReviewListResults) {
        // A null result and an empty result are handled the same way, by showNotData.
        if (priceReviewListResults != null && priceReviewListResults.size() > 0) {
            //有数据
            priceList.addAll(priceReviewListResults);
            mView.updateUi(priceList);
            // A page shorter than pageSize is the last one. Example: a page of 12 rows gives 12
            // < 20, so the view is told there is nothing more to load.
            mView.updateRefreshState(priceReviewListResults.size() < pageSize, true);
            updateMoreText(priceReviewListResults.size() < pageSize ? "没有更多数据了" : "正在加载...");
        } else {
            //没数据
            showNotData();
        }
    }

    /**
     * 列表没有数据时：
     * 1.第一页没有数据，显示列表为空时的页面
     * 2.分页加载没有数据，显示已经到底没有更多数据
     */
    private void showNotData() {
        // Page 1 with no rows means nothing exists for this filter, and refresh has already
        // cleared priceList, so the empty view replaces the list.
        if (pageNum == 1) {
            mView.showNotDataView();
        } else {
            // An empty later page ends paging, and the rows already shown stay in place.
            mView.updateRefreshState(true, true);
            updateMoreText("没有更多数据了");
        }
    }

    /**
     * 底部加载更多callBack
     */
    private void updateMoreText(String moreText) {
        mView.loadMoreText(moreText);
    }

    @Override
    public void revokePriceReview(String reviewId) {
        RevokePriceReviewParam param = new RevokePriceReviewParam();
        // The id arrives as a string; a non-numeric value throws NumberFormatException before the
        // request is sent.
        param.setId(Long.parseLong(reviewId));
        param.setPriceCalendarVerifyStatus(3);

        mGoodsRepository.revokePriceReview(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object o) {
                        LogUtil.d("OkHttpFactory", "----------------------价格审核撤销成功------------------");
                        // After a revoke succeeds this presenter does not reload its own list; it
                        // only calls the view's sendToTab.
                        mView.sendToTab();
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtil.d("OkHttpFactory", "价格审核撤销失败 ==========>" + t.getMessage());
                        // Unlike the list error path, a failed revoke changes no paging state.
                        mView.hideLoadingDialog();
                        mView.showMessage(t.getMessage());
                    }
                });
    }
}
