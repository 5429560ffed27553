/*
 * Produces UpdateRemoteService instances. get() obtains a Retrofit from the provider and passes it
 * with the module to the static helper, which asks the module to build the service and rejects a
 * null result.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.updata.remote.UpdateRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UpdateModule_ProvideUpdateRemoteServiceFactory implements Factory<UpdateRemoteService> {
  private final UpdateModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UpdateModule_ProvideUpdateRemoteServiceFactory(UpdateModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateRemoteService get() {
    // The Retrofit dependency is resolved on each call rather than at construction, and this class
    // keeps no built service.
    return provideUpdateRemoteService(module, retrofitProvider.get());
  }

  public static UpdateModule_ProvideUpdateRemoteServiceFactory create(UpdateModule module,
      Provider<Retrofit> retrofitProvider) {
    // The static create and the public constructor do the same thing; create only forwards both
    // arguments.
    return new UpdateModule_ProvideUpdateRemoteServiceFactory(module, retrofitProvider);
  }

  public static UpdateRemoteService provideUpdateRemoteService(UpdateModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateRemoteService(retrofit));
  }
}
