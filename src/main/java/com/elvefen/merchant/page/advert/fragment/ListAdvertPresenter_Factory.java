/*
 * Builds ListAdvertPresenter instances for Dagger from three providers, one per constructor
 * argument. get pulls a value from each provider and constructs a new presenter. create wraps the
 * given providers into a factory, and newInstance constructs a presenter directly from ready
 * values.
 */
package com.elvefen.merchant.page.advert.fragment;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.advert.AdvertRepository;
import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListAdvertPresenter_Factory implements Factory<ListAdvertPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<AdvertRepository> advertRepositoryProvider;

  public ListAdvertPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<AdvertRepository> advertRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.advertRepositoryProvider = advertRepositoryProvider;
  }

  @Override
  public ListAdvertPresenter get() {
    // Nothing is cached here, so each call returns a new presenter built from whatever the
    // providers return at that moment.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), advertRepositoryProvider.get());
  }

  public static ListAdvertPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<AdvertRepository> advertRepositoryProvider) {
    return new ListAdvertPresenter_Factory(applicationRepositoryProvider, schedulerProvider, advertRepositoryProvider);
  }

  public static ListAdvertPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, AdvertRepository advertRepository) {
    // Argument order matches the presenter constructor: application repository, scheduler
    // provider, advert repository.
    return new ListAdvertPresenter(applicationRepository, schedulerProvider, advertRepository);
  }
}
