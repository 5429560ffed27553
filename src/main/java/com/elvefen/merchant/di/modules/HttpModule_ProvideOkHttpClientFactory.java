/*
 * Supplies the OkHttpClient: each get() takes a Context and the IApplicationRepository from their
 * providers and calls HttpModule.provideOkHttpClient, which adds the cookie interceptor to a
 * client from OkHttpFactory. The Result and String Retrofit factories take a provider of this same
 * type, and their module methods change the client they receive in place.
 */
package com.elvefen.merchant.di.modules;

import android.content.Context;

import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module,
      Provider<Context> mContextProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Dependencies are fetched on each call rather than at construction, so building the factory
    // creates no client.
    return provideOkHttpClient(module, mContextProvider.get(), mApplicationRepositoryProvider.get());
  }

  public static HttpModule_ProvideOkHttpClientFactory create(HttpModule module,
      Provider<Context> mContextProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, mContextProvider, mApplicationRepositoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpModule instance, Context mContext,
      IApplicationRepository mApplicationRepository) {
    // A null client from the module makes checkNotNullFromProvides throw before it can reach any
    // Retrofit builder.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(mContext, mApplicationRepository));
  }
}
