/*
 * Dagger members injector that fills two fields of a BasePopupWindow after the popup has been
 * built. The static create factory wraps the two providers. injectMembers then takes a scheduler
 * provider at once and hands over a lazy wrapper for the common view repository, writing each one
 * through a static inject method that sets the field directly.
 */
package com.elvefen.merchant.base;

import com.base.library.common.CommonViewRepository;
import com.base.library.util.schedulers.ISchedulerProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BasePopupWindow_MembersInjector implements MembersInjector<BasePopupWindow> {
  private final Provider<ISchedulerProvider> mSchedulerProvider;

  private final Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider;

  public BasePopupWindow_MembersInjector(Provider<ISchedulerProvider> mSchedulerProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider) {
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCommonViewRepositoryLazyProvider = mCommonViewRepositoryLazyProvider;
  }

  public static MembersInjector<BasePopupWindow> create(
      Provider<ISchedulerProvider> mSchedulerProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider) {
    return new BasePopupWindow_MembersInjector(mSchedulerProvider, mCommonViewRepositoryLazyProvider);
  }

  @Override
  public void injectMembers(BasePopupWindow instance) {
    injectMSchedulerProvider(instance, mSchedulerProvider.get());
    // DoubleCheck.lazy puts off the repository lookup until the first get and then caches that one
    // value, so building the popup does not create the repository.
    injectMCommonViewRepositoryLazy(instance, DoubleCheck.lazy(mCommonViewRepositoryLazyProvider));
  }

  public static void injectMSchedulerProvider(BasePopupWindow instance,
      ISchedulerProvider mSchedulerProvider) {
    instance.mSchedulerProvider = mSchedulerProvider;
  }

  public static void injectMCommonViewRepositoryLazy(BasePopupWindow instance,
      Lazy<CommonViewRepository> mCommonViewRepositoryLazy) {
    instance.mCommonViewRepositoryLazy = mCommonViewRepositoryLazy;
  }
}
