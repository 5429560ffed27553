/*
 * Supplies the ResultType Retrofit: get() takes an OkHttpClient and the repository from their
 * providers, and HttpModule.provideResultRetrofit replaces that client's SSL checks in place, then
 * builds a Retrofit on the repository's base URL. Because the client is changed in place, anything
 * else holding the same instance sees the new verifier and socket factory.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideResultRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public HttpModule_ProvideResultRetrofitFactory(HttpModule module,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.module = module;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read at call time; the client is fetched first and the repository second,
    // matching the module method's parameters.
    return provideResultRetrofit(module, mOkHttpClientProvider.get(), mApplicationRepositoryProvider.get());
  }

  public static HttpModule_ProvideResultRetrofitFactory create(HttpModule module,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new HttpModule_ProvideResultRetrofitFactory(module, mOkHttpClientProvider, mApplicationRepositoryProvider);
  }

  public static Retrofit provideResultRetrofit(HttpModule instance, OkHttpClient mOkHttpClient,
      IApplicationRepository mApplicationRepository) {
    // checkNotNullFromProvides throws if the module returns null instead of handing null to the
    // services that need this Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideResultRetrofit(mOkHttpClient, mApplicationRepository));
  }
}
