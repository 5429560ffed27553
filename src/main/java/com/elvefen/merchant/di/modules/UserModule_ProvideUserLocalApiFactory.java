/*
 * Exposes IUserLocalApi. get() resolves a UserLocalApi from the provider and calls the static
 * provideUserLocalApi. That helper passes the object through UserModule's binding method and
 * refuses a null result.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.user.local.IUserLocalApi;
import com.elvefen.merchant.data.user.local.UserLocalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserLocalApiFactory implements Factory<IUserLocalApi> {
  private final UserModule module;

  private final Provider<UserLocalApi> localApiProvider;

  public UserModule_ProvideUserLocalApiFactory(UserModule module,
      Provider<UserLocalApi> localApiProvider) {
    this.module = module;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public IUserLocalApi get() {
    // Each call delegates afresh; whether the same local API object comes back depends on the
    // provider passed to the constructor.
    return provideUserLocalApi(module, localApiProvider.get());
  }

  public static UserModule_ProvideUserLocalApiFactory create(UserModule module,
      Provider<UserLocalApi> localApiProvider) {
    return new UserModule_ProvideUserLocalApiFactory(module, localApiProvider);
  }

  public static IUserLocalApi provideUserLocalApi(UserModule instance, UserLocalApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocalApi(api));
  }
}
