/*
 * Supplies MainPresenter instances for Dagger. It holds one provider for each constructor
 * dependency, and on each get it takes a value from every provider and passes them to the
 * constructor in parameter order. The static create and newInstance methods build the factory, or
 * a presenter, directly.
 */
package com.elvefen.merchant.page.main;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MainPresenter_Factory(Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each provider is asked again on every call, so every get returns a new presenter; whether its
   * dependencies are shared depends on how the providers are scoped.
   */
  @Override
  public MainPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        orderRepositoryProvider.get(),
        userRepositoryProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MainPresenter_Factory(applicationRepositoryProvider, schedulerProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the presenter from the given objects with no providers involved; the arguments must
   * follow the constructor's order.
   */
  public static MainPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, OrderRepository orderRepository,
      UserRepository userRepository) {
    return new MainPresenter(applicationRepository, schedulerProvider, orderRepository, userRepository);
  }
}
