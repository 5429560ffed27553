/*
 * Provides IOrderRemoteApi: each get() takes an OrderRemoteApi from its provider and returns it
 * through OrderModule.provideOrderRemoteApi, which passes the same object back typed as the
 * interface. create wires the factory, and the static method runs the module call alone.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.order.remote.IOrderRemoteApi;
import com.elvefen.merchant.data.order.remote.OrderRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderRemoteApiFactory implements Factory<IOrderRemoteApi> {
  private final OrderModule module;

  private final Provider<OrderRemoteApi> remoteApiProvider;

  public OrderModule_ProvideOrderRemoteApiFactory(OrderModule module,
      Provider<OrderRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public IOrderRemoteApi get() {
    // The provider is asked on every call, and this class keeps no instance itself.
    return provideOrderRemoteApi(module, remoteApiProvider.get());
  }

  public static OrderModule_ProvideOrderRemoteApiFactory create(OrderModule module,
      Provider<OrderRemoteApi> remoteApiProvider) {
    return new OrderModule_ProvideOrderRemoteApiFactory(module, remoteApiProvider);
  }

  public static IOrderRemoteApi provideOrderRemoteApi(OrderModule instance,
      OrderRemoteApi orderRemoteApi) {
    // Throws if the module method returns null instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRemoteApi(orderRemoteApi));
  }
}
