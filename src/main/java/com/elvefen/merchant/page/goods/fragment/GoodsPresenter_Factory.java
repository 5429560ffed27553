/*
 * Builds GoodsPresenter instances for dependency injection. It holds one provider per constructor
 * argument. On each get it asks every provider for a value and passes the four values to the
 * constructor in a fixed order. create wraps a set of providers, and newInstance calls the
 * constructor directly for callers that already hold the values.
 */
package com.elvefen.merchant.page.goods.fragment;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsPresenter_Factory implements Factory<GoodsPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  /**
   * The providers are stored without checks. Nothing is resolved until get is called, so a failing
   * provider shows up only then.
   */
  public GoodsPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
  }

  /**
   * A new GoodsPresenter is built on every call. Whether its dependencies are shared between
   * presenters depends on what each provider returns.
   */
  @Override
  public GoodsPresenter get() {
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), goodsRepositoryProvider.get());
  }

  public static GoodsPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    return new GoodsPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, goodsRepositoryProvider);
  }

  public static GoodsPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository,
      GoodsRepository goodsRepository) {
    return new GoodsPresenter(applicationRepository, schedulerProvider, userRepository, goodsRepository);
  }
}
