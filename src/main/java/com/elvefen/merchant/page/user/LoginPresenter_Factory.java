/*
 * Dagger factory for LoginPresenter. It holds one Provider per constructor argument, and each
 * get() pulls a value from every provider and passes them to the constructor in the same order.
 * create() wraps a set of providers in a new factory, while newInstance() calls the constructor
 * directly with values that are already resolved.
 */
package com.elvefen.merchant.page.user;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the component can ask it for a presenter whenever one is needed.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final Provider<IApplicationRepository> applicationRepositoryProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<OrderRepository> orderRepositoryProvider;

    public LoginPresenter_Factory(Provider<IApplicationRepository> applicationRepositoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<UserRepository> userRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider) {
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public LoginPresenter get() {
        return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get());
    }

    public static LoginPresenter_Factory create(Provider<IApplicationRepository> applicationRepositoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<UserRepository> userRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider) {
        return new LoginPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, orderRepositoryProvider);
    }

    /**
     * Argument order must match the LoginPresenter constructor exactly, since the four types are
     * passed by position.
     */
    public static LoginPresenter newInstance(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, OrderRepository orderRepository) {
        return new LoginPresenter(applicationRepository, schedulerProvider, userRepository, orderRepository);
    }
}
