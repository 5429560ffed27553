/*
 * Dagger factory that builds ListReviewGoodsPresenter from four providers, one for each
 * constructor argument. The providers are stored at construction, and get asks each of them for a
 * value on every call before passing the values to newInstance, so every call yields a new
 * presenter built from whatever the providers return at that time.
 */
package com.elvefen.merchant.page.goods.fragment;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListReviewGoodsPresenter_Factory implements Factory<ListReviewGoodsPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ListReviewGoodsPresenter_Factory(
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
  public ListReviewGoodsPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        goodsRepositoryProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the four given providers in a new factory.
   */
  public static ListReviewGoodsPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ListReviewGoodsPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        goodsRepositoryProvider,
        userRepositoryProvider);
  }

  /**
   * Calls the constructor directly, whose precondition checks reject any null argument.
   */
  public static ListReviewGoodsPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, GoodsRepository goodsRepository,
      UserRepository userRepository) {
    return new ListReviewGoodsPresenter(
        applicationRepository, schedulerProvider, goodsRepository, userRepository);
  }
}
