/*
 * Supplies an OrderRemoteService to the dependency graph: get() pulls a Retrofit from the injected
 * provider and passes it, with the module instance, to the static provideOrderRemoteService. That
 * method calls the module's own provider method and throws instead of returning null.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.order.remote.OrderRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderModule_ProvideOrderRemoteServiceFactory implements Factory<OrderRemoteService> {
  private final OrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderModule_ProvideOrderRemoteServiceFactory(OrderModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderRemoteService get() {
    // The factory keeps no instance of its own, so each get() asks the Retrofit provider again and
    // calls the module method again.
    return provideOrderRemoteService(module, retrofitProvider.get());
  }

  public static OrderModule_ProvideOrderRemoteServiceFactory create(OrderModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OrderModule_ProvideOrderRemoteServiceFactory(module, retrofitProvider);
  }

  public static OrderRemoteService provideOrderRemoteService(OrderModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRemoteService(retrofit));
  }
}
