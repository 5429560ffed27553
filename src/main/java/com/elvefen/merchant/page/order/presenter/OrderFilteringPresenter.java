/*
 * Presenter for the order filtering screen. The three injected dependencies are checked and stored
 * at construction, onStart makes no request or view call, and bottomBtnClick hands the bottom
 * button press back to the view as sendMessage.
 */
package com.elvefen.merchant.page.order.presenter;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.page.order.contract.OrderFilteringContract;

import javax.inject.Inject;

public class OrderFilteringPresenter  extends BaseRxJavaPresenter<OrderFilteringContract.View> implements OrderFilteringContract.Presenter{
    private ISchedulerProvider mSchedulerProvider;
    private IApplicationRepository mApplicationRepository;
    private OrderRepository mOrderRepository;

    @Inject
    public OrderFilteringPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, OrderRepository orderRepository) {
        // Each dependency goes through Preconditions.checkNotNull with a message naming it.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {

    }

    /**
     * Forwards straight to the view; the presenter adds no state change and no request.
     */
    @Override
    public void bottomBtnClick() {
        mView.sendMessage();
    }
}
