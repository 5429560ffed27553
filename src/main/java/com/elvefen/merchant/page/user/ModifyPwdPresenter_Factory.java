/*
 * Supplies ModifyPwdPresenter instances to Dagger through one Provider per constructor dependency.
 * On each get(), it reads a value from every provider and passes them, in the order application
 * repository, scheduler provider, user repository, to newInstance, which calls the constructor.
 * create builds the factory from providers, and newInstance constructs a presenter from values
 * that are already resolved.
 */
package com.elvefen.merchant.page.user;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPwdPresenter_Factory implements Factory<ModifyPwdPresenter> {
    /**
     * Providers are stored instead of their values, so dependencies are resolved anew on each
     * get().
     */
    private final Provider<IApplicationRepository> applicationRepositoryProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public ModifyPwdPresenter_Factory(
            Provider<IApplicationRepository> applicationRepositoryProvider,
            Provider<ISchedulerProvider> schedulerProvider,
            Provider<UserRepository> userRepositoryProvider
    ) {
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ModifyPwdPresenter get() {
        // A new presenter is constructed on every call; whether its dependencies are shared
        // depends on what each provider returns.
        return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get());
    }

    public static ModifyPwdPresenter_Factory create(
            Provider<IApplicationRepository> applicationRepositoryProvider,
            Provider<ISchedulerProvider> schedulerProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new ModifyPwdPresenter_Factory(
                applicationRepositoryProvider, schedulerProvider, userRepositoryProvider);
    }

    public static ModifyPwdPresenter newInstance(IApplicationRepository applicationRepository,
                                                           ISchedulerProvider schedulerProvider,UserRepository userRepository) {
        return new ModifyPwdPresenter(applicationRepository, schedulerProvider,userRepository);
    }
}
