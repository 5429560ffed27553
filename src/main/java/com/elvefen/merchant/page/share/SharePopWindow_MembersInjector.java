/*
 * Dagger member injector that fills SharePopWindow's injected fields from three providers. Two of
 * them feed fields declared on BasePopupWindow, and the third feeds the application repository
 * declared on SharePopWindow itself.
 */
package com.elvefen.merchant.page.share;

import com.base.library.common.CommonViewRepository;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BasePopupWindow_MembersInjector;
import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SharePopWindow_MembersInjector implements MembersInjector<SharePopWindow> {
  private final Provider<ISchedulerProvider> mSchedulerProvider;

  /**
   * This provider is wrapped in DoubleCheck.lazy, so the repository is fetched on the first get()
   * and then reused, not at injection time.
   */
  private final Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider;

  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public SharePopWindow_MembersInjector(
      Provider<ISchedulerProvider> mSchedulerProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCommonViewRepositoryLazyProvider = mCommonViewRepositoryLazyProvider;
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  public static MembersInjector<SharePopWindow> create(
      Provider<ISchedulerProvider> mSchedulerProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new SharePopWindow_MembersInjector(mSchedulerProvider, mCommonViewRepositoryLazyProvider, mApplicationRepositoryProvider);
  }

  @Override
  public void injectMembers(SharePopWindow instance) {
    // Base-class fields are set first, then this class's own field.
    BasePopupWindow_MembersInjector.injectMSchedulerProvider(instance, mSchedulerProvider.get());
    BasePopupWindow_MembersInjector.injectMCommonViewRepositoryLazy(instance, DoubleCheck.lazy(mCommonViewRepositoryLazyProvider));
    injectMApplicationRepository(instance, mApplicationRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which is why mApplicationRepository in SharePopWindow cannot be
   * private.
   */
  public static void injectMApplicationRepository(SharePopWindow instance,
      IApplicationRepository mApplicationRepository) {
    instance.mApplicationRepository = mApplicationRepository;
  }
}
