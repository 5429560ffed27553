/*
 * Dagger factory for OrderDetailPresenter that keeps one Provider per constructor argument. get()
 * asks each provider for a value and passes the values to newInstance, which calls the constructor
 * in the order application repository, scheduler provider, order repository.
 */
package com.elvefen.merchant.page.order.presenter;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderDetailPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        orderRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get() is
   * called.
   */
  public static OrderDetailPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderDetailPresenter_Factory(
        applicationRepositoryProvider, schedulerProvider, orderRepositoryProvider);
  }

  /**
   * Builds a presenter directly from ready values, without going through any provider.
   */
  public static OrderDetailPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      OrderRepository orderRepository) {
    return new OrderDetailPresenter(applicationRepository, schedulerProvider, orderRepository);
  }
}
