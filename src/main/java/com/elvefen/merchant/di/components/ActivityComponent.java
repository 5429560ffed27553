/*
 * Declares the activity-scoped Dagger component that injects screens and one pop-up window. It
 * depends on ApplicationComponent, so besides ActivityModule it can draw only on the bindings that
 * component exposes through its provision methods, such as the repositories and the scheduler
 * provider. Each screen gets its dependencies by building this component and calling the inject
 * overload for its own type. A screen with no overload here cannot be injected this way.
 */
package com.elvefen.merchant.di.components;

import android.app.Activity;

import com.base.library.di.ActivityScope;
import com.elvefen.merchant.di.modules.ActivityModule;
import com.elvefen.merchant.page.RichTextActivity;
import com.elvefen.merchant.page.advert.AdvertDetailActivity;
import com.elvefen.merchant.page.advert.BuyAdvertActivity;
import com.elvefen.merchant.page.advert.success.SubmitSuccessActivity;
import com.elvefen.merchant.page.goods.AddOrEditFoodGoodsActivity;
import com.elvefen.merchant.page.goods.AddOrEditHotelGoodsActivity;
import com.elvefen.merchant.page.goods.AddOrEditTicketGoodsActivity;
import com.elvefen.merchant.page.goods.GoodsManageActivity;
import com.elvefen.merchant.page.goods.GoodsReviewActivity;
import com.elvefen.merchant.page.goods.PriceCalendarActivity;
import com.elvefen.merchant.page.goods.PriceReviewActivity;
import com.elvefen.merchant.page.goods.PriceReviewDetailActivity;
import com.elvefen.merchant.page.goods.SearchGoodsActivity;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.order.AdMaterialActivity;
import com.elvefen.merchant.page.order.InvoiceActivity;
import com.elvefen.merchant.page.order.NewOrderDetailActivity;
import com.elvefen.merchant.page.order.OrderActivity;
import com.elvefen.merchant.page.order.OrderDetailActivity;
import com.elvefen.merchant.page.order.OrderFilteringActivity;
import com.elvefen.merchant.page.order.ProveActivity;
import com.elvefen.merchant.page.order.VoucherActivity;
import com.elvefen.merchant.page.scan.HistoryScanActivity;
import com.elvefen.merchant.page.scan.ScanActivity;
import com.elvefen.merchant.page.scan.WriteOffActivity;
import com.elvefen.merchant.page.share.SharePopWindow;
import com.elvefen.merchant.page.shop.ChoiceShopActivity;
import com.elvefen.merchant.page.splash.SplashActivity;
import com.elvefen.merchant.page.user.LoginActivity;
import com.elvefen.merchant.page.user.ModifyPwdActivity;
import com.elvefen.merchant.page.web.WebActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Provision method that lets callers and dependent components obtain the Activity bound in
     * this graph.
     */
    Activity getActivity();

    void inject(BuyAdvertActivity buyAdvertActivity);
    void inject(SubmitSuccessActivity submitSuccessActivity);
    void inject(AdvertDetailActivity advertDetailActivity);
    void inject(ChoiceShopActivity choiceShopActivity);
    void inject(AdMaterialActivity adMaterialActivity);
    void inject(OrderDetailActivity orderDetailActivity);
    void inject(WriteOffActivity writeOffActivity);
    void inject(VoucherActivity voucherActivity);
    void inject(ProveActivity proveActivity);
    void inject(OrderActivity orderActivity);
    void inject(OrderFilteringActivity orderFilteringActivity);
    void inject(ScanActivity scanActivity);
    void inject(HistoryScanActivity historyScanActivity);
    void inject(SplashActivity splashActivity);
    void inject(MainActivity mainActivity);
    /**
     * Takes a pop-up window rather than an activity, and it shares the activity-scoped graph of
     * whichever component instance injects it.
     */
    void inject(SharePopWindow sharePopWindow);
    void inject(RichTextActivity richTextActivity);
    void inject(LoginActivity loginActivity);
    void inject(InvoiceActivity invoiceActivity);
    void inject(WebActivity webActivity);
    void inject(ModifyPwdActivity modifyPwdActivity);
    void inject(NewOrderDetailActivity newOrderDetailActivity);
    void inject(GoodsManageActivity activity);
    void inject(AddOrEditHotelGoodsActivity activity);
    void inject(AddOrEditTicketGoodsActivity activity);
    void inject(SearchGoodsActivity activity);
    void inject(GoodsReviewActivity activity);
    void inject(PriceCalendarActivity activity);
    void inject(PriceReviewDetailActivity activity);
    void inject(PriceReviewActivity activity);
    /**
     * A new screen needs its own overload here with its concrete type before it can be injected.
     */
    void inject(AddOrEditFoodGoodsActivity activity);
}
