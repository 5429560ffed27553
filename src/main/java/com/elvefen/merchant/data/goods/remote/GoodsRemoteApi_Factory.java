/*
 * Dagger Factory that builds GoodsRemoteApi from three Providers. get() pulls one value from each
 * provider and passes them to newInstance, which calls the injected constructor. create() is the
 * static way to build the factory, and newInstance also lets a caller build the API directly from
 * ready objects.
 */
package com.elvefen.merchant.data.goods.remote;

import com.base.library.util.handler.IJsonHandler;
import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsRemoteApi_Factory implements Factory<GoodsRemoteApi> {
  private final Provider<GoodsRemoteService> goodsRemoteServiceProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  public GoodsRemoteApi_Factory(
      Provider<GoodsRemoteService> goodsRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    this.goodsRemoteServiceProvider = goodsRemoteServiceProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  /**
   * The providers are queried on every call, and each get() constructs a new GoodsRemoteApi.
   */
  @Override
  public GoodsRemoteApi get() {
    return newInstance(
        goodsRemoteServiceProvider.get(),
        applicationRepositoryProvider.get(),
        jsonHandlerProvider.get());
  }

  public static GoodsRemoteApi_Factory create(
      Provider<GoodsRemoteService> goodsRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    return new GoodsRemoteApi_Factory(
        goodsRemoteServiceProvider, applicationRepositoryProvider, jsonHandlerProvider);
  }

  /** Proxies {@link GoodsRemoteApi#GoodsRemoteApi(GoodsRemoteService, IApplicationRepository, IJsonHandler)}. */
  public static GoodsRemoteApi newInstance(
      GoodsRemoteService goodsRemoteService,
      IApplicationRepository applicationRepository,
      IJsonHandler jsonHandler) {
    // Arguments are not checked here; the constructor's Preconditions.checkNotNull calls receive
    // them as given.
    return new GoodsRemoteApi(goodsRemoteService, applicationRepository, jsonHandler);
  }
}
