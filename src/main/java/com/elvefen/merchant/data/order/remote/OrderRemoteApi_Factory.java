/*
 * Dagger factory for OrderRemoteApi that keeps one provider per constructor argument. get() asks
 * each provider for its value in argument order and passes the three to newInstance, which calls
 * the constructor directly, while create is the static entry point that builds the factory from
 * the providers. The factory caches nothing, so each get() constructs a new OrderRemoteApi from
 * whatever the providers return.
 */
package com.elvefen.merchant.data.order.remote;

import com.base.library.util.handler.IJsonHandler;
import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRemoteApi_Factory implements Factory<OrderRemoteApi> {
  private final Provider<OrderRemoteService> orderRemoteServiceProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  public OrderRemoteApi_Factory(Provider<OrderRemoteService> orderRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    this.orderRemoteServiceProvider = orderRemoteServiceProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  @Override
  public OrderRemoteApi get() {
    return newInstance(orderRemoteServiceProvider.get(), applicationRepositoryProvider.get(), jsonHandlerProvider.get());
  }

  public static OrderRemoteApi_Factory create(
      Provider<OrderRemoteService> orderRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    return new OrderRemoteApi_Factory(orderRemoteServiceProvider, applicationRepositoryProvider,
        jsonHandlerProvider);
  }

  public static OrderRemoteApi newInstance(OrderRemoteService orderRemoteService,
      IApplicationRepository applicationRepository, IJsonHandler jsonHandler) {
    return new OrderRemoteApi(orderRemoteService, applicationRepository, jsonHandler);
  }
}
