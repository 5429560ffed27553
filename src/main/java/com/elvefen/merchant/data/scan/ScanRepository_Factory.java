/*
 * Dagger factory for ScanRepository. Each get() call resolves the provider again and builds a new
 * repository, so any singleton sharing must come from the component that wraps this factory.
 */
package com.elvefen.merchant.data.scan;

import com.elvefen.merchant.data.scan.remote.IScanRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanRepository_Factory implements Factory<ScanRepository> {
  private final Provider<IScanRemoteApi> remoteApiProvider;

  public ScanRepository_Factory(Provider<IScanRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public ScanRepository get() {
    return newInstance(remoteApiProvider.get());
  }

  public static ScanRepository_Factory create(Provider<IScanRemoteApi> remoteApiProvider) {
    return new ScanRepository_Factory(remoteApiProvider);
  }

  public static ScanRepository newInstance(IScanRemoteApi remoteApi) {
    return new ScanRepository(remoteApi);
  }
}
