/*
 * Supplies AdvertPresenter instances for dependency injection. Each get call resolves all three
 * stored providers and constructs a new presenter through newInstance. Both create and newInstance
 * keep the constructor's order: application repository, scheduler provider, advert repository.
 */
package com.elvefen.merchant.page.advert.fragment;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.advert.AdvertRepository;
import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertPresenter_Factory implements Factory<AdvertPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<AdvertRepository> advertRepositoryProvider;

  public AdvertPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<AdvertRepository> advertRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.advertRepositoryProvider = advertRepositoryProvider;
  }

  /**
   * Nothing is cached, so two get calls give two distinct presenters.
   */
  @Override
  public AdvertPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        advertRepositoryProvider.get());
  }

  public static AdvertPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<AdvertRepository> advertRepositoryProvider) {
    return new AdvertPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        advertRepositoryProvider);
  }

  public static AdvertPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      AdvertRepository advertRepository) {
    return new AdvertPresenter(
        applicationRepository,
        schedulerProvider,
        advertRepository);
  }
}
