/*
 * Dagger Factory for NewOrderDetailPresenter, built from Providers for the application repository,
 * schedulers and order repository. Each get call resolves all three providers and constructs a new
 * presenter.
 */
package com.elvefen.merchant.page.order.presenter;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOrderDetailPresenter_Factory implements Factory<NewOrderDetailPresenter> {
    /**
     * Only providers are kept, so the dependencies are resolved at get time, not at construction.
     */
    private final Provider<IApplicationRepository> applicationRepositoryProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<OrderRepository> orderRepositoryProvider;

    public NewOrderDetailPresenter_Factory(Provider<IApplicationRepository> applicationRepositoryProvider,
                                           Provider<ISchedulerProvider> schedulerProvider,
                                           Provider<OrderRepository> orderRepositoryProvider) {
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public NewOrderDetailPresenter get() {
        // Argument order must match the constructor: application repository, schedulers, then
        // order repository.
        return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), orderRepositoryProvider.get());
    }

    public static NewOrderDetailPresenter_Factory create(Provider<IApplicationRepository> applicationRepositoryProvider,
                                                         Provider<ISchedulerProvider> schedulerProvider,
                                                         Provider<OrderRepository> orderRepositoryProvider) {
        // Wraps the three providers without resolving any of them.
        return new NewOrderDetailPresenter_Factory(applicationRepositoryProvider, schedulerProvider, orderRepositoryProvider);
    }


    public static NewOrderDetailPresenter newInstance(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, OrderRepository orderRepository) {
        // Builds a presenter directly from values that are already resolved, bypassing the
        // providers.
        return new NewOrderDetailPresenter(applicationRepository, schedulerProvider, orderRepository);
    }
}
