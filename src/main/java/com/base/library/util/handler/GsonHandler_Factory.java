/*
 * Supplies GsonHandler for injection. create() returns one factory held in a holder class, while
 * get() builds a new GsonHandler on each call.
 */
package com.base.library.util.handler;

import dagger.internal.Factory;

public final class GsonHandler_Factory implements Factory<GsonHandler> {
  @Override
  public GsonHandler get() {
    return newInstance();
  }

  public static GsonHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonHandler newInstance() {
    return new GsonHandler();
  }

  private static final class InstanceHolder {
    private static final GsonHandler_Factory INSTANCE = new GsonHandler_Factory();
  }
}
