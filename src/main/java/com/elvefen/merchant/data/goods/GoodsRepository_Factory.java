/*
 * Builds GoodsRepository instances for Dagger from an IGoodsRemoteApi provider.
 */
package com.elvefen.merchant.data.goods;

import com.elvefen.merchant.data.goods.remote.IGoodsRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsRepository_Factory implements Factory<GoodsRepository> {
  private final Provider<IGoodsRemoteApi> remoteApiProvider;

  public GoodsRepository_Factory(Provider<IGoodsRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public GoodsRepository get() {
    // Takes a fresh value from the provider on each call and wraps it in a new repository.
    return newInstance(remoteApiProvider.get());
  }

  public static GoodsRepository_Factory create(Provider<IGoodsRemoteApi> remoteApiProvider) {
    return new GoodsRepository_Factory(remoteApiProvider);
  }

  /**
   * Direct route for an api already in hand; the repository's constructor still passes it through
   * Preconditions.
   */
  public static GoodsRepository newInstance(IGoodsRemoteApi remoteApi) {
    return new GoodsRepository(remoteApi);
  }
}
