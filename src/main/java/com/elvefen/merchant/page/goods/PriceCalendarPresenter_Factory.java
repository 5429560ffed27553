/*
 * Builds PriceCalendarPresenter instances for Dagger from three providers: an application
 * repository, a scheduler provider and a goods repository. create wraps the providers in a
 * factory. Each get() asks every provider for a value at that moment and passes them to
 * newInstance, so each call yields a new presenter.
 */
package com.elvefen.merchant.page.goods;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceCalendarPresenter_Factory implements Factory<PriceCalendarPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  public PriceCalendarPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
  }

  /**
   * The providers are resolved on every call rather than once, so whether repositories are shared
   * depends only on how each provider is bound.
   */
  @Override
  public PriceCalendarPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        goodsRepositoryProvider.get());
  }

  public static PriceCalendarPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    return new PriceCalendarPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        goodsRepositoryProvider);
  }

  /**
   * Constructs the presenter directly from dependencies that are already resolved, in the
   * constructor's argument order.
   */
  public static PriceCalendarPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, GoodsRepository goodsRepository) {
    return new PriceCalendarPresenter(applicationRepository, schedulerProvider, goodsRepository);
  }
}
