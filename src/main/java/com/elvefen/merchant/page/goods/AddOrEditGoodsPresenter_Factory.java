/*
 * Dagger Factory that builds AddOrEditGoodsPresenter from five dependencies. It keeps one Provider
 * per constructor argument. On each get, it asks every provider for a value and calls the
 * presenter constructor, so every get yields a new presenter. The static create wraps providers
 * into a factory, and newInstance builds a presenter from values already in hand.
 */
package com.elvefen.merchant.page.goods;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.updata.UpdateRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOrEditGoodsPresenter_Factory implements Factory<AddOrEditGoodsPresenter> {
  /**
   * One provider per presenter constructor parameter, held in the same order as the constructor
   * takes them.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  public AddOrEditGoodsPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  /**
   * Values are fetched in constructor order on every call. A provider bound to a scope may hand
   * the same repository to several presenters; an unscoped one gives a fresh value each time.
   */
  @Override
  public AddOrEditGoodsPresenter get() {
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), goodsRepositoryProvider.get(), userRepositoryProvider.get(), updateRepositoryProvider.get());
  }

  /**
   * Static entry point that takes the providers without resolving any of them; nothing is fetched
   * until get runs.
   */
  public static AddOrEditGoodsPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    return new AddOrEditGoodsPresenter_Factory(applicationRepositoryProvider, schedulerProvider, goodsRepositoryProvider, userRepositoryProvider, updateRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely. The arguments must be passed in the presenter constructor's
   * order: application, schedulers, goods, user, update.
   */
  public static AddOrEditGoodsPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, GoodsRepository goodsRepository,
      UserRepository userRepository, UpdateRepository updateRepository) {
    return new AddOrEditGoodsPresenter(applicationRepository, schedulerProvider, goodsRepository, userRepository, updateRepository);
  }
}
