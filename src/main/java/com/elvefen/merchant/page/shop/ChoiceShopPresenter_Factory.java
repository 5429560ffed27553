/*
 * Builds ChoiceShopPresenter objects for Dagger from four providers: application repository,
 * scheduler provider, order repository and user repository. The constructor, or create, stores the
 * providers. Each get call then pulls a value from every provider, in the presenter constructor's
 * parameter order, and passes them to newInstance, which calls the presenter constructor directly.
 */
package com.elvefen.merchant.page.shop;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoiceShopPresenter_Factory implements Factory<ChoiceShopPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChoiceShopPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChoiceShopPresenter get() {
    // Providers are asked here, at each get call, not when the factory is built, so whether a
    // dependency is shared or fresh is up to its provider.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        orderRepositoryProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; every call returns a new factory.
   */
  public static ChoiceShopPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChoiceShopPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        orderRepositoryProvider,
        userRepositoryProvider);
  }

  /**
   * Works without providers when the four dependencies are already in hand; the argument order
   * must match the presenter constructor.
   */
  public static ChoiceShopPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      OrderRepository orderRepository,
      UserRepository userRepository) {
    return new ChoiceShopPresenter(
        applicationRepository, schedulerProvider, orderRepository, userRepository);
  }
}
