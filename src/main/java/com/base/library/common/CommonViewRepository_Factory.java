/*
 * Builds CommonViewRepository instances for injection. get() pulls a loading view and a toast view
 * from their providers on every call and passes them to the constructor. Any reuse of instances
 * therefore comes from scoping applied around this factory, not from the factory itself.
 */
package com.base.library.common;

import com.base.library.common.loading.ILoadingView;
import com.base.library.common.toast.IToastView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonViewRepository_Factory implements Factory<CommonViewRepository> {
  private final Provider<ILoadingView> loadingViewProvider;

  private final Provider<IToastView> toastViewProvider;

  public CommonViewRepository_Factory(Provider<ILoadingView> loadingViewProvider,
      Provider<IToastView> toastViewProvider) {
    this.loadingViewProvider = loadingViewProvider;
    this.toastViewProvider = toastViewProvider;
  }

  @Override
  public CommonViewRepository get() {
    return newInstance(loadingViewProvider.get(), toastViewProvider.get());
  }

  public static CommonViewRepository_Factory create(Provider<ILoadingView> loadingViewProvider,
      Provider<IToastView> toastViewProvider) {
    return new CommonViewRepository_Factory(loadingViewProvider, toastViewProvider);
  }

  /**
   * Static, so a caller already holding both views can build one without a factory.
   */
  public static CommonViewRepository newInstance(ILoadingView loadingView, IToastView toastView) {
    return new CommonViewRepository(loadingView, toastView);
  }
}
