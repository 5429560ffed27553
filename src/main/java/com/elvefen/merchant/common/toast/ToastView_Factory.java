/*
 * Supplies ToastView objects to Dagger's dependency graph by holding two providers, one for the
 * Activity and one for the application repository. get() asks both providers at call time,
 * Activity first, and passes the results to newInstance, so each call constructs a separate
 * ToastView. create() is the static entry point that wraps the two providers in a factory.
 */
package com.elvefen.merchant.common.toast;

import android.app.Activity;

import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastView_Factory implements Factory<ToastView> {
  private final Provider<Activity> contextProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  public ToastView_Factory(
      Provider<Activity> contextProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public ToastView get() {
    return newInstance(contextProvider.get(), applicationRepositoryProvider.get());
  }

  public static ToastView_Factory create(
      Provider<Activity> contextProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider) {
    return new ToastView_Factory(contextProvider, applicationRepositoryProvider);
  }

  public static ToastView newInstance(
      Activity context, IApplicationRepository applicationRepository) {
    return new ToastView(context, applicationRepository);
  }
}
