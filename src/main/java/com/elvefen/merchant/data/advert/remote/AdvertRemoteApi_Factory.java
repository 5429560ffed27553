/*
 * Builds AdvertRemoteApi instances for Dagger from three providers, one per constructor argument.
 * The static create method wraps the providers in a factory; get asks each provider for a value at
 * call time and passes them to newInstance, which calls the constructor directly.
 */
package com.elvefen.merchant.data.advert.remote;

import com.base.library.util.handler.IJsonHandler;
import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertRemoteApi_Factory implements Factory<AdvertRemoteApi> {
  private final Provider<AdvertRemoteService> advertRemoteServiceProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  public AdvertRemoteApi_Factory(
      Provider<AdvertRemoteService> advertRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    this.advertRemoteServiceProvider = advertRemoteServiceProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  /**
   * Nothing is cached here, so each call to get builds a new AdvertRemoteApi and fetches fresh
   * provider values; any reuse of one instance must come from outside this class.
   */
  @Override
  public AdvertRemoteApi get() {
    return newInstance(advertRemoteServiceProvider.get(), applicationRepositoryProvider.get(), jsonHandlerProvider.get());
  }

  public static AdvertRemoteApi_Factory create(
      Provider<AdvertRemoteService> advertRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    return new AdvertRemoteApi_Factory(advertRemoteServiceProvider, applicationRepositoryProvider, jsonHandlerProvider);
  }

  /**
   * Usable without providers, for example when the three dependencies are already in hand.
   */
  public static AdvertRemoteApi newInstance(AdvertRemoteService advertRemoteService, IApplicationRepository applicationRepository, IJsonHandler jsonHandler) {
    return new AdvertRemoteApi(advertRemoteService, applicationRepository, jsonHandler);
  }
}
