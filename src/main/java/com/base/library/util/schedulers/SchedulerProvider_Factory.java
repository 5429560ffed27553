/*
 * Supplies SchedulerProvider for injection. create() hands out one factory held in a nested holder
 * class, which is set up on first use, and get() builds a fresh SchedulerProvider on each call.
 */
package com.base.library.util.schedulers;

import dagger.internal.Factory;

public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    return newInstance();
  }

  public static SchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProvider newInstance() {
    return new SchedulerProvider();
  }

  private static final class InstanceHolder {
    private static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();
  }
}
