/*
 * Supplies ISchedulerProvider. get() takes a SchedulerProvider from the stored provider and calls
 * the static provideSchedulerProvider, which runs UtilModule's binding method and rejects a null
 * result.
 */
package com.elvefen.merchant.di.modules;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.base.library.util.schedulers.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideSchedulerProviderFactory implements Factory<ISchedulerProvider> {
  private final UtilModule module;

  /**
   * This field is a javax.inject Provider that yields SchedulerProvider objects, despite its name.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UtilModule_ProvideSchedulerProviderFactory(UtilModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ISchedulerProvider get() {
    // The dependency lookup happens on every call, so any sharing of one SchedulerProvider comes
    // from the injected provider, not from this class.
    return provideSchedulerProvider(module, schedulerProvider.get());
  }

  public static UtilModule_ProvideSchedulerProviderFactory create(UtilModule module,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UtilModule_ProvideSchedulerProviderFactory(module, schedulerProvider);
  }

  public static ISchedulerProvider provideSchedulerProvider(UtilModule instance,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider(schedulerProvider));
  }
}
