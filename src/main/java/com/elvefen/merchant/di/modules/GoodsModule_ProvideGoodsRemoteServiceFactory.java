/*
 * Produces the GoodsRemoteService proxy: get() takes a Retrofit from its provider and calls
 * GoodsModule.provideGoodsRemoteService, which has Retrofit implement the interface. The module
 * method declares the ResultType qualifier, so that Retrofit is the one this provider has to
 * supply.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.goods.remote.GoodsRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GoodsModule_ProvideGoodsRemoteServiceFactory implements Factory<GoodsRemoteService> {
  private final GoodsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GoodsModule_ProvideGoodsRemoteServiceFactory(GoodsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoodsRemoteService get() {
    // The Retrofit is fetched on each call, not at construction.
    return provideGoodsRemoteService(module, retrofitProvider.get());
  }

  public static GoodsModule_ProvideGoodsRemoteServiceFactory create(GoodsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new GoodsModule_ProvideGoodsRemoteServiceFactory(module, retrofitProvider);
  }

  public static GoodsRemoteService provideGoodsRemoteService(GoodsModule instance,
      Retrofit retrofit) {
    // A null service makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideGoodsRemoteService(retrofit));
  }
}
