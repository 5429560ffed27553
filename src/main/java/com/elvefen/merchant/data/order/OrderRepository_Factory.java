/*
 * Dagger factory for OrderRepository: get() pulls an IOrderRemoteApi from the stored provider and
 * builds a new OrderRepository on each call, while newInstance skips the provider when a caller
 * already holds the dependency.
 */
package com.elvefen.merchant.data.order;

import com.elvefen.merchant.data.order.remote.IOrderRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<IOrderRemoteApi> remoteApiProvider;

  public OrderRepository_Factory(Provider<IOrderRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public OrderRepository get() {
    return newInstance(remoteApiProvider.get());
  }

  public static OrderRepository_Factory create(Provider<IOrderRemoteApi> remoteApiProvider) {
    return new OrderRepository_Factory(remoteApiProvider);
  }

  public static OrderRepository newInstance(IOrderRemoteApi remoteApi) {
    return new OrderRepository(remoteApi);
  }
}
