/*
 * Provides IUpdateRemoteApi. get() resolves an UpdateRemoteApi from the stored provider and passes
 * it through the static provideUpdateRemoteApi, which calls UpdateModule's binding method. That
 * method returns the object as the interface type, so callers get exactly the instance the
 * provider produced.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.updata.remote.IUpdateRemoteApi;
import com.elvefen.merchant.data.updata.remote.UpdateRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateModule_ProvideUpdateRemoteApiFactory implements Factory<IUpdateRemoteApi> {
  private final UpdateModule module;

  private final Provider<UpdateRemoteApi> remoteApiProvider;

  public UpdateModule_ProvideUpdateRemoteApiFactory(UpdateModule module,
      Provider<UpdateRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public IUpdateRemoteApi get() {
    // There is no memoisation in this class, so two get() calls can return different objects if
    // the provider does.
    return provideUpdateRemoteApi(module, remoteApiProvider.get());
  }

  public static UpdateModule_ProvideUpdateRemoteApiFactory create(UpdateModule module,
      Provider<UpdateRemoteApi> remoteApiProvider) {
    return new UpdateModule_ProvideUpdateRemoteApiFactory(module, remoteApiProvider);
  }

  public static IUpdateRemoteApi provideUpdateRemoteApi(UpdateModule instance,
      UpdateRemoteApi api) {
    // This wrapper throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateRemoteApi(api));
  }
}
