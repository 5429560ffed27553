/*
 * Dagger Factory for MerchantOrderPresenter. It holds Providers for the application repository,
 * schedulers, order repository and user repository. Each get call pulls one value from each
 * provider and constructs a new presenter from them. The static create and newInstance methods
 * offer the same two steps to callers that hold either providers or ready values.
 */
package com.elvefen.merchant.page.order.presenter;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantOrderPresenter_Factory implements Factory<MerchantOrderPresenter> {
    /**
     * Each field keeps a provider, not a value, so resolution waits until get.
     */
    private final Provider<IApplicationRepository> applicationRepositoryProvider;
    private final Provider<ISchedulerProvider> schedulerProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public MerchantOrderPresenter_Factory(
            Provider<IApplicationRepository> applicationRepositoryProvider,
            Provider<ISchedulerProvider> schedulerProvider,
            Provider<OrderRepository> orderRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public MerchantOrderPresenter get() {
        // Every call resolves all four providers and builds a separate presenter; no presenter is
        // cached here.
        return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
    }

    public static MerchantOrderPresenter_Factory create(Provider<IApplicationRepository> applicationRepositoryProvider,
                                                      Provider<ISchedulerProvider> schedulerProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        // Only wraps the given providers; none is resolved at this point.
        return new MerchantOrderPresenter_Factory(applicationRepositoryProvider, schedulerProvider, orderRepositoryProvider, userRepositoryProvider);
    }


    public static MerchantOrderPresenter newInstance(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, OrderRepository orderRepository, UserRepository userRepository) {
        // Passes the four values straight to the injected constructor in its declared order.
        return new MerchantOrderPresenter(applicationRepository, schedulerProvider, orderRepository, userRepository);
    }
}
