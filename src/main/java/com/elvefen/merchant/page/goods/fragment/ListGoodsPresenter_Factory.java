/*
 * Supplies ListGoodsPresenter instances for Dagger and holds one Provider for each constructor
 * dependency. On each get it takes a value from every provider and passes them to the presenter
 * constructor in this order: application repository, scheduler provider, goods repository, user
 * repository. create builds the factory from those providers, and newInstance builds a presenter
 * directly from ready values. Both use the same argument order, so the constructor's parameter
 * list and these signatures have to change together.
 */
package com.elvefen.merchant.page.goods.fragment;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListGoodsPresenter_Factory implements Factory<ListGoodsPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ListGoodsPresenter_Factory(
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
  public ListGoodsPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        goodsRepositoryProvider.get(),
        userRepositoryProvider.get());
  }

  public static ListGoodsPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ListGoodsPresenter_Factory(
        applicationRepositoryProvider, schedulerProvider, goodsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The presenter constructor checks each argument with Preconditions.checkNotNull.
   */
  public static ListGoodsPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, GoodsRepository goodsRepository,
      UserRepository userRepository) {
    return new ListGoodsPresenter(applicationRepository, schedulerProvider, goodsRepository, userRepository);
  }
}
