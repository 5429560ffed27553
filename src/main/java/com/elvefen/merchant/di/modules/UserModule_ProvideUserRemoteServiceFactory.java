package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.user.remote.UserRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds UserRemoteService values on demand. get() draws a Retrofit from the provider and hands it
 * with the module to the static provideUserRemoteService, which asks the module to create the
 * Retrofit proxy.
 */
public final class UserModule_ProvideUserRemoteServiceFactory implements Factory<UserRemoteService> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideUserRemoteServiceFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRemoteService get() {
    // No instance is stored, so every call goes back to the Retrofit provider and to the module.
    return provideUserRemoteService(module, retrofitProvider.get());
  }

  public static UserModule_ProvideUserRemoteServiceFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideUserRemoteServiceFactory(module, retrofitProvider);
  }

  public static UserRemoteService provideUserRemoteService(UserModule instance, Retrofit retrofit) {
    // A null from the module method is rejected here with an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRemoteService(retrofit));
  }
}
