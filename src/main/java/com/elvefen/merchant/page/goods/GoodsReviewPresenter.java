/*
 * Presenter for the goods review screen. It null-checks and stores an application repository and a
 * scheduler provider. onStart does no work, so the screen's tabs and lists are driven entirely by
 * the activity and its fragments.
 */
package com.elvefen.merchant.page.goods;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;

import javax.inject.Inject;

public class GoodsReviewPresenter extends BaseRxJavaPresenter<GoodsReviewContract.View>
        implements GoodsReviewContract.Presenter{

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;

    @Inject
    public GoodsReviewPresenter(IApplicationRepository applicationRepository,
                                  ISchedulerProvider schedulerProvider) {
        // Preconditions.checkNotNull rejects a null argument at construction instead of at first
        // use.
        this.mApplicationRepository = Preconditions.checkNotNull(
                applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(
                schedulerProvider, "schedulerProvider cannot be null");
    }

    @Override
    public void onStart() {

    }


}
