/*
 * Supplies the tab setup for the price review screen. On start it hands the view four tab titles
 * (all, pending review, approved, rejected) together with a matching array of type codes 0 to 3.
 * The view builds its pages from these two arrays.
 */
package com.elvefen.merchant.page.goods;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;

import javax.inject.Inject;

public class PriceReviewPresenter extends BaseRxJavaPresenter<PriceReviewContract.View>
        implements PriceReviewContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private GoodsRepository mGoodsRepository;
    /**
     * Matched by index with tabs, so types[i] is the code for the tab titled tabs[i]; a tab added
     * to one array must also be added to the other at the same position.
     */
    private final int[] types = new int[]{0, 1, 2, 3};
    private final String[] tabs = new String[]{"全部", "待审核", "审核通过", "审核拒绝"};

    @Inject
    public PriceReviewPresenter(IApplicationRepository applicationRepository,
                                ISchedulerProvider schedulerProvider,
                                GoodsRepository goodsRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Both arrays go to the view in a single call, and this is the only thing onStart does.
        mView.initViewPage(tabs, types);
    }
}
