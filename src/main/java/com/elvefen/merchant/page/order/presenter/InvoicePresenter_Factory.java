/*
 * Builds InvoicePresenter instances for dependency injection. It keeps one Provider for each of
 * the three constructor arguments, and on each get call it takes a value from every provider and
 * passes them, in the constructor's order, to a new presenter.
 */
package com.elvefen.merchant.page.order.presenter;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicePresenter_Factory implements Factory<InvoicePresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public InvoicePresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public InvoicePresenter get() {
    // Every call returns a new presenter built from fresh provider values.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        orderRepositoryProvider.get());
  }

  public static InvoicePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    // create only wraps the providers, and nothing is fetched until get is called.
    return new InvoicePresenter_Factory(
        applicationRepositoryProvider, schedulerProvider, orderRepositoryProvider);
  }

  /** Proxies {@link InvoicePresenter#InvoicePresenter} */
  public static InvoicePresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      OrderRepository orderRepository) {
    // newInstance goes straight to the constructor, so the constructor's null checks apply to
    // these arguments.
    return new InvoicePresenter(applicationRepository, schedulerProvider, orderRepository);
  }
}
