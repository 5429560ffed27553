/*
 * Builds SplashPresenter objects for Dagger from three providers: application repository,
 * scheduler provider and user repository. The constructor, or create, stores them. Each get call
 * pulls one value from each provider and hands them to newInstance, which calls the presenter
 * constructor.
 */
package com.elvefen.merchant.page.splash;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SplashPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SplashPresenter get() {
    // Values are fetched at every get call, so each call yields a new presenter.
    return newInstance(
        applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it builds a new factory each time.
   */
  public static SplashPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SplashPresenter_Factory(
        applicationRepositoryProvider, schedulerProvider, userRepositoryProvider);
  }

  /**
   * Builds a presenter straight from ready dependencies; the argument order must match the
   * SplashPresenter constructor.
   */
  public static SplashPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository) {
    return new SplashPresenter(applicationRepository, schedulerProvider, userRepository);
  }
}
