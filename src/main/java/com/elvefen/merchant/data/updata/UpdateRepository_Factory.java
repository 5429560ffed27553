/*
 * Supplies UpdateRepository instances by reading the single IUpdateRemoteApi provider and calling
 * the constructor through newInstance. It keeps no instance itself, so each get call builds a new
 * repository.
 */
package com.elvefen.merchant.data.updata;

import com.elvefen.merchant.data.updata.remote.IUpdateRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRepository_Factory implements Factory<UpdateRepository> {
  private final Provider<IUpdateRemoteApi> remoteApiProvider;

  public UpdateRepository_Factory(Provider<IUpdateRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  /**
   * Resolves the provider on every call rather than once at construction.
   */
  @Override
  public UpdateRepository get() {
    return newInstance(remoteApiProvider.get());
  }

  public static UpdateRepository_Factory create(Provider<IUpdateRemoteApi> remoteApiProvider) {
    return new UpdateRepository_Factory(remoteApiProvider);
  }

  public static UpdateRepository newInstance(IUpdateRemoteApi remoteApi) {
    return new UpdateRepository(remoteApi);
  }
}
