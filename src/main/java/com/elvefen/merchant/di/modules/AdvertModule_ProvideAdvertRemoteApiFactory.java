/*
 * Provides IAdvertRemoteApi: each get() pulls an AdvertRemoteApi from its provider and returns it
 * through AdvertModule.provideAdvertRemoteApi, which hands back the same object typed as the
 * interface. create wires the factory, and the static method runs the module call without one.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.advert.remote.AdvertRemoteApi;
import com.elvefen.merchant.data.advert.remote.IAdvertRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertModule_ProvideAdvertRemoteApiFactory implements Factory<IAdvertRemoteApi> {
  private final AdvertModule module;

  private final Provider<AdvertRemoteApi> remoteApiProvider;

  public AdvertModule_ProvideAdvertRemoteApiFactory(AdvertModule module,
      Provider<AdvertRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public IAdvertRemoteApi get() {
    // get() asks the provider on every call, and this class keeps no instance of its own.
    return provideAdvertRemoteApi(module, remoteApiProvider.get());
  }

  public static AdvertModule_ProvideAdvertRemoteApiFactory create(AdvertModule module,
      Provider<AdvertRemoteApi> remoteApiProvider) {
    return new AdvertModule_ProvideAdvertRemoteApiFactory(module, remoteApiProvider);
  }

  public static IAdvertRemoteApi provideAdvertRemoteApi(AdvertModule instance,
      AdvertRemoteApi advertRemoteApi) {
    // A null result makes this throw, so the failure shows here and not later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertRemoteApi(advertRemoteApi));
  }
}
