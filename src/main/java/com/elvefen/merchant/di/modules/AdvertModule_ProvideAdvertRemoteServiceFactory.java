/*
 * Produces the AdvertRemoteService proxy: get() takes a Retrofit from its provider and calls
 * AdvertModule.provideAdvertRemoteService, which has Retrofit implement the interface. The module
 * method asks for the ResultType Retrofit, so that is the instance this provider has to supply.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.advert.remote.AdvertRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdvertModule_ProvideAdvertRemoteServiceFactory implements Factory<AdvertRemoteService> {
  private final AdvertModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AdvertModule_ProvideAdvertRemoteServiceFactory(AdvertModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdvertRemoteService get() {
    // The Retrofit is fetched on each call, not when the factory is built.
    return provideAdvertRemoteService(module, retrofitProvider.get());
  }

  public static AdvertModule_ProvideAdvertRemoteServiceFactory create(AdvertModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AdvertModule_ProvideAdvertRemoteServiceFactory(module, retrofitProvider);
  }

  public static AdvertRemoteService provideAdvertRemoteService(AdvertModule instance,
      Retrofit retrofit) {
    // A null service from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertRemoteService(retrofit));
  }
}
