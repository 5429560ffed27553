/*
 * Builds LoadingView objects for Dagger: get() pulls an Activity from the stored provider on each
 * call and passes it to newInstance, which calls the constructor, so each get() returns a new
 * view.
 */
package com.elvefen.merchant.common.loading;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingView_Factory implements Factory<LoadingView> {
  private final Provider<Activity> activityProvider;

  public LoadingView_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoadingView get() {
    return newInstance(activityProvider.get());
  }

  public static LoadingView_Factory create(Provider<Activity> activityProvider) {
    return new LoadingView_Factory(activityProvider);
  }

  public static LoadingView newInstance(Activity activity) {
    return new LoadingView(activity);
  }
}
