/*
 * Builds a presenter for each merchant fragment and hands it to that fragment, taking every
 * repository and the scheduler provider from an ApplicationComponent. A caller gets an instance
 * from Builder, which needs both a FragmentModule and an ApplicationComponent, and then calls the
 * inject overload that matches the fragment. Each overload passes the fragment to a private
 * injectX helper. That helper builds a new presenter through its factory method and stores it on
 * the fragment through LibraryBaseFragment_MembersInjector. The only state an instance holds is
 * the ApplicationComponent and a memoized Activity provider built from the FragmentModule.
 */
package com.elvefen.merchant.di.components;

import android.app.Activity;

import com.base.library.base.LibraryBaseFragment_MembersInjector;
import com.elvefen.merchant.di.modules.FragmentModule;
import com.elvefen.merchant.di.modules.FragmentModule_ProvideActivityFactory;
import com.elvefen.merchant.page.advert.fragment.AdvertFragment;
import com.elvefen.merchant.page.advert.fragment.AdvertPresenter;
import com.elvefen.merchant.page.advert.fragment.ListAdvertFragment;
import com.elvefen.merchant.page.advert.fragment.ListAdvertPresenter;
import com.elvefen.merchant.page.goods.PriceReviewListPresenter;
import com.elvefen.merchant.page.goods.fragment.GoodsFragment;
import com.elvefen.merchant.page.goods.fragment.GoodsPresenter;
import com.elvefen.merchant.page.goods.fragment.ListGoodsFragment;
import com.elvefen.merchant.page.goods.fragment.ListGoodsPresenter;
import com.elvefen.merchant.page.goods.fragment.ListReviewGoodsFragment;
import com.elvefen.merchant.page.goods.fragment.ListReviewGoodsPresenter;
import com.elvefen.merchant.page.goods.fragment.PriceReviewListFragment;
import com.elvefen.merchant.page.order.MerchantOrderFragment;
import com.elvefen.merchant.page.order.MerchantOrderListFragment;
import com.elvefen.merchant.page.order.presenter.MerchantOrderListPresenter;
import com.elvefen.merchant.page.order.presenter.MerchantOrderPresenter;
import com.elvefen.merchant.page.scan.fragment.ListHistoryScanFragment;
import com.elvefen.merchant.page.scan.fragment.ListHistoryScanPresenter;
import com.elvefen.merchant.page.user.fragment.MineFragment;
import com.elvefen.merchant.page.user.fragment.MinePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Supplies every repository and the scheduler provider, and is asked again each time a presenter
   * is built, so this component caches none of those objects itself.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Wrapped in DoubleCheck, so the module's activity factory runs at most once per component, and
   * every later getActivity call returns that same Activity.
   */
  private Provider<Activity> provideActivityProvider;

  private DaggerFragmentComponent(
      FragmentModule fragmentModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Sets up the activity provider; without this call, getActivity would hit an unset field and
    // throw a NullPointerException.
    initialize(fragmentModuleParam, applicationComponentParam);
  }

  /**
   * The constructor is private, so instances come from Builder.build after both required inputs
   * are supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new MinePresenter on every call, with nothing cached. Each argument is null-checked,
   * so a null from ApplicationComponent fails here with a NullPointerException and not later
   * inside the presenter. The arguments are positional: application repository, scheduler
   * provider, user repository.
   */
  private MinePresenter minePresenter() {
    return new MinePresenter(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getApplicationRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getSchedulerProvider()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getUserRepository()));
  }

  /**
   * Positional arguments are the application repository, the scheduler provider and the advert
   * repository; each call returns a new presenter.
   */
  private AdvertPresenter advertPresenter() {
    return new AdvertPresenter(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getApplicationRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getSchedulerProvider()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getAdvertRepository()));
  }

  /**
   * Takes the same three inputs as advertPresenter but builds a different presenter type, again as
   * a new instance per call.
   */
  private ListAdvertPresenter listAdvertPresenter() {
    return new ListAdvertPresenter(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getApplicationRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getSchedulerProvider()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getAdvertRepository()));
  }

  /**
   * Passes the order repository before the user repository, matching the constructor's parameter
   * order; no instance is reused between calls.
   */
  private MerchantOrderPresenter merchantOrderPresenter() {
    return new MerchantOrderPresenter(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getApplicationRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getSchedulerProvider()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getOrderRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getUserRepository()));
  }

  /**
   * Passes the user repository before the goods repository, while listGoodsPresenter,
   * listReviewGoodsPresenter and priceReviewListPresenter pass goods first. Each argument list
   * must follow its own constructor's order.
   */
  private GoodsPresenter goodsPresenter() {
    return new GoodsPresenter(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getApplicationRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getSchedulerProvider()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getUserRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getGoodsRepository()));
  }

  /**
   * Takes the same four inputs in the same order as merchantOrderPresenter, but builds a different
   * presenter type, as a fresh instance per call.
   */
  private MerchantOrderListPresenter merchantOrderListPresenter() {
    return new MerchantOrderListPresenter(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getApplicationRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getSchedulerProvider()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getOrderRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getUserRepository()));
  }

  /**
   * Passes the scan repository third and the user repository last; each call returns a new
   * presenter.
   */
  private ListHistoryScanPresenter listHistoryScanPresenter() {
    return new ListHistoryScanPresenter(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getApplicationRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getSchedulerProvider()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getScanRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getUserRepository()));
  }

  /**
   * The goods repository comes before the user repository here, the same order used by the review
   * and price-review presenters below.
   */
  private ListGoodsPresenter listGoodsPresenter() {
    return new ListGoodsPresenter(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getApplicationRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getSchedulerProvider()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getGoodsRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getUserRepository()));
  }

  private ListReviewGoodsPresenter listReviewGoodsPresenter() {
    return new ListReviewGoodsPresenter(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getApplicationRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getSchedulerProvider()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getGoodsRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getUserRepository()));
  }

  private PriceReviewListPresenter priceReviewListPresenter() {
    return new PriceReviewListPresenter(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getApplicationRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getSchedulerProvider()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getGoodsRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getUserRepository()));
  }

  /**
   * Only the activity binding needs a stored provider; presenters are built on demand by the
   * factory methods above, so nothing else is set up here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final FragmentModule fragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck creates the Activity through the module factory on the first get call and caches
    // it; its double-checked locking means concurrent first calls still receive one instance.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
  }

  @Override
  public Activity getActivity() {
    // The first call triggers the FragmentModule factory, and later calls return the cached
    // Activity.
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload is picked by the argument's static type and delegates to a private helper
   * whose returned fragment is ignored.
   */
  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(AdvertFragment fragment) {
    injectAdvertFragment(fragment);
  }

  @Override
  public void inject(ListAdvertFragment fragment) {
    injectListAdvertFragment(fragment);
  }

  @Override
  public void inject(MerchantOrderFragment fragment) {
    injectMerchantOrderFragment(fragment);
  }

  @Override
  public void inject(GoodsFragment fragment) {
    injectGoodsFragment(fragment);
  }

  @Override
  public void inject(MerchantOrderListFragment fragment) {
    injectMerchantOrderListFragment(fragment);
  }

  @Override
  public void inject(ListHistoryScanFragment fragment) {
    injectListHistoryScanFragment(fragment);
  }

  @Override
  public void inject(ListGoodsFragment fragment) {
    injectListGoodsFragment(fragment);
  }

  @Override
  public void inject(ListReviewGoodsFragment fragment) {
    injectListReviewGoodsFragment(fragment);
  }

  @Override
  public void inject(PriceReviewListFragment fragment) {
    injectPriceReviewListFragment(fragment);
  }

  /**
   * Hands the fragment a brand-new presenter through the base fragment's members injector; calling
   * inject twice on one fragment passes it a second, separate presenter.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, minePresenter());
    return instance;
  }

  private AdvertFragment injectAdvertFragment(AdvertFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, advertPresenter());
    return instance;
  }

  private ListAdvertFragment injectListAdvertFragment(ListAdvertFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, listAdvertPresenter());
    return instance;
  }

  private MerchantOrderFragment injectMerchantOrderFragment(MerchantOrderFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, merchantOrderPresenter());
    return instance;
  }

  private GoodsFragment injectGoodsFragment(GoodsFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, goodsPresenter());
    return instance;
  }

  private MerchantOrderListFragment injectMerchantOrderListFragment(
      MerchantOrderListFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, merchantOrderListPresenter());
    return instance;
  }

  private ListHistoryScanFragment injectListHistoryScanFragment(
      ListHistoryScanFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, listHistoryScanPresenter());
    return instance;
  }

  private ListGoodsFragment injectListGoodsFragment(ListGoodsFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, listGoodsPresenter());
    return instance;
  }

  private ListReviewGoodsFragment injectListReviewGoodsFragment(
      ListReviewGoodsFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, listReviewGoodsPresenter());
    return instance;
  }

  private PriceReviewListFragment injectPriceReviewListFragment(PriceReviewListFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, priceReviewListPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters can be called in any order and more than once,
   * and the last value passed is kept.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null module is rejected at once with a NullPointerException, so the error appears at the
      // setter and not at build.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // The same immediate null rejection applies to the application component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both inputs must already be set, or checkBuilderRequirement throws an IllegalStateException
     * naming the missing class. Each build call creates a separate component with its own cached
     * Activity provider.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFragmentComponent(fragmentModule, applicationComponent);
    }
  }
}
