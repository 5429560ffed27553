/*
 * Supplies ScanPresenter instances to Dagger. get() pulls one value from each of the three
 * providers and calls newInstance, so every call builds a new presenter. create() only stores the
 * providers. newInstance passes them in the constructor's order: application repository, scheduler
 * provider, scan repository.
 */
package com.elvefen.merchant.page.scan;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.scan.ScanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ScanRepository> scanRepositoryProvider;

  public ScanPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ScanRepository> scanRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
  }

  @Override
  public ScanPresenter get() {
    // Providers are read at call time, not when the factory is built, so each get() uses whatever
    // the providers return at that moment.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), scanRepositoryProvider.get());
  }

  public static ScanPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ScanRepository> scanRepositoryProvider) {
    return new ScanPresenter_Factory(applicationRepositoryProvider, schedulerProvider, scanRepositoryProvider);
  }

  public static ScanPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, ScanRepository scanRepository) {
    return new ScanPresenter(applicationRepository, schedulerProvider, scanRepository);
  }
}
