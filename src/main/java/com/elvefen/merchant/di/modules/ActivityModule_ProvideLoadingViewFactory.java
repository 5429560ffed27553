/*
 * Supplies an ILoadingView for injection: each get() takes a LoadingView from its provider and
 * passes it through ActivityModule.provideLoadingView. create builds the factory, and the static
 * provideLoadingView runs the module step on its own, without a factory instance.
 */
package com.elvefen.merchant.di.modules;

import com.base.library.common.loading.ILoadingView;
import com.elvefen.merchant.common.loading.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoadingViewFactory implements Factory<ILoadingView> {
  private final ActivityModule module;

  private final Provider<LoadingView> loadingViewProvider;

  public ActivityModule_ProvideLoadingViewFactory(ActivityModule module,
      Provider<LoadingView> loadingViewProvider) {
    this.module = module;
    this.loadingViewProvider = loadingViewProvider;
  }

  @Override
  public ILoadingView get() {
    // The provider is read when get() runs, not in the constructor, so building the factory
    // creates no view.
    return provideLoadingView(module, loadingViewProvider.get());
  }

  public static ActivityModule_ProvideLoadingViewFactory create(ActivityModule module,
      Provider<LoadingView> loadingViewProvider) {
    return new ActivityModule_ProvideLoadingViewFactory(module, loadingViewProvider);
  }

  public static ILoadingView provideLoadingView(ActivityModule instance,
      LoadingView loadingView) {
    // checkNotNullFromProvides throws if the module method returns null, so a null view never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingView(loadingView));
  }
}
