/*
 * Builds AdvertDetailPresenter for Dagger from four providers, one per constructor argument. get()
 * asks each provider for a value at the moment of the call and passes the values to newInstance,
 * so every get() yields a new presenter. create only wraps the providers. newInstance builds a
 * presenter from plain values without any providers.
 */
package com.elvefen.merchant.page.advert;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertDetailPresenter_Factory implements Factory<AdvertDetailPresenter> {
    private final Provider<IApplicationRepository> applicationRepositoryProvider;
    private final Provider<ISchedulerProvider> schedulerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;

    public AdvertDetailPresenter_Factory(Provider<IApplicationRepository> applicationRepositoryProvider, Provider<ISchedulerProvider> schedulerProvider,
                                         Provider<UserRepository> userRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider) {
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public AdvertDetailPresenter get() {
        // Argument order must match the presenter constructor: application repository, scheduler
        // provider, user repository, order repository. A provider that returns null is caught by
        // the presenter's own null checks.
        return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get());
    }

    public static AdvertDetailPresenter_Factory create(Provider<IApplicationRepository> applicationRepositoryProvider, Provider<ISchedulerProvider> schedulerProvider,
                                                       Provider<UserRepository> userRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider) {
        return new AdvertDetailPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, orderRepositoryProvider);
    }

    /**
     * Bypasses the providers entirely, for callers that already hold the four dependencies.
     */
    public static AdvertDetailPresenter newInstance(IApplicationRepository applicationRepository
            , ISchedulerProvider schedulerProvider, UserRepository userRepository, OrderRepository orderRepository) {
        return new AdvertDetailPresenter(applicationRepository, schedulerProvider, userRepository, orderRepository);
    }
}
