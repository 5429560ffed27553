/*
 * Supplies an IToastView: each get() fetches a ToastView from its provider and hands it to
 * ActivityModule.provideToastView. create wires the factory, and the static method runs the module
 * call directly.
 */
package com.elvefen.merchant.di.modules;

import com.base.library.common.toast.IToastView;
import com.elvefen.merchant.common.toast.ToastView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideToastViewFactory implements Factory<IToastView> {
  private final ActivityModule module;

  private final Provider<ToastView> toastViewProvider;

  public ActivityModule_ProvideToastViewFactory(ActivityModule module,
      Provider<ToastView> toastViewProvider) {
    this.module = module;
    this.toastViewProvider = toastViewProvider;
  }

  @Override
  public IToastView get() {
    // The ToastView provider is read on every call, not once at construction.
    return provideToastView(module, toastViewProvider.get());
  }

  public static ActivityModule_ProvideToastViewFactory create(ActivityModule module,
      Provider<ToastView> toastViewProvider) {
    return new ActivityModule_ProvideToastViewFactory(module, toastViewProvider);
  }

  public static IToastView provideToastView(ActivityModule instance, ToastView toastView) {
    // A null return from the module method makes checkNotNullFromProvides throw instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideToastView(toastView));
  }
}
