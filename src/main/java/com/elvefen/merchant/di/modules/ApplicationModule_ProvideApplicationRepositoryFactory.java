/*
 * Exposes ApplicationRepository as IApplicationRepository: each get() takes the concrete
 * repository from its provider and returns it through
 * ApplicationModule.provideApplicationRepository. HttpModule's providers and CookieInterceptor
 * take this interface type, and CookieInterceptor reads the user token from it on every request.
 */
package com.elvefen.merchant.di.modules;

import com.elvefen.merchant.data.app.ApplicationRepository;
import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationRepositoryFactory implements Factory<IApplicationRepository> {
  private final ApplicationModule module;

  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  public ApplicationModule_ProvideApplicationRepositoryFactory(ApplicationModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.module = module;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public IApplicationRepository get() {
    // The provider is consulted at call time, so constructing the factory creates no repository.
    return provideApplicationRepository(module, applicationRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideApplicationRepositoryFactory create(
      ApplicationModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    return new ApplicationModule_ProvideApplicationRepositoryFactory(module, applicationRepositoryProvider);
  }

  public static IApplicationRepository provideApplicationRepository(ApplicationModule instance,
      ApplicationRepository applicationRepository) {
    // checkNotNullFromProvides turns a null repository into an immediate failure rather than a
    // later NullPointerException inside the HTTP setup.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationRepository(applicationRepository));
  }
}
