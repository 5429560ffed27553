/*
 * Builds UserRemoteApi from providers for the HTTP service, the application repository and the
 * JSON handler. get() draws one value from each provider on every call and passes them to the
 * constructor, so each call gives a new instance. create only stores the providers, and
 * newInstance constructs directly from ready dependencies. A null from any provider makes the
 * UserRemoteApi constructor throw NullPointerException.
 */
package com.elvefen.merchant.data.user.remote;

import com.base.library.util.handler.IJsonHandler;
import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteApi_Factory implements Factory<UserRemoteApi> {
  private final Provider<UserRemoteService> userRemoteServiceProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  public UserRemoteApi_Factory(Provider<UserRemoteService> userRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    this.userRemoteServiceProvider = userRemoteServiceProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  @Override
  public UserRemoteApi get() {
    // The arguments are taken in constructor order: service, application repository, JSON handler.
    return newInstance(userRemoteServiceProvider.get(), applicationRepositoryProvider.get(), jsonHandlerProvider.get());
  }

  public static UserRemoteApi_Factory create(
      Provider<UserRemoteService> userRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    return new UserRemoteApi_Factory(userRemoteServiceProvider, applicationRepositoryProvider, jsonHandlerProvider);
  }

  public static UserRemoteApi newInstance(UserRemoteService userRemoteService, IApplicationRepository applicationRepository, IJsonHandler jsonHandler) {
    return new UserRemoteApi(userRemoteService, applicationRepository, jsonHandler);
  }
}
