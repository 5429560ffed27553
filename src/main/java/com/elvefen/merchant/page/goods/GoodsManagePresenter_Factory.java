/*
 * Dagger factory that builds GoodsManagePresenter from four providers. get() pulls one value from
 * each provider per call, in the presenter constructor's parameter order, and passes them to
 * newInstance. create() wraps the providers, and newInstance lets callers build a presenter
 * directly from ready-made values.
 */
package com.elvefen.merchant.page.goods;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds the provider for one constructor argument; the providers are stored, and only
 * get() asks them for a value.
 */
public final class GoodsManagePresenter_Factory implements Factory<GoodsManagePresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GoodsManagePresenter_Factory(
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
  public GoodsManagePresenter get() {
    // Asks every provider on each call, so the presenter gets whatever instances the providers
    // hand back at that time.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), goodsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the four providers; nothing is resolved until get().
   */
  public static GoodsManagePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GoodsManagePresenter_Factory(applicationRepositoryProvider, schedulerProvider, goodsRepositoryProvider, userRepositoryProvider);
  }

  public static GoodsManagePresenter newInstance(
      IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
      GoodsRepository goodsRepository, UserRepository userRepository) {
    // The argument order must stay in step with the GoodsManagePresenter constructor, which
    // null-checks each argument.
    return new GoodsManagePresenter(applicationRepository, schedulerProvider, goodsRepository, userRepository);
  }
}
