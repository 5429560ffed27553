/*
 * Dagger Factory that builds MerchantOrderListPresenter from four Providers. Each get call asks
 * every provider for a value and constructs a new presenter from them.
 */
package com.elvefen.merchant.page.order.presenter;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantOrderListPresenter_Factory implements Factory<MerchantOrderListPresenter> {
    /**
     * Providers are stored rather than values, so nothing is resolved until get is called.
     */
    private final Provider<IApplicationRepository> applicationRepositoryProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<OrderRepository> orderRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public MerchantOrderListPresenter_Factory(Provider<IApplicationRepository> applicationRepositoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public MerchantOrderListPresenter get() {
        // The arguments follow the constructor's order: application repository, schedulers, order
        // repository, user repository.
        return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
    }

    /**
     * This only wraps the four providers and resolves none of them.
     */
    public static MerchantOrderListPresenter_Factory create(Provider<IApplicationRepository> applicationRepositoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new MerchantOrderListPresenter_Factory(applicationRepositoryProvider, schedulerProvider, orderRepositoryProvider, userRepositoryProvider);
    }


    /**
     * Lets a caller that already holds the four dependencies build a presenter directly, without
     * providers.
     */
    public static MerchantOrderListPresenter newInstance(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, OrderRepository orderRepository, UserRepository userRepository) {
        return new MerchantOrderListPresenter(applicationRepository, schedulerProvider, orderRepository, userRepository);
    }
}
