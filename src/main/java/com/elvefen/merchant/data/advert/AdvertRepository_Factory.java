/*
 * Lets Dagger build AdvertRepository: get() reads the remote API from its provider on each call
 * and passes it to newInstance, which calls the injected constructor. The factory keeps no
 * instance of its own, so each get() constructs a new repository.
 */
package com.elvefen.merchant.data.advert;

import com.elvefen.merchant.data.advert.remote.IAdvertRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertRepository_Factory implements Factory<AdvertRepository> {
  private final Provider<IAdvertRemoteApi> remoteApiProvider;

  public AdvertRepository_Factory(Provider<IAdvertRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public AdvertRepository get() {
    return newInstance(remoteApiProvider.get());
  }

  public static AdvertRepository_Factory create(Provider<IAdvertRemoteApi> remoteApiProvider) {
    return new AdvertRepository_Factory(remoteApiProvider);
  }

  public static AdvertRepository newInstance(IAdvertRemoteApi remoteApi) {
    return new AdvertRepository(remoteApi);
  }
}
