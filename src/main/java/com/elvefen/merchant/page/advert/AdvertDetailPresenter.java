/*
 * Reads the advert model from the view, writes fixed purchase rules into its instructions and has
 * the view display it. On confirm it forwards that same model to the purchase page, so the rules
 * written here travel with it.
 */
package com.elvefen.merchant.page.advert;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.model.AdvertModel;

import javax.inject.Inject;

/**
 * Description：广告详情
 */
public class AdvertDetailPresenter extends BaseRxJavaPresenter<AdvertDetailContract.View> implements AdvertDetailContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private OrderRepository mOrderRepository;

    /**
     * Set in onStart; confirmClick depends on onStart having run first, otherwise it passes null.
     */
    AdvertModel advertModel;

    @Inject
    public AdvertDetailPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                                       UserRepository userRepository, OrderRepository orderRepository) {
        // Each dependency is checked for null when the presenter is built, with a message naming
        // the one that is missing.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {
        // The "data" extra must be present: a null model would make getAdvertDetail fail on
        // setInstructions.
        advertModel = mView.getIntentAdvertModel();

        getAdvertDetail();
    }

    private void getAdvertDetail(){
        // Overwrites any instructions the model carried with fixed rules: unpaid orders are
        // cancelled after 30 minutes, each purchase covers one month, and refunds go only through
        // the merchant and offline. Because the same object is passed on in confirmClick, the
        // purchase page receives this text too.
        advertModel.setInstructions("1、30分钟后未支付订单则被取消；\n" +
                "2、单次购买为一个月使用期限，可购买多个月，连续使用，中途无法暂停使用；\n" +
                "3、一旦支付成功后，如需取消订单退款，只有联系商家沟通后，由商家那边执行取消订单，并进行退款，退款只支持线下；");
        mView.setAdvertView(advertModel);
    }

    @Override
    public void confirmClick() {
        mView.openBuyAdvertPage(advertModel);
    }
}
