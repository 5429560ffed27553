/*
 * Builds ApplicationRepository instances for Dagger from a Context provider.
 */
package com.elvefen.merchant.data.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationRepository_Factory implements Factory<ApplicationRepository> {
  private final Provider<Context> androidApplicationProvider;

  public ApplicationRepository_Factory(Provider<Context> androidApplicationProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
  }

  @Override
  public ApplicationRepository get() {
    return newInstance(androidApplicationProvider.get());
  }

  public static ApplicationRepository_Factory create(Provider<Context> androidApplicationProvider) {
    return new ApplicationRepository_Factory(androidApplicationProvider);
  }

  /**
   * Static route that builds a repository from a Context already in hand, without a provider.
   */
  public static ApplicationRepository newInstance(Context androidApplication) {
    return new ApplicationRepository(androidApplication);
  }
}
