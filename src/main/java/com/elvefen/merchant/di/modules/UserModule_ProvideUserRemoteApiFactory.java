/*
 * Supplies IUserRemoteApi by taking the UserRemoteApi that the provider returns and routing it
 * through UserModule's binding method via the static helper. The helper throws rather than return
 * null.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.user.remote.IUserRemoteApi;
import com.elvefen.merchant.data.user.remote.UserRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserRemoteApiFactory implements Factory<IUserRemoteApi> {
  private final UserModule module;

  private final Provider<UserRemoteApi> remoteApiProvider;

  public UserModule_ProvideUserRemoteApiFactory(UserModule module,
      Provider<UserRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public IUserRemoteApi get() {
    // This class holds only the module and the provider, so every get() repeats the provider
    // lookup and the module call.
    return provideUserRemoteApi(module, remoteApiProvider.get());
  }

  public static UserModule_ProvideUserRemoteApiFactory create(UserModule module,
      Provider<UserRemoteApi> remoteApiProvider) {
    return new UserModule_ProvideUserRemoteApiFactory(module, remoteApiProvider);
  }

  public static IUserRemoteApi provideUserRemoteApi(UserModule instance, UserRemoteApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRemoteApi(api));
  }
}
