/*
 * Dagger factory for GoodsReviewPresenter. get() pulls the application repository and the
 * scheduler provider from their providers, in constructor order, on every call and builds the
 * presenter through newInstance. create() only wraps the two providers.
 */
package com.elvefen.merchant.page.goods;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsReviewPresenter_Factory implements Factory<GoodsReviewPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public GoodsReviewPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GoodsReviewPresenter get() {
    // Asks both providers again on each call rather than caching the values.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GoodsReviewPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new GoodsReviewPresenter_Factory(applicationRepositoryProvider, schedulerProvider);
  }

  public static GoodsReviewPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider) {
    // Argument order must match the presenter constructor.
    return new GoodsReviewPresenter(applicationRepository, schedulerProvider);
  }
}
