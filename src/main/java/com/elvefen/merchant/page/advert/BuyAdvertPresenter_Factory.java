/*
 * Builds BuyAdvertPresenter instances for dependency injection. The four providers are stored and
 * queried again on every get call, so each get returns a new presenter built from whatever the
 * providers supply at that moment. create wraps providers into a factory, and newInstance calls
 * the constructor directly with dependencies that are already resolved.
 */
package com.elvefen.merchant.page.advert;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyAdvertPresenter_Factory implements Factory<BuyAdvertPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public BuyAdvertPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public BuyAdvertPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        orderRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor. It does not check the providers, so a null provider
   * surfaces only when get is called.
   */
  public static BuyAdvertPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new BuyAdvertPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        orderRepositoryProvider);
  }

  /**
   * Used by get, and also callable by code that already holds the four dependencies. The argument
   * order matches the presenter constructor.
   */
  public static BuyAdvertPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      OrderRepository orderRepository) {
    return new BuyAdvertPresenter(
        applicationRepository, schedulerProvider, userRepository, orderRepository);
  }
}
