/*
 * Fills the success screen when it starts. onStart asks the view for the order model it was
 * launched with and, if there is one, hands it back to the view for display. The constructor
 * receives three dependencies through injection and stores each one after a null check.
 */
package com.elvefen.merchant.page.advert.success;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.model.AdOrderModel;

import javax.inject.Inject;

public class SubmitSuccessPresenter extends BaseRxJavaPresenter<SubmitSuccessContract.View> implements SubmitSuccessContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;

    @Inject
    public SubmitSuccessPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository) {
        // Each dependency passes through checkNotNull before being stored, with a message naming
        // the parameter that was missing.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        // 数据初始化
        AdOrderModel model = mView.getIntentAdOrderModel();
        // If the activity was started without the "data" extra, model is null and the texts keep
        // whatever the layout defines.
        if (model != null) {
            mView.setOrderInfo(model);
        }
    }
}
