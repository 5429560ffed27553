/*
 * Fills a WebActivity's injected fields from four Dagger providers. The component builds this with
 * create and then calls injectMembers once per activity instance. That call writes the presenter
 * and a lazy CommonViewRepository through LibraryBaseActivity's injector, then the scheduler
 * provider through LibraryEmptyActivity's injector, and last WebActivity's own application
 * repository. Inherited fields are therefore set before the subclass field.
 */
package com.elvefen.merchant.page.web;

import com.base.library.base.LibraryBaseActivity_MembersInjector;
import com.base.library.base.LibraryEmptyActivity_MembersInjector;
import com.base.library.base.LibraryEmptyPresenter;
import com.base.library.common.CommonViewRepository;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  /**
   * Each field holds a provider, not an instance; get() runs at injection time, so whether
   * activities share an object depends on that provider's binding.
   */
  private final Provider<LibraryEmptyPresenter> mPresenterProvider;

  private final Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider;

  private final Provider<ISchedulerProvider> mSchedulerProvider;

  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public WebActivity_MembersInjector(
      Provider<LibraryEmptyPresenter> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<ISchedulerProvider> mSchedulerProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommonViewRepositoryLazyProvider = mCommonViewRepositoryLazyProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<LibraryEmptyPresenter> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<ISchedulerProvider> mSchedulerProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new WebActivity_MembersInjector(
        mPresenterProvider,
        mCommonViewRepositoryLazyProvider,
        mSchedulerProvider,
        mApplicationRepositoryProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // DoubleCheck.lazy defers resolving the repository until the activity first calls get() on the
    // Lazy, then returns that same object on later calls.
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(mCommonViewRepositoryLazyProvider));
    LibraryEmptyActivity_MembersInjector.injectMSchedulerProvider(
        instance, mSchedulerProvider.get());
    injectMApplicationRepository(instance, mApplicationRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so WebActivity.mApplicationRepository must stay visible to this
   * package.
   */
  public static void injectMApplicationRepository(
      WebActivity instance, IApplicationRepository mApplicationRepository) {
    instance.mApplicationRepository = mApplicationRepository;
  }
}
