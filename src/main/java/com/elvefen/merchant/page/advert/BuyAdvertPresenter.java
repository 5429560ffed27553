/*
 * Drives the buy-advert form. onStart loads the advert that was passed to the view and shows it.
 * The reduce and plus clicks step the item count and recompute the total from the advert price.
 * confirmClick validates the form, runs an order-init call followed by an order-submit call off
 * the main thread, and opens the success page on the UI thread. The advert read in onStart is
 * shared state that confirmClick, initOrder and both count handlers dereference, so onStart must
 * run before any of them.
 */
package com.elvefen.merchant.page.advert;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.order.request.InitOrderRequestParam;
import com.elvefen.merchant.data.order.request.SubmitOrderRequestParam;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.model.AdOrderModel;
import com.elvefen.merchant.model.AdvertModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BuyAdvertPresenter extends BaseRxJavaPresenter<BuyAdvertContract.View> implements BuyAdvertContract.Presenter {

    /**
     * Used only in the success callback, to read the current user's mobile number for the order
     * summary.
     */
    private UserRepository mUserRepository;
    private OrderRepository mOrderRepository;
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;

    /**
     * Set from the view in onStart and null until then. Every click handler below reads its id,
     * name, merchant id or price.
     */
    AdvertModel advertModel;

    @Inject
    public BuyAdvertPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, OrderRepository orderRepository){
        // Each dependency is checked on construction, so a missing one fails here with the named
        // message rather than later in a click handler.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {
        mView.initTitle();
        advertModel = mView.getIntentAdvertModel();
        mView.setAdvertView(advertModel);
    }

    @Override
    public void confirmClick() {
        // The checks run in this order and stop at the first failure, showing one message and
        // sending no request.
        if(TextUtil.isEmpty(mView.getRealName())){
            mView.showMessage("请填写真实姓名");
            return;
        }
        if(TextUtil.isEmpty(mView.getPhone())){
            mView.showMessage("请填写联系人手机");
            return;
        }
        // Only a minimum length and a leading 1 are checked: an 11-digit string starting with 1
        // passes, while 10 characters or a leading 2 fails.
        if(mView.getPhone().length() < 11 || (!mView.getPhone().startsWith("1"))){
            mView.showMessage("手机号不正确");
            return;
        }
        if(!mView.privacyCheckBoxIsChecked()){
            mView.showMessage("请先勾选《用户协议》《隐私政策》");
            return;
        }
        // The submit request is built here from the checked form values, but runs only after
        // initOrder emits, once for each emission. An error in either step skips onResponse and
        // goes to onError.
        final Observable<Object> submitOrderObservable = submitOrder();
        // initOrder parses the count while it builds its request on this thread, so a non-numeric
        // count throws from confirmClick itself rather than reaching onError.
        initOrder()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.io())
                .flatMap(new Function<Object, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Object o) throws Exception {
                        // The same submit observable is returned for every emission, and its
                        // request holds the form values captured when confirmClick ran.
                        return submitOrderObservable;
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object object) {
                        // The summary uses the logged-in user's mobile, not the phone typed in the
                        // form, plus the advert name set in onStart.
                        AdOrderModel adOrderModel = new AdOrderModel();
                        adOrderModel.setUserName(mUserRepository.getCurrentUser().getMobile());
                        adOrderModel.setProductName(advertModel.getName());
                        mView.openSubmitSuccessPage(adOrderModel);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // After the base observer's error handling, the loading dialog is hidden
                        // explicitly and the throwable's message is shown as it is.
                        super.onError(e);
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    /**
     * Builds the submit request from the user token, the device id as session id, and a single
     * reserve entry taken from the form; the entry's identity-number field is filled from
     * getCompanyName.
     */
    private Observable<Object> submitOrder(){
        SubmitOrderRequestParam submitOrderRequestParam = new SubmitOrderRequestParam();
        submitOrderRequestParam.setUt(mApplicationRepository.getUserToken());
        submitOrderRequestParam.setSessionId(mApplicationRepository.getDeviceId());

        List<SubmitOrderRequestParam.ReserveInfo> reserveInfos = new ArrayList<>();
        SubmitOrderRequestParam.ReserveInfo reserveInfo = new SubmitOrderRequestParam.ReserveInfo();
        reserveInfo.setReserveName(mView.getRealName());
        reserveInfo.setReservePhone(mView.getPhone());
        reserveInfo.setReserveIdentityNo(mView.getCompanyName());
        reserveInfos.add(reserveInfo);

        submitOrderRequestParam.setReserveInfoVOS(reserveInfos);
        return mOrderRepository.submitOrder(submitOrderRequestParam);
    }

    private Observable<Object> initOrder(){
        InitOrderRequestParam initOrderRequestParam = new InitOrderRequestParam();
        initOrderRequestParam.setUt(mApplicationRepository.getUserToken());
        initOrderRequestParam.setMerchantId(advertModel.getMerchantId());

        // Encodes one line item as a JSON array string: advert id 42 with count "3" gives
        // [{"mpId":42,"num":3,"isMain":0}].
        initOrderRequestParam.setSkus("[{\"mpId\":" + advertModel.getId() + ",\"num\":" + Integer.parseInt(mView.getNum()) + ",\"isMain\":0}]");
        return mOrderRepository.initOrder(initOrderRequestParam);
    }

    @Override
    public void reduceClick() {
        // Falls back to 1 when the count text is not an integer, which makes the decrement below a
        // no-op.
        int num = 1;
        try {
            num = Integer.parseInt(mView.getNum());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The count never drops below 1 here. At 3 with price 19.9 it becomes 2, and the total is
        // 2 × 19.9 = 39.8.
        if(num > 1){
            BigDecimal numBig = new BigDecimal(num - 1);
            // valueOf goes through the double's decimal string form, so 19.9 multiplies as 19.9
            // and not as its binary expansion.
            BigDecimal price = BigDecimal.valueOf(advertModel.getPrice().doubleValue());
            mView.setNum(numBig.toString(),numBig.multiply(price).doubleValue());
        }
    }

    @Override
    public void plusClick() {

        // No upper bound is applied. An unparseable count is treated as 1 and becomes 2, with a
        // total of 2 × price.
        int num = 1;
        try {
            num = Integer.parseInt(mView.getNum());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
            BigDecimal numBig = new BigDecimal(num + 1);
            BigDecimal price = BigDecimal.valueOf(advertModel.getPrice().doubleValue());
            mView.setNum(numBig.toString(),numBig.multiply(price).doubleValue());
    }
}
