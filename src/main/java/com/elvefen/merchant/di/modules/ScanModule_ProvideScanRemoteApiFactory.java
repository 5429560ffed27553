/*
 * Turns a ScanRemoteApi into an IScanRemoteApi for the graph. get() fetches the concrete API from
 * the provider and routes it through the static provideScanRemoteApi, which calls ScanModule's
 * binding method. That binding method returns its argument unchanged.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.scan.remote.IScanRemoteApi;
import com.elvefen.merchant.data.scan.remote.ScanRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_ProvideScanRemoteApiFactory implements Factory<IScanRemoteApi> {
  private final ScanModule module;

  private final Provider<ScanRemoteApi> remoteApiProvider;

  public ScanModule_ProvideScanRemoteApiFactory(ScanModule module,
      Provider<ScanRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public IScanRemoteApi get() {
    // Nothing is cached here, so the lifetime of the returned object depends on the provider
    // supplied at construction.
    return provideScanRemoteApi(module, remoteApiProvider.get());
  }

  public static ScanModule_ProvideScanRemoteApiFactory create(ScanModule module,
      Provider<ScanRemoteApi> remoteApiProvider) {
    return new ScanModule_ProvideScanRemoteApiFactory(module, remoteApiProvider);
  }

  public static IScanRemoteApi provideScanRemoteApi(ScanModule instance, ScanRemoteApi api) {
    // A null from the module method causes an exception instead of a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideScanRemoteApi(api));
  }
}
