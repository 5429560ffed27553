/*
 * Creates SubmitSuccessPresenter objects for Dagger. It holds one Provider per constructor
 * parameter, and on each get it takes a value from every provider and passes them to the
 * constructor in order: application repository, scheduler provider, user repository. create builds
 * a factory from the three providers. newInstance calls the constructor directly with values that
 * are already resolved.
 */
package com.elvefen.merchant.page.advert.success;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitSuccessPresenter_Factory implements Factory<SubmitSuccessPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SubmitSuccessPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubmitSuccessPresenter get() {
    // Every get builds a new presenter. Whether the three dependencies are shared between
    // presenters depends on what each provider returns.
    return newInstance(
        applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get());
  }

  public static SubmitSuccessPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SubmitSuccessPresenter_Factory(
        applicationRepositoryProvider, schedulerProvider, userRepositoryProvider);
  }

  /**
   * This parameter list mirrors the presenter constructor. Adding or reordering a constructor
   * parameter means updating the fields, get, create and this method together.
   */
  public static SubmitSuccessPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository) {
    return new SubmitSuccessPresenter(applicationRepository, schedulerProvider, userRepository);
  }
}
