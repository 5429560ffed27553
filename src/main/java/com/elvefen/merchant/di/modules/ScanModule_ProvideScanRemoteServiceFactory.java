/*
 * Yields a ScanRemoteService. get() takes a Retrofit from the provider and passes it with the
 * module to the static helper, which has the module create the proxy through Retrofit.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.scan.remote.ScanRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScanModule_ProvideScanRemoteServiceFactory implements Factory<ScanRemoteService> {
  private final ScanModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ScanModule_ProvideScanRemoteServiceFactory(ScanModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScanRemoteService get() {
    // Every call repeats both the provider lookup and the module call, because this class stores
    // no result.
    return provideScanRemoteService(module, retrofitProvider.get());
  }

  public static ScanModule_ProvideScanRemoteServiceFactory create(ScanModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ScanModule_ProvideScanRemoteServiceFactory(module, retrofitProvider);
  }

  public static ScanRemoteService provideScanRemoteService(ScanModule instance, Retrofit retrofit) {
    // A null service from the module is rejected with an exception here rather than handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideScanRemoteService(retrofit));
  }
}
