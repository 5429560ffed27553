/*
 * Builds ListHistoryScanPresenter instances for Dagger from four providers, one for each
 * constructor argument. The providers are stored when the factory is made through create or the
 * constructor. Each get call then asks every provider for a value at that moment and passes the
 * four values, in constructor order, to newInstance, which calls the presenter's constructor
 * directly. Each get call builds a new presenter; whether its dependencies are shared depends on
 * how the providers are scoped.
 */
package com.elvefen.merchant.page.scan.fragment;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.scan.ScanRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListHistoryScanPresenter_Factory implements Factory<ListHistoryScanPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ScanRepository> scanRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ListHistoryScanPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ListHistoryScanPresenter get() {
    // Provider values are fetched here rather than when the factory is built, so dependencies are
    // resolved separately for each presenter.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        scanRepositoryProvider.get(),
        userRepositoryProvider.get());
  }

  public static ListHistoryScanPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ListHistoryScanPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        scanRepositoryProvider,
        userRepositoryProvider);
  }

  /**
   * Builds a presenter without providers; the presenter's constructor passes each argument through
   * checkNotNull.
   */
  public static ListHistoryScanPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      ScanRepository scanRepository,
      UserRepository userRepository) {
    return new ListHistoryScanPresenter(
        applicationRepository, schedulerProvider, scanRepository, userRepository);
  }
}
