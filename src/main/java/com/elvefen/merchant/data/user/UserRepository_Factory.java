/*
 * Builds UserRepository from two providers. get() asks each provider for a value on every call and
 * constructs a new repository. create only wraps the providers, and newInstance constructs
 * directly from ready dependencies.
 */
package com.elvefen.merchant.data.user;

import com.elvefen.merchant.data.user.local.IUserLocalApi;
import com.elvefen.merchant.data.user.remote.IUserRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<IUserLocalApi> localApiProvider;

  private final Provider<IUserRemoteApi> remoteApiProvider;

  public UserRepository_Factory(Provider<IUserLocalApi> localApiProvider,
      Provider<IUserRemoteApi> remoteApiProvider) {
    this.localApiProvider = localApiProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public UserRepository get() {
    // The providers are not called until get(), so their values are fetched each time a repository
    // is built.
    return newInstance(localApiProvider.get(), remoteApiProvider.get());
  }

  public static UserRepository_Factory create(Provider<IUserLocalApi> localApiProvider,
      Provider<IUserRemoteApi> remoteApiProvider) {
    return new UserRepository_Factory(localApiProvider, remoteApiProvider);
  }

  public static UserRepository newInstance(IUserLocalApi localApi, IUserRemoteApi remoteApi) {
    return new UserRepository(localApi, remoteApi);
  }
}
