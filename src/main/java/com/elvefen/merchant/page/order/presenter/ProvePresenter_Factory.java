/*
 * Builds ProvePresenter instances for Dagger's Factory interface. It holds four providers: the
 * application repository, the scheduler provider, the update repository and the order repository.
 * Each get call pulls a fresh value from every provider and passes them, in that fixed order, to
 * newInstance.
 */
package com.elvefen.merchant.page.order.presenter;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.updata.UpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvePresenter_Factory implements Factory<ProvePresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public ProvePresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ProvePresenter get() {
    // Calls the providers in the order the constructor expects, so each resolves again on every
    // call. Whether the values are shared or new depends on how each provider is bound.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), updateRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static ProvePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ProvePresenter_Factory(applicationRepositoryProvider, schedulerProvider, updateRepositoryProvider, orderRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the presenter without wrapping them
   * in providers.
   */
  public static ProvePresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UpdateRepository updateRepository,
      OrderRepository orderRepository) {
    return new ProvePresenter(applicationRepository, schedulerProvider, updateRepository, orderRepository);
  }
}
