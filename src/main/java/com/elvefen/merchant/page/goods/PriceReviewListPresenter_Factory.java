/*
 * Creates PriceReviewListPresenter objects for Dagger from four providers: the application
 * repository, the scheduler provider, the goods repository and the user repository. The
 * constructor only stores the providers. Each get call pulls a value from every provider and
 * passes the four values, in that order, to newInstance, which calls the presenter's constructor.
 * create is a static shortcut for the constructor. Each get call returns a new presenter, and this
 * class keeps no reference to any presenter it builds.
 */
package com.elvefen.merchant.page.goods;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceReviewListPresenter_Factory
        implements Factory<PriceReviewListPresenter> {
    private final Provider<IApplicationRepository> applicationRepositoryProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<GoodsRepository> goodsRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public PriceReviewListPresenter_Factory(
            Provider<IApplicationRepository> applicationRepositoryProvider,
            Provider<ISchedulerProvider> schedulerProvider,
            Provider<GoodsRepository> goodsRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.goodsRepositoryProvider = goodsRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Each call asks every provider again, so whether two presenters share a repository depends on
     * how those providers are scoped.
     */
    @Override
    public PriceReviewListPresenter get() {
        return newInstance(
                applicationRepositoryProvider.get(),
                schedulerProvider.get(),
                goodsRepositoryProvider.get(),
                userRepositoryProvider.get());
    }

    public static PriceReviewListPresenter_Factory create(
            Provider<IApplicationRepository> applicationRepositoryProvider,
            Provider<ISchedulerProvider> schedulerProvider,
            Provider<GoodsRepository> goodsRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new PriceReviewListPresenter_Factory(applicationRepositoryProvider, schedulerProvider, goodsRepositoryProvider, userRepositoryProvider);
    }

    public static PriceReviewListPresenter newInstance(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, GoodsRepository goodsRepository, UserRepository userRepository) {
        return new PriceReviewListPresenter(applicationRepository, schedulerProvider, goodsRepository, userRepository);
    }
}
