/*
 * Provides an IJsonHandler by fetching a GsonHandler from the provider and passing it through
 * UtilModule's binding method with the static helper. The helper throws if that method returns
 * null.
 */
package com.elvefen.merchant.di.modules;

import com.base.library.util.handler.GsonHandler;
import com.base.library.util.handler.IJsonHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideJsonHandlerFactory implements Factory<IJsonHandler> {
  private final UtilModule module;

  private final Provider<GsonHandler> gsonHandlerProvider;

  public UtilModule_ProvideJsonHandlerFactory(UtilModule module,
      Provider<GsonHandler> gsonHandlerProvider) {
    this.module = module;
    this.gsonHandlerProvider = gsonHandlerProvider;
  }

  @Override
  public IJsonHandler get() {
    // The factory stores no handler, so each get() asks the GsonHandler provider again.
    return provideJsonHandler(module, gsonHandlerProvider.get());
  }

  public static UtilModule_ProvideJsonHandlerFactory create(UtilModule module,
      Provider<GsonHandler> gsonHandlerProvider) {
    // create only forwards its arguments to the constructor.
    return new UtilModule_ProvideJsonHandlerFactory(module, gsonHandlerProvider);
  }

  public static IJsonHandler provideJsonHandler(UtilModule instance, GsonHandler gsonHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideJsonHandler(gsonHandler));
  }
}
