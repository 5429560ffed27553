/*
 * Builds the object graph for the merchant app's screens and its share popup, using Dagger's
 * runtime helpers. A Builder takes an ActivityModule and an ApplicationComponent. Construction
 * then wires a chain of memoized providers, so the Activity, the loading view, the toast view and
 * the CommonViewRepository that combines them are each created at most once per component. Each
 * inject method fills one target with a freshly built presenter and a lazy handle on that shared
 * CommonViewRepository. Repositories and the scheduler provider come only from the
 * ApplicationComponent, while view helpers come only from this component's own providers.
 */
package com.elvefen.merchant.di.components;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.app.Activity;

import com.base.library.base.LibraryBaseActivity_MembersInjector;
import com.base.library.base.LibraryEmptyActivity_MembersInjector;
import com.base.library.base.LibraryEmptyPresenter;
import com.base.library.common.CommonViewRepository;
import com.base.library.common.CommonViewRepository_Factory;
import com.base.library.common.loading.ILoadingView;
import com.base.library.common.toast.IToastView;
import com.elvefen.merchant.base.BasePopupWindow_MembersInjector;
import com.elvefen.merchant.common.loading.LoadingView;
import com.elvefen.merchant.common.loading.LoadingView_Factory;
import com.elvefen.merchant.common.toast.ToastView;
import com.elvefen.merchant.common.toast.ToastView_Factory;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.di.modules.ActivityModule;
import com.elvefen.merchant.di.modules.ActivityModule_ProvideActivityFactory;
import com.elvefen.merchant.di.modules.ActivityModule_ProvideLoadingViewFactory;
import com.elvefen.merchant.di.modules.ActivityModule_ProvideToastViewFactory;
import com.elvefen.merchant.page.RichTextActivity;
import com.elvefen.merchant.page.advert.AdvertDetailActivity;
import com.elvefen.merchant.page.advert.AdvertDetailPresenter;
import com.elvefen.merchant.page.advert.BuyAdvertActivity;
import com.elvefen.merchant.page.advert.BuyAdvertPresenter;
import com.elvefen.merchant.page.advert.success.SubmitSuccessActivity;
import com.elvefen.merchant.page.advert.success.SubmitSuccessPresenter;
import com.elvefen.merchant.page.goods.AddOrEditFoodGoodsActivity;
import com.elvefen.merchant.page.goods.AddOrEditGoodsPresenter;
import com.elvefen.merchant.page.goods.AddOrEditHotelGoodsActivity;
import com.elvefen.merchant.page.goods.AddOrEditTicketGoodsActivity;
import com.elvefen.merchant.page.goods.GoodsManageActivity;
import com.elvefen.merchant.page.goods.GoodsManagePresenter;
import com.elvefen.merchant.page.goods.GoodsReviewActivity;
import com.elvefen.merchant.page.goods.GoodsReviewPresenter;
import com.elvefen.merchant.page.goods.PriceCalendarActivity;
import com.elvefen.merchant.page.goods.PriceCalendarPresenter;
import com.elvefen.merchant.page.goods.PriceReviewActivity;
import com.elvefen.merchant.page.goods.PriceReviewDetailActivity;
import com.elvefen.merchant.page.goods.PriceReviewDetailPresenter;
import com.elvefen.merchant.page.goods.PriceReviewPresenter;
import com.elvefen.merchant.page.goods.SearchGoodsActivity;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.main.MainPresenter;
import com.elvefen.merchant.page.order.AdMaterialActivity;
import com.elvefen.merchant.page.order.InvoiceActivity;
import com.elvefen.merchant.page.order.NewOrderDetailActivity;
import com.elvefen.merchant.page.order.OrderActivity;
import com.elvefen.merchant.page.order.OrderDetailActivity;
import com.elvefen.merchant.page.order.OrderFilteringActivity;
import com.elvefen.merchant.page.order.ProveActivity;
import com.elvefen.merchant.page.order.VoucherActivity;
import com.elvefen.merchant.page.order.presenter.AdMaterialPresenter;
import com.elvefen.merchant.page.order.presenter.InvoicePresenter;
import com.elvefen.merchant.page.order.presenter.NewOrderDetailPresenter;
import com.elvefen.merchant.page.order.presenter.OrderDetailPresenter;
import com.elvefen.merchant.page.order.presenter.OrderFilteringPresenter;
import com.elvefen.merchant.page.order.presenter.OrderPresenter;
import com.elvefen.merchant.page.order.presenter.ProvePresenter;
import com.elvefen.merchant.page.order.presenter.VoucherPresenter;
import com.elvefen.merchant.page.scan.HistoryScanActivity;
import com.elvefen.merchant.page.scan.HistoryScanPresenter;
import com.elvefen.merchant.page.scan.ScanActivity;
import com.elvefen.merchant.page.scan.ScanPresenter;
import com.elvefen.merchant.page.scan.WriteOffActivity;
import com.elvefen.merchant.page.scan.WriteOffPresenter;
import com.elvefen.merchant.page.share.SharePopWindow;
import com.elvefen.merchant.page.share.SharePopWindow_MembersInjector;
import com.elvefen.merchant.page.shop.ChoiceShopActivity;
import com.elvefen.merchant.page.shop.ChoiceShopPresenter;
import com.elvefen.merchant.page.splash.SplashActivity;
import com.elvefen.merchant.page.splash.SplashPresenter;
import com.elvefen.merchant.page.user.LoginActivity;
import com.elvefen.merchant.page.user.LoginPresenter;
import com.elvefen.merchant.page.user.ModifyPwdActivity;
import com.elvefen.merchant.page.user.ModifyPwdPresenter;
import com.elvefen.merchant.page.web.WebActivity;
import com.elvefen.merchant.page.web.WebActivity_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Instances can only be made through builder(), because the constructor is private. Each instance
 * gets its own set of memoized providers in initialize, and these are never shared with another
 * instance.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Memoized source of the module's Activity and the root of the view chain. LoadingView and
   * ToastView construction read it, and so does getActivity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Memoized concrete LoadingView built from the Activity. It is not handed out directly; it only
   * feeds the module's ILoadingView binding.
   */
  private Provider<LoadingView> loadingViewProvider;

  /**
   * The ILoadingView the module returns, built from loadingViewProvider and memoized, so the
   * CommonViewRepository sees one loading view per component.
   */
  private Provider<ILoadingView> provideLoadingViewProvider;

  /**
   * Memoized concrete ToastView, built from the Activity and the application repository bridge.
   */
  private Provider<ToastView> toastViewProvider;

  /**
   * The IToastView the module returns, memoized. Together with the loading view it is the input of
   * commonViewRepositoryProvider.
   */
  private Provider<IToastView> provideToastViewProvider;

  /**
   * Unmemoized bridge to the ApplicationComponent's application repository, and each get() asks
   * the ApplicationComponent again. It is needed because ToastView_Factory.create takes Provider
   * arguments rather than instances.
   */
  private Provider<IApplicationRepository> getApplicationRepositoryProvider;

  /**
   * Memoized CommonViewRepository handed to every injected target through DoubleCheck.lazy, so it
   * is built on first use rather than at injection time.
   */
  private Provider<CommonViewRepository> commonViewRepositoryProvider;

  /**
   * Source of every application-wide dependency: the repositories and the scheduler provider. Each
   * read goes through checkNotNullFromComponent, which throws NullPointerException if the
   * ApplicationComponent returns null.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Only reached from Builder.build, after both arguments were checked. initialize takes the
   * parameters directly, while the presenter builders and inject methods read the stored field
   * later.
   */
  private DaggerActivityComponent(
      ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, applicationComponentParam);
  }

  /**
   * Set both activityModule and applicationComponent on the returned builder before calling build,
   * or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Presenter builders like this one return a new object on every call and nothing caches them, so
   * each injection gets its own presenter. Dependencies are fetched from the ApplicationComponent
   * each time; whether they are shared objects depends on that component.
   */
  private SplashPresenter splashPresenter() {
    return new SplashPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getUserRepository()));
  }

  /**
   * Repositories are passed by position: MainPresenter takes the order repository before the user
   * repository, and LoginPresenter below takes them in the reverse order.
   */
  private MainPresenter mainPresenter() {
    return new MainPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getOrderRepository()),
        checkNotNullFromComponent(applicationComponent.getUserRepository()));
  }

  private LoginPresenter loginPresenter() {
    return new LoginPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getUserRepository()),
        checkNotNullFromComponent(applicationComponent.getOrderRepository()));
  }

  /**
   * Same three dependencies, in the same order, as the splash and modify-password presenters.
   */
  private SubmitSuccessPresenter submitSuccessPresenter() {
    return new SubmitSuccessPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getUserRepository()));
  }

  private ModifyPwdPresenter modifyPwdPresenter() {
    return new ModifyPwdPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getUserRepository()));
  }

  /**
   * Advert detail and buy-advert presenters take identical four dependencies, ending with the
   * order repository.
   */
  private AdvertDetailPresenter advertDetailPresenter() {
    return new AdvertDetailPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getUserRepository()),
        checkNotNullFromComponent(applicationComponent.getOrderRepository()));
  }

  private BuyAdvertPresenter buyAdvertPresenter() {
    return new BuyAdvertPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getUserRepository()),
        checkNotNullFromComponent(applicationComponent.getOrderRepository()));
  }

  /**
   * Besides orders, this presenter receives the update repository third. ProvePresenter and
   * VoucherPresenter take the same four in the same order.
   */
  private AdMaterialPresenter adMaterialPresenter() {
    return new AdMaterialPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getUpdateRepository()),
        checkNotNullFromComponent(applicationComponent.getOrderRepository()));
  }

  /**
   * Invoice, order detail, order list, order filtering and new order detail presenters all share
   * this three-argument shape.
   */
  private InvoicePresenter invoicePresenter() {
    return new InvoicePresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getOrderRepository()));
  }

  private OrderDetailPresenter orderDetailPresenter() {
    return new OrderDetailPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getOrderRepository()));
  }

  private ProvePresenter provePresenter() {
    return new ProvePresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getUpdateRepository()),
        checkNotNullFromComponent(applicationComponent.getOrderRepository()));
  }

  private VoucherPresenter voucherPresenter() {
    return new VoucherPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getUpdateRepository()),
        checkNotNullFromComponent(applicationComponent.getOrderRepository()));
  }

  private OrderPresenter orderPresenter() {
    return new OrderPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getOrderRepository()));
  }

  private OrderFilteringPresenter orderFilteringPresenter() {
    return new OrderFilteringPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getOrderRepository()));
  }

  /**
   * Scan works against the scan repository instead of orders or users. WriteOffPresenter below
   * adds the user repository after it.
   */
  private ScanPresenter scanPresenter() {
    return new ScanPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getScanRepository()));
  }

  private WriteOffPresenter writeOffPresenter() {
    return new WriteOffPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getScanRepository()),
        checkNotNullFromComponent(applicationComponent.getUserRepository()));
  }

  /**
   * Needs only the application repository and scheduler provider; GoodsReviewPresenter has the
   * same two.
   */
  private HistoryScanPresenter historyScanPresenter() {
    return new HistoryScanPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()));
  }

  private ChoiceShopPresenter choiceShopPresenter() {
    return new ChoiceShopPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getOrderRepository()),
        checkNotNullFromComponent(applicationComponent.getUserRepository()));
  }

  private NewOrderDetailPresenter newOrderDetailPresenter() {
    return new NewOrderDetailPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getOrderRepository()));
  }

  /**
   * Goods presenters draw on the goods repository, with the user repository added for management,
   * price-review detail and add-or-edit.
   */
  private GoodsManagePresenter goodsManagePresenter() {
    return new GoodsManagePresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getGoodsRepository()),
        checkNotNullFromComponent(applicationComponent.getUserRepository()));
  }

  private GoodsReviewPresenter goodsReviewPresenter() {
    return new GoodsReviewPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()));
  }

  private PriceReviewPresenter priceReviewPresenter() {
    return new PriceReviewPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getGoodsRepository()));
  }

  /**
   * Has the most dependencies of any presenter here: five, ending with the update repository. The
   * hotel, ticket and food add-or-edit screens all use this builder, and each injection gets a
   * separate instance.
   */
  private AddOrEditGoodsPresenter addOrEditGoodsPresenter() {
    return new AddOrEditGoodsPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getGoodsRepository()),
        checkNotNullFromComponent(applicationComponent.getUserRepository()),
        checkNotNullFromComponent(applicationComponent.getUpdateRepository()));
  }

  private PriceReviewDetailPresenter priceReviewDetailPresenter() {
    return new PriceReviewDetailPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getGoodsRepository()),
        checkNotNullFromComponent(applicationComponent.getUserRepository()));
  }

  private PriceCalendarPresenter priceCalendarPresenter() {
    return new PriceCalendarPresenter(
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()),
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()),
        checkNotNullFromComponent(applicationComponent.getGoodsRepository()));
  }

  /**
   * Builds the provider graph in dependency order, because each assignment reads providers set by
   * earlier lines. Moving a line above one it depends on would pass a factory a null provider.
   * Nothing is created here: each DoubleCheck wrapper runs its factory on the first get() and then
   * returns that same object for this component.
   */
  private void initialize(
      final ActivityModule activityModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes the module's Activity a single object per component, so getActivity,
    // LoadingView and ToastView all receive that one instance.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
    // Must follow provideActivityProvider, since LoadingView is built from the Activity.
    this.loadingViewProvider =
        DoubleCheck.provider(LoadingView_Factory.create(provideActivityProvider));
    // The module decides what to expose as ILoadingView, given the concrete LoadingView provider.
    // Wrapping again in DoubleCheck means the module method runs once per component.
    this.provideLoadingViewProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoadingViewFactory.create(
                activityModuleParam, loadingViewProvider));
    // Must precede toastViewProvider, which takes it as its second argument.
    this.getApplicationRepositoryProvider =
        new ApplicationRepositoryProvider(applicationComponentParam);
    // ToastView depends on both the Activity and the application repository, so both providers
    // must already exist.
    this.toastViewProvider =
        DoubleCheck.provider(
            ToastView_Factory.create(provideActivityProvider, getApplicationRepositoryProvider));
    // Same memoizing pattern as the loading view: the module method producing IToastView runs once
    // per component.
    this.provideToastViewProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideToastViewFactory.create(
                activityModuleParam, toastViewProvider));
    // Comes last because it depends on both view providers. The first get() on it builds the
    // Activity, loading view and toast view if they are not yet built.
    this.commonViewRepositoryProvider =
        DoubleCheck.provider(
            CommonViewRepository_Factory.create(
                provideLoadingViewProvider, provideToastViewProvider));
  }

  /**
   * Returns the same Activity on every call for this component; the module produces it on the
   * first call.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject override delegates to a private injectX method that returns the instance, and the
   * return value is dropped here.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * SharePopWindow is a popup rather than an activity, so it goes through the popup injectors
   * instead of the activity ones.
   */
  @Override
  public void inject(SharePopWindow sharePopWindow) {
    injectSharePopWindow(sharePopWindow);
  }

  /**
   * WebActivity receives an empty presenter plus direct scheduler-provider and
   * application-repository fields.
   */
  @Override
  public void inject(WebActivity webActivity) {
    injectWebActivity(webActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(SubmitSuccessActivity submitSuccessActivity) {
    injectSubmitSuccessActivity(submitSuccessActivity);
  }

  @Override
  public void inject(ModifyPwdActivity modifyPwdActivity) {
    injectModifyPwdActivity(modifyPwdActivity);
  }

  @Override
  public void inject(AdvertDetailActivity advertDetailActivity) {
    injectAdvertDetailActivity(advertDetailActivity);
  }

  @Override
  public void inject(BuyAdvertActivity buyAdvertActivity) {
    injectBuyAdvertActivity(buyAdvertActivity);
  }

  @Override
  public void inject(AdMaterialActivity adMaterialActivity) {
    injectAdMaterialActivity(adMaterialActivity);
  }

  @Override
  public void inject(InvoiceActivity invoiceActivity) {
    injectInvoiceActivity(invoiceActivity);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailActivity(orderDetailActivity);
  }

  @Override
  public void inject(ProveActivity proveActivity) {
    injectProveActivity(proveActivity);
  }

  @Override
  public void inject(VoucherActivity voucherActivity) {
    injectVoucherActivity(voucherActivity);
  }

  @Override
  public void inject(OrderActivity orderActivity) {
    injectOrderActivity(orderActivity);
  }

  @Override
  public void inject(OrderFilteringActivity orderFilteringActivity) {
    injectOrderFilteringActivity(orderFilteringActivity);
  }

  /**
   * The scan, write-off and history screens each get a new presenter from their own builder.
   */
  @Override
  public void inject(ScanActivity scanActivity) {
    injectScanActivity(scanActivity);
  }

  @Override
  public void inject(WriteOffActivity writeOffActivity) {
    injectWriteOffActivity(writeOffActivity);
  }

  @Override
  public void inject(HistoryScanActivity historyScanActivity) {
    injectHistoryScanActivity(historyScanActivity);
  }

  @Override
  public void inject(ChoiceShopActivity choiceShopActivity) {
    injectChoiceShopActivity(choiceShopActivity);
  }

  @Override
  public void inject(NewOrderDetailActivity newOrderDetailActivity) {
    injectNewOrderDetailActivity(newOrderDetailActivity);
  }

  @Override
  public void inject(GoodsManageActivity goodsManageActivity) {
    injectGoodsManageActivity(goodsManageActivity);
  }

  @Override
  public void inject(GoodsReviewActivity goodsReviewActivity) {
    injectGoodsReviewActivity(goodsReviewActivity);
  }

  @Override
  public void inject(PriceReviewActivity priceReviewActivity) {
    injectPriceReviewActivity(priceReviewActivity);
  }

  /**
   * The hotel, ticket and food add-or-edit screens share a presenter type but never share an
   * instance.
   */
  @Override
  public void inject(AddOrEditHotelGoodsActivity addOrEditHotelGoodsActivity) {
    injectAddOrEditHotelGoodsActivity(addOrEditHotelGoodsActivity);
  }

  @Override
  public void inject(AddOrEditTicketGoodsActivity addOrEditTicketGoodsActivity) {
    injectAddOrEditTicketGoodsActivity(addOrEditTicketGoodsActivity);
  }

  @Override
  public void inject(AddOrEditFoodGoodsActivity addOrEditFoodGoodsActivity) {
    injectAddOrEditFoodGoodsActivity(addOrEditFoodGoodsActivity);
  }

  @Override
  public void inject(PriceReviewDetailActivity priceReviewDetailActivity) {
    injectPriceReviewDetailActivity(priceReviewDetailActivity);
  }

  /**
   * RichTextActivity and SearchGoodsActivity follow the empty-presenter path, like WebActivity.
   */
  @Override
  public void inject(RichTextActivity richTextActivity) {
    injectRichTextActivity(richTextActivity);
  }

  @Override
  public void inject(PriceCalendarActivity priceCalendarActivity) {
    injectPriceCalendarActivity(priceCalendarActivity);
  }

  @Override
  public void inject(SearchGoodsActivity searchGoodsActivity) {
    injectSearchGoodsActivity(searchGoodsActivity);
  }

  /**
   * Activity injection sets base-class fields first, then subclass fields. For most screens only
   * the two LibraryBaseActivity fields exist.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // A fresh SplashPresenter is built here, so injecting the same activity twice replaces its
    // presenter with a new one.
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, splashPresenter());
    // Passes a Lazy instead of the repository itself. The CommonViewRepository, and with it the
    // loading and toast views, is built only when the screen first calls get(), and every target
    // of this component sees the same one.
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  /**
   * Fills three fields and no presenter: the scheduler provider and lazy CommonViewRepository
   * through the popup base injector, then the application repository through SharePopWindow's own
   * injector.
   */
  private SharePopWindow injectSharePopWindow(SharePopWindow instance) {
    BasePopupWindow_MembersInjector.injectMSchedulerProvider(
        instance,
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()));
    BasePopupWindow_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    // The ApplicationComponent is queried at injection time, so a null result fails here with
    // NullPointerException rather than later inside the popup.
    SharePopWindow_MembersInjector.injectMApplicationRepository(
        instance,
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()));
    return instance;
  }

  /**
   * Fills four fields across three injector levels: two at LibraryBaseActivity level, the
   * scheduler at LibraryEmptyActivity level, and the application repository on WebActivity itself.
   */
  private WebActivity injectWebActivity(WebActivity instance) {
    // LibraryEmptyPresenter takes no dependencies, so it is constructed directly, and a new one is
    // made on each injection.
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, new LibraryEmptyPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    // Screens with an empty presenter get the scheduler provider as a field here. Screens with a
    // real presenter get it only through that presenter's constructor.
    LibraryEmptyActivity_MembersInjector.injectMSchedulerProvider(
        instance,
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()));
    // Same application repository that SharePopWindow receives, fetched again from the
    // ApplicationComponent.
    WebActivity_MembersInjector.injectMApplicationRepository(
        instance,
        checkNotNullFromComponent(applicationComponent.getApplicationRepository()));
    return instance;
  }

  /**
   * Main, login, submit-success and modify-password screens all follow the two-field pattern: a
   * new presenter plus a lazy CommonViewRepository.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, mainPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, loginPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private SubmitSuccessActivity injectSubmitSuccessActivity(SubmitSuccessActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, submitSuccessPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private ModifyPwdActivity injectModifyPwdActivity(ModifyPwdActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, modifyPwdPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private AdvertDetailActivity injectAdvertDetailActivity(AdvertDetailActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, advertDetailPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private BuyAdvertActivity injectBuyAdvertActivity(BuyAdvertActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, buyAdvertPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private AdMaterialActivity injectAdMaterialActivity(AdMaterialActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, adMaterialPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private InvoiceActivity injectInvoiceActivity(InvoiceActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, invoicePresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  /**
   * Order screens follow the same two-field pattern, each with the presenter built by its matching
   * builder above.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, orderDetailPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private ProveActivity injectProveActivity(ProveActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, provePresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private VoucherActivity injectVoucherActivity(VoucherActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, voucherPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private OrderActivity injectOrderActivity(OrderActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, orderPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private OrderFilteringActivity injectOrderFilteringActivity(OrderFilteringActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, orderFilteringPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private ScanActivity injectScanActivity(ScanActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, scanPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private WriteOffActivity injectWriteOffActivity(WriteOffActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, writeOffPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private HistoryScanActivity injectHistoryScanActivity(HistoryScanActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, historyScanPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private ChoiceShopActivity injectChoiceShopActivity(ChoiceShopActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, choiceShopPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private NewOrderDetailActivity injectNewOrderDetailActivity(NewOrderDetailActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, newOrderDetailPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  /**
   * Goods screens follow the same two-field pattern. The presenter comes from the goods builders,
   * which need the goods repository.
   */
  private GoodsManageActivity injectGoodsManageActivity(GoodsManageActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, goodsManagePresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private GoodsReviewActivity injectGoodsReviewActivity(GoodsReviewActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, goodsReviewPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private PriceReviewActivity injectPriceReviewActivity(PriceReviewActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, priceReviewPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  /**
   * Shares addOrEditGoodsPresenter with the ticket and food variants, but the call builds a
   * separate presenter for this activity.
   */
  private AddOrEditHotelGoodsActivity injectAddOrEditHotelGoodsActivity(
      AddOrEditHotelGoodsActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, addOrEditGoodsPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private AddOrEditTicketGoodsActivity injectAddOrEditTicketGoodsActivity(
      AddOrEditTicketGoodsActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, addOrEditGoodsPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private AddOrEditFoodGoodsActivity injectAddOrEditFoodGoodsActivity(
      AddOrEditFoodGoodsActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, addOrEditGoodsPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  private PriceReviewDetailActivity injectPriceReviewDetailActivity(
      PriceReviewDetailActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, priceReviewDetailPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  /**
   * Same shape as injectWebActivity, without the application repository field.
   */
  private RichTextActivity injectRichTextActivity(RichTextActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, new LibraryEmptyPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    LibraryEmptyActivity_MembersInjector.injectMSchedulerProvider(
        instance,
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()));
    return instance;
  }

  private PriceCalendarActivity injectPriceCalendarActivity(PriceCalendarActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, priceCalendarPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    return instance;
  }

  /**
   * Identical to injectRichTextActivity: an empty presenter, the lazy view repository and the
   * scheduler provider.
   */
  private SearchGoodsActivity injectSearchGoodsActivity(SearchGoodsActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, new LibraryEmptyPresenter());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(
        instance, DoubleCheck.lazy(commonViewRepositoryProvider));
    LibraryEmptyActivity_MembersInjector.injectMSchedulerProvider(
        instance,
        checkNotNullFromComponent(applicationComponent.getSchedulerProvider()));
    return instance;
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and repeated, and the
   * last value wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Rejects null immediately with NullPointerException, so build's requirement check only
     * catches a setter that was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule. This component is the only source of repositories and the
     * scheduler provider for everything built here.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both checks run before construction, and a missing input throws IllegalStateException naming
     * the missing type. Each call returns a new component with fresh memoized providers, even when
     * made from the same builder.
     */
    public ActivityComponent build() {
      checkBuilderRequirement(activityModule, ActivityModule.class);
      checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }

  /**
   * Adapts ApplicationComponent.getApplicationRepository to the Provider interface that
   * ToastView_Factory needs. It caches nothing itself.
   */
  private static class ApplicationRepositoryProvider
      implements Provider<IApplicationRepository> {
    private final ApplicationComponent applicationComponent;

    ApplicationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Queries the ApplicationComponent on every call and throws NullPointerException if it returns
     * null.
     */
    @Override
    public IApplicationRepository get() {
      return checkNotNullFromComponent(applicationComponent.getApplicationRepository());
    }
  }
}
