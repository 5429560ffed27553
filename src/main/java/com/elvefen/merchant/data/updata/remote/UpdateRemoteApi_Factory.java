/*
 * Builds UpdateRemoteApi instances for Dagger from three providers, one for each constructor
 * argument. create wraps the providers in a factory. get resolves every provider at call time and
 * hands the values to newInstance, which calls the constructor directly. No instance is cached
 * here, so each get call constructs a new UpdateRemoteApi.
 */
package com.elvefen.merchant.data.updata.remote;

import com.base.library.util.handler.IJsonHandler;
import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRemoteApi_Factory implements Factory<UpdateRemoteApi> {
  private final Provider<UpdateRemoteService> updataRemoteServiceProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  public UpdateRemoteApi_Factory(
      Provider<UpdateRemoteService> updataRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    this.updataRemoteServiceProvider = updataRemoteServiceProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  /**
   * Arguments follow the constructor order: service, application repository, JSON handler, each
   * fetched anew from its provider.
   */
  @Override
  public UpdateRemoteApi get() {
    return newInstance(
        updataRemoteServiceProvider.get(),
        applicationRepositoryProvider.get(),
        jsonHandlerProvider.get());
  }

  public static UpdateRemoteApi_Factory create(
      Provider<UpdateRemoteService> updataRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    return new UpdateRemoteApi_Factory(
        updataRemoteServiceProvider, applicationRepositoryProvider, jsonHandlerProvider);
  }

  public static UpdateRemoteApi newInstance(
      UpdateRemoteService updataRemoteService,
      IApplicationRepository applicationRepository,
      IJsonHandler jsonHandler) {
    return new UpdateRemoteApi(updataRemoteService, applicationRepository, jsonHandler);
  }
}
