/*
 * Builds UserLocalApi from a Context provider. get() takes a Context from the provider on each
 * call. create wraps the provider, and newInstance constructs directly.
 */
package com.elvefen.merchant.data.user.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocalApi_Factory implements Factory<UserLocalApi> {
  private final Provider<Context> contextProvider;

  public UserLocalApi_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocalApi get() {
    return newInstance(contextProvider.get());
  }

  public static UserLocalApi_Factory create(Provider<Context> contextProvider) {
    return new UserLocalApi_Factory(contextProvider);
  }

  public static UserLocalApi newInstance(Context context) {
    return new UserLocalApi(context);
  }
}
