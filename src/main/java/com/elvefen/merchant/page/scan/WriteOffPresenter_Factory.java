/*
 * Builds WriteOffPresenter instances for Dagger from four providers of the presenter's constructor
 * dependencies. get asks every provider for a value on each call and passes the values to
 * newInstance. Each call therefore yields a new presenter, and whether the dependencies are shared
 * is up to the providers. create and newInstance are static routes to the factory and to the
 * presenter itself.
 */
package com.elvefen.merchant.page.scan;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.scan.ScanRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteOffPresenter_Factory implements Factory<WriteOffPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ScanRepository> scanRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WriteOffPresenter_Factory(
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
  public WriteOffPresenter get() {
    // The argument order matches the presenter's constructor: application repository, scheduler
    // provider, scan repository, then user repository.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), scanRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static WriteOffPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WriteOffPresenter_Factory(applicationRepositoryProvider, schedulerProvider, scanRepositoryProvider, userRepositoryProvider);
  }

  public static WriteOffPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      ScanRepository scanRepository, UserRepository userRepository) {
    return new WriteOffPresenter(applicationRepository, schedulerProvider, scanRepository, userRepository);
  }
}
