/*
 * Injects a LibraryEmptyActivity. The presenter and the lazily fetched CommonViewRepository are
 * set through the static helpers of LibraryBaseActivity_MembersInjector, so the base fields are
 * filled the same way as for any base page. The scheduler provider is then set directly.
 */
package com.base.library.base;

import com.base.library.common.CommonViewRepository;
import com.base.library.util.schedulers.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LibraryEmptyActivity_MembersInjector implements MembersInjector<LibraryEmptyActivity> {
  private final Provider<LibraryEmptyPresenter> mPresenterProvider;

  private final Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider;

  private final Provider<ISchedulerProvider> mSchedulerProvider;

  public LibraryEmptyActivity_MembersInjector(Provider<LibraryEmptyPresenter> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<ISchedulerProvider> mSchedulerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommonViewRepositoryLazyProvider = mCommonViewRepositoryLazyProvider;
    this.mSchedulerProvider = mSchedulerProvider;
  }

  public static MembersInjector<LibraryEmptyActivity> create(
      Provider<LibraryEmptyPresenter> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<ISchedulerProvider> mSchedulerProvider) {
    return new LibraryEmptyActivity_MembersInjector(mPresenterProvider, mCommonViewRepositoryLazyProvider, mSchedulerProvider);
  }

  @Override
  public void injectMembers(LibraryEmptyActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Wrapped in a new DoubleCheck lazy, so the repository is only fetched when the page first
    // shows loading or a toast.
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(instance, DoubleCheck.lazy(mCommonViewRepositoryLazyProvider));
    injectMSchedulerProvider(instance, mSchedulerProvider.get());
  }

  /**
   * Static, so an injector of a subclass can set this field without building this injector.
   */
  public static void injectMSchedulerProvider(LibraryEmptyActivity instance,
      ISchedulerProvider mSchedulerProvider) {
    instance.mSchedulerProvider = mSchedulerProvider;
  }
}
