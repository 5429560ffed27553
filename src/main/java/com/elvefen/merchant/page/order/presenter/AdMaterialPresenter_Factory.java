/*
 * Builds AdMaterialPresenter instances for dependency injection. It holds one Provider for each
 * constructor argument, and on each get call it asks every provider for a value and passes the
 * four values, in the constructor's order, to a new presenter.
 */
package com.elvefen.merchant.page.order.presenter;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.updata.UpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdMaterialPresenter_Factory implements Factory<AdMaterialPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public AdMaterialPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public AdMaterialPresenter get() {
    // Each call builds a new presenter and asks each provider again. Whether the dependencies
    // themselves are shared depends on the providers.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        updateRepositoryProvider.get(),
        orderRepositoryProvider.get());
  }

  public static AdMaterialPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    // create only stores the four providers, and nothing is fetched from them until get is called.
    return new AdMaterialPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        updateRepositoryProvider,
        orderRepositoryProvider);
  }

  /** Proxies {@link AdMaterialPresenter#AdMaterialPresenter} */
  public static AdMaterialPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UpdateRepository updateRepository,
      OrderRepository orderRepository) {
    // newInstance calls the constructor directly, so its null checks still apply to values passed
    // here.
    return new AdMaterialPresenter(
        applicationRepository, schedulerProvider, updateRepository, orderRepository);
  }
}
