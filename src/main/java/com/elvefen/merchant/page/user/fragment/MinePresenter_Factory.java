/*
 * Supplies MinePresenter instances to Dagger. The three stored providers are read on each get(),
 * and their values are passed in the order application repository, scheduler provider, user
 * repository to newInstance, which calls the MinePresenter constructor. create builds the factory
 * from providers, and newInstance builds a presenter from values that are already resolved.
 */
package com.elvefen.merchant.page.user.fragment;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  /**
   * Providers are kept instead of values, so each get() resolves its dependencies again.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MinePresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider
  ) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MinePresenter get() {
    // Every call builds a new presenter; any sharing of repositories or schedulers comes from the
    // providers, not from this factory.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get());
  }

  public static MinePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MinePresenter_Factory(
        applicationRepositoryProvider, schedulerProvider, userRepositoryProvider);
  }

  public static MinePresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,UserRepository userRepository) {
    return new MinePresenter(applicationRepository, schedulerProvider,userRepository);
  }
}
