/*
 * Supplies the LongTimeType Retrofit: get() takes a Context and the IApplicationRepository from
 * their providers and passes both to HttpModule.provideLongTimeRetrofit. That method builds its
 * own client with 60-second timeouts rather than taking an injected OkHttpClient. create wires the
 * factory, and the static method runs the module call by itself.
 */
package com.elvefen.merchant.di.modules;

import android.content.Context;

import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideLongTimeRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public HttpModule_ProvideLongTimeRetrofitFactory(HttpModule module,
      Provider<Context> mContextProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read when get() runs, not in the constructor, so building the factory
    // resolves nothing.
    return provideLongTimeRetrofit(module, mContextProvider.get(), mApplicationRepositoryProvider.get());
  }

  public static HttpModule_ProvideLongTimeRetrofitFactory create(HttpModule module,
      Provider<Context> mContextProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new HttpModule_ProvideLongTimeRetrofitFactory(module, mContextProvider, mApplicationRepositoryProvider);
  }

  public static Retrofit provideLongTimeRetrofit(HttpModule instance, Context mContext,
      IApplicationRepository mApplicationRepository) {
    // checkNotNullFromProvides throws if the module returns null, so a missing Retrofit shows up
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideLongTimeRetrofit(mContext, mApplicationRepository));
  }
}
