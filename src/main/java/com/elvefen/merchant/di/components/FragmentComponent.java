/*
 * Declares the fragment-scoped Dagger component: it depends on ApplicationComponent for
 * repositories, gets its Activity from FragmentModule, and DaggerFragmentComponent implements it.
 */
package com.elvefen.merchant.di.components;

import android.app.Activity;

import com.base.library.di.FragmentScope;
import com.elvefen.merchant.di.modules.FragmentModule;
import com.elvefen.merchant.page.advert.fragment.AdvertFragment;
import com.elvefen.merchant.page.advert.fragment.ListAdvertFragment;
import com.elvefen.merchant.page.goods.fragment.GoodsFragment;
import com.elvefen.merchant.page.goods.fragment.ListGoodsFragment;
import com.elvefen.merchant.page.goods.fragment.ListReviewGoodsFragment;
import com.elvefen.merchant.page.goods.fragment.PriceReviewListFragment;
import com.elvefen.merchant.page.order.MerchantOrderFragment;
import com.elvefen.merchant.page.order.MerchantOrderListFragment;
import com.elvefen.merchant.page.scan.fragment.ListHistoryScanFragment;
import com.elvefen.merchant.page.user.fragment.MineFragment;

import dagger.Component;

@FragmentScope
@Component(
    dependencies = { ApplicationComponent.class },
    modules = { FragmentModule.class }
)
public interface FragmentComponent {
    // Exposes the Activity bound by FragmentModule; the implementation resolves it once per
    // component and caches it.
    Activity getActivity();

    // There is one overload per fragment class, and overloads match on the declared type, so a
    // fragment class without its own method here cannot be injected.
    void inject(MineFragment fragment);

    void inject(AdvertFragment fragment);

    void inject(ListAdvertFragment fragment);
    void inject(GoodsFragment fragment);
    void inject(ListGoodsFragment fragment);
    void inject(ListReviewGoodsFragment fragment);
    void inject(PriceReviewListFragment fragment);
    void inject(MerchantOrderFragment fragment);
    void inject(MerchantOrderListFragment fragment);
    void inject(ListHistoryScanFragment fragment);
}
