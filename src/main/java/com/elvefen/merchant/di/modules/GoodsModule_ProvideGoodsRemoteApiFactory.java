/*
 * Provides IGoodsRemoteApi: each get() takes a GoodsRemoteApi from its provider and returns it
 * through GoodsModule.provideGoodsRemoteApi, which passes the same object back typed as the
 * interface. create wires the factory, and the static method runs the module call alone.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.goods.remote.GoodsRemoteApi;
import com.elvefen.merchant.data.goods.remote.IGoodsRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsModule_ProvideGoodsRemoteApiFactory implements Factory<IGoodsRemoteApi> {
  private final GoodsModule module;

  private final Provider<GoodsRemoteApi> remoteApiProvider;

  public GoodsModule_ProvideGoodsRemoteApiFactory(GoodsModule module,
      Provider<GoodsRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public IGoodsRemoteApi get() {
    // The provider is asked on every call, and no instance is held here.
    return provideGoodsRemoteApi(module, remoteApiProvider.get());
  }

  public static GoodsModule_ProvideGoodsRemoteApiFactory create(GoodsModule module,
      Provider<GoodsRemoteApi> remoteApiProvider) {
    return new GoodsModule_ProvideGoodsRemoteApiFactory(module, remoteApiProvider);
  }

  public static IGoodsRemoteApi provideGoodsRemoteApi(GoodsModule instance,
      GoodsRemoteApi goodsRemoteApi) {
    // Throws if the module method returns null instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideGoodsRemoteApi(goodsRemoteApi));
  }
}
