/*
 * Builds PriceReviewDetailPresenter for Dagger from four providers, one per constructor
 * dependency. get pulls a value from each provider and constructs a new presenter on every call,
 * so no instance is cached here. create wraps the providers in a factory, and newInstance builds a
 * presenter directly from ready dependencies. Arguments are passed in the presenter constructor's
 * own order.
 */
package com.elvefen.merchant.page.goods;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceReviewDetailPresenter_Factory implements Factory<PriceReviewDetailPresenter> {
  /**
   * Each provider is asked for a value on every get call, not once at construction.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PriceReviewDetailPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PriceReviewDetailPresenter get() {
    // The presenter constructor's null checks run here, so a provider returning null fails at this
    // call.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), goodsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor, kept for callers that hold only the providers.
   */
  public static PriceReviewDetailPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PriceReviewDetailPresenter_Factory(applicationRepositoryProvider, schedulerProvider, goodsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Skips the providers, for callers that already have the four dependencies.
   */
  public static PriceReviewDetailPresenter newInstance(
      IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
      GoodsRepository goodsRepository, UserRepository userRepository) {
    return new PriceReviewDetailPresenter(applicationRepository, schedulerProvider, goodsRepository, userRepository);
  }
}
