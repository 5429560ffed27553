/*
 * Supplies the StringType Retrofit: get() takes an OkHttpClient and the repository from their
 * providers, and HttpModule.provideStringRetrofit runs the same in-place SSL replacement on that
 * client before building a Retrofit with RetrofitFactory's string creator. If this client is the
 * same instance the ResultType factory received, the verifier gets wrapped a second time.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideStringRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public HttpModule_ProvideStringRetrofitFactory(HttpModule module,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.module = module;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read when get() runs, so the client and repository are resolved only once
    // this Retrofit is requested.
    return provideStringRetrofit(module, mOkHttpClientProvider.get(), mApplicationRepositoryProvider.get());
  }

  public static HttpModule_ProvideStringRetrofitFactory create(HttpModule module,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new HttpModule_ProvideStringRetrofitFactory(module, mOkHttpClientProvider, mApplicationRepositoryProvider);
  }

  public static Retrofit provideStringRetrofit(HttpModule instance, OkHttpClient mOkHttpClient,
      IApplicationRepository mApplicationRepository) {
    // A null Retrofit from the module makes checkNotNullFromProvides throw here rather than at the
    // first request.
    return Preconditions.checkNotNullFromProvides(instance.provideStringRetrofit(mOkHttpClient, mApplicationRepository));
  }
}
