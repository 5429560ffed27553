/*
 * Builds HistoryScanPresenter instances for dependency injection. It holds providers for the
 * repository and the scheduler provider. Each get call asks both providers for a value, in
 * constructor argument order, and passes them to newInstance, which calls the presenter's
 * constructor, so every call returns a new presenter. create is the static way to make the factory
 * itself.
 */
package com.elvefen.merchant.page.scan;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryScanPresenter_Factory implements Factory<HistoryScanPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public HistoryScanPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HistoryScanPresenter get() {
    // The repository is requested before the scheduler provider, matching the constructor's
    // parameter order.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get());
  }

  public static HistoryScanPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new HistoryScanPresenter_Factory(applicationRepositoryProvider, schedulerProvider);
  }

  public static HistoryScanPresenter newInstance(
      IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider) {
    return new HistoryScanPresenter(applicationRepository, schedulerProvider);
  }
}
