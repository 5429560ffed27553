/*
 * Creates PriceReviewPresenter objects for Dagger from three providers: the application
 * repository, the scheduler provider and the goods repository. The constructor only stores the
 * providers. Each get call pulls a fresh value from every provider and passes them, in constructor
 * order, to newInstance, which calls the presenter's @Inject constructor. create is a static
 * shortcut for building the factory from the same three providers. Each get call returns a new
 * presenter, and this class keeps none.
 */
package com.elvefen.merchant.page.goods;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceReviewPresenter_Factory
        implements Factory<PriceReviewPresenter> {
    private final Provider<IApplicationRepository> applicationRepositoryProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<GoodsRepository> goodsRepositoryProvider;

    public PriceReviewPresenter_Factory(
            Provider<IApplicationRepository> applicationRepositoryProvider,
            Provider<ISchedulerProvider> schedulerProvider,
            Provider<GoodsRepository> goodsRepositoryProvider) {
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.goodsRepositoryProvider = goodsRepositoryProvider;
    }

    /**
     * The providers are queried on every call, so any sharing of dependencies between presenters
     * depends only on how those providers are scoped.
     */
    @Override
    public PriceReviewPresenter get() {
        return newInstance(
                applicationRepositoryProvider.get(),
                schedulerProvider.get(),
                goodsRepositoryProvider.get());
    }

    public static PriceReviewPresenter_Factory create(
            Provider<IApplicationRepository> applicationRepositoryProvider,
            Provider<ISchedulerProvider> schedulerProvider,
            Provider<GoodsRepository> goodsRepositoryProvider) {
        return new PriceReviewPresenter_Factory(applicationRepositoryProvider, schedulerProvider, goodsRepositoryProvider);
    }

    /**
     * Calls the presenter constructor directly; the argument order must match that constructor's
     * parameter order.
     */
    public static PriceReviewPresenter newInstance(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, GoodsRepository goodsRepository) {
        return new PriceReviewPresenter(applicationRepository, schedulerProvider, goodsRepository);
    }
}
