/*
 * Dagger members injector that sets AndroidApplication's repository field from a provider.
 */
package com.elvefen.merchant.application;

import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidApplication_MembersInjector implements MembersInjector<AndroidApplication> {
  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public AndroidApplication_MembersInjector(
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  public static MembersInjector<AndroidApplication> create(
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new AndroidApplication_MembersInjector(mApplicationRepositoryProvider);
  }

  @Override
  public void injectMembers(AndroidApplication instance) {
    // The provider is queried on every injection, so its scope decides whether injected instances
    // share one repository.
    injectMApplicationRepository(instance, mApplicationRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires mApplicationRepository to be non-private and in
   * this package.
   */
  public static void injectMApplicationRepository(AndroidApplication instance,
      IApplicationRepository mApplicationRepository) {
    instance.mApplicationRepository = mApplicationRepository;
  }
}
