/*
 * Builds ScanRemoteApi instances for Dagger from three providers, one for each constructor
 * argument. The static create method wraps the providers in a factory. get resolves every provider
 * at call time and hands the values to newInstance, which calls the constructor directly. The
 * factory caches no instance of its own, so each get call constructs a new ScanRemoteApi and asks
 * every provider for a value again.
 */
package com.elvefen.merchant.data.scan.remote;

import com.base.library.util.handler.IJsonHandler;
import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanRemoteApi_Factory implements Factory<ScanRemoteApi> {
  private final Provider<ScanRemoteService> scanRemoteServiceProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  public ScanRemoteApi_Factory(
      Provider<ScanRemoteService> scanRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    this.scanRemoteServiceProvider = scanRemoteServiceProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  /**
   * Arguments follow the constructor order: service, application repository, JSON handler, each
   * fetched from its provider on this call.
   */
  @Override
  public ScanRemoteApi get() {
    return newInstance(
        scanRemoteServiceProvider.get(),
        applicationRepositoryProvider.get(),
        jsonHandlerProvider.get());
  }

  public static ScanRemoteApi_Factory create(
      Provider<ScanRemoteService> scanRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    return new ScanRemoteApi_Factory(
        scanRemoteServiceProvider, applicationRepositoryProvider, jsonHandlerProvider);
  }

  public static ScanRemoteApi newInstance(
      ScanRemoteService scanRemoteService,
      IApplicationRepository applicationRepository,
      IJsonHandler jsonHandler) {
    return new ScanRemoteApi(scanRemoteService, applicationRepository, jsonHandler);
  }
}
