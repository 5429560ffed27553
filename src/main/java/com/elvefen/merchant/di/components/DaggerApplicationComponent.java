/*
 * Builds and holds the merchant app's shared object graph, from the application context and
 * repository through one HTTP client and one Retrofit instance to the remote APIs and repositories
 * for each feature area. A caller makes a Builder, must supply the ApplicationModule, may supply
 * the other modules, and calls build(). The constructor then wires every provider in a fixed order
 * so that each one receives providers that already exist. Almost every object is created lazily on
 * its first request and cached for the component's lifetime. The exceptions are the order and
 * goods repositories, which are built fresh on each request.
 */
package com.elvefen.merchant.di.components;

import android.content.Context;

import com.base.library.util.handler.GsonHandler;
import com.base.library.util.handler.GsonHandler_Factory;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.base.library.util.schedulers.SchedulerProvider;
import com.base.library.util.schedulers.SchedulerProvider_Factory;
import com.elvefen.merchant.application.AndroidApplication;
import com.elvefen.merchant.application.AndroidApplication_MembersInjector;
import com.elvefen.merchant.data.advert.AdvertRepository;
import com.elvefen.merchant.data.advert.AdvertRepository_Factory;
import com.elvefen.merchant.data.advert.remote.AdvertRemoteApi;
import com.elvefen.merchant.data.advert.remote.AdvertRemoteApi_Factory;
import com.elvefen.merchant.data.advert.remote.AdvertRemoteService;
import com.elvefen.merchant.data.advert.remote.IAdvertRemoteApi;
import com.elvefen.merchant.data.app.ApplicationRepository;
import com.elvefen.merchant.data.app.ApplicationRepository_Factory;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.goods.remote.GoodsRemoteApi;
import com.elvefen.merchant.data.goods.remote.GoodsRemoteApi_Factory;
import com.elvefen.merchant.data.goods.remote.GoodsRemoteService;
import com.elvefen.merchant.data.goods.remote.IGoodsRemoteApi;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.order.remote.IOrderRemoteApi;
import com.elvefen.merchant.data.order.remote.OrderRemoteApi;
import com.elvefen.merchant.data.order.remote.OrderRemoteApi_Factory;
import com.elvefen.merchant.data.order.remote.OrderRemoteService;
import com.elvefen.merchant.data.scan.ScanRepository;
import com.elvefen.merchant.data.scan.ScanRepository_Factory;
import com.elvefen.merchant.data.scan.remote.IScanRemoteApi;
import com.elvefen.merchant.data.scan.remote.ScanRemoteApi;
import com.elvefen.merchant.data.scan.remote.ScanRemoteApi_Factory;
import com.elvefen.merchant.data.scan.remote.ScanRemoteService;
import com.elvefen.merchant.data.updata.UpdateRepository;
import com.elvefen.merchant.data.updata.UpdateRepository_Factory;
import com.elvefen.merchant.data.updata.remote.IUpdateRemoteApi;
import com.elvefen.merchant.data.updata.remote.UpdateRemoteApi;
import com.elvefen.merchant.data.updata.remote.UpdateRemoteApi_Factory;
import com.elvefen.merchant.data.updata.remote.UpdateRemoteService;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.data.user.UserRepository_Factory;
import com.elvefen.merchant.data.user.local.IUserLocalApi;
import com.elvefen.merchant.data.user.local.UserLocalApi;
import com.elvefen.merchant.data.user.local.UserLocalApi_Factory;
import com.elvefen.merchant.data.user.remote.IUserRemoteApi;
import com.elvefen.merchant.data.user.remote.UserRemoteApi;
import com.elvefen.merchant.data.user.remote.UserRemoteApi_Factory;
import com.elvefen.merchant.data.user.remote.UserRemoteService;
import com.elvefen.merchant.di.modules.AdvertModule;
import com.elvefen.merchant.di.modules.AdvertModule_ProvideAdvertRemoteApiFactory;
import com.elvefen.merchant.di.modules.AdvertModule_ProvideAdvertRemoteServiceFactory;
import com.elvefen.merchant.di.modules.ApplicationModule;
import com.elvefen.merchant.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.elvefen.merchant.di.modules.ApplicationModule_ProvideApplicationRepositoryFactory;
import com.elvefen.merchant.di.modules.GoodsModule;
import com.elvefen.merchant.di.modules.GoodsModule_ProvideGoodsRemoteApiFactory;
import com.elvefen.merchant.di.modules.GoodsModule_ProvideGoodsRemoteServiceFactory;
import com.elvefen.merchant.di.modules.HttpModule;
import com.elvefen.merchant.di.modules.HttpModule_ProvideOkHttpClientFactory;
import com.elvefen.merchant.di.modules.HttpModule_ProvideResultRetrofitFactory;
import com.elvefen.merchant.di.modules.OrderModule;
import com.elvefen.merchant.di.modules.OrderModule_ProvideOrderRemoteApiFactory;
import com.elvefen.merchant.di.modules.OrderModule_ProvideOrderRemoteServiceFactory;
import com.elvefen.merchant.di.modules.ScanModule;
import com.elvefen.merchant.di.modules.ScanModule_ProvideScanRemoteApiFactory;
import com.elvefen.merchant.di.modules.ScanModule_ProvideScanRemoteServiceFactory;
import com.elvefen.merchant.di.modules.UpdateModule;
import com.elvefen.merchant.di.modules.UpdateModule_ProvideUpdateRemoteApiFactory;
import com.elvefen.merchant.di.modules.UpdateModule_ProvideUpdateRemoteServiceFactory;
import com.elvefen.merchant.di.modules.UserModule;
import com.elvefen.merchant.di.modules.UserModule_ProvideUserLocalApiFactory;
import com.elvefen.merchant.di.modules.UserModule_ProvideUserRemoteApiFactory;
import com.elvefen.merchant.di.modules.UserModule_ProvideUserRemoteServiceFactory;
import com.elvefen.merchant.di.modules.UtilModule;
import com.elvefen.merchant.di.modules.UtilModule_ProvideJsonHandlerFactory;
import com.elvefen.merchant.di.modules.UtilModule_ProvideSchedulerProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each Provider field pairs with one object in the graph. Where a field holds the concrete type
 * and a second field holds the interface, the interface field goes through a module method that
 * receives the concrete provider, so both resolve to one shared instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Needs the application context, so it is assigned after provideApplicationContextProvider in
   * initialize.
   */
  private Provider<ApplicationRepository> applicationRepositoryProvider;

  /**
   * Feeds the application repository, the HTTP client and the user local API, so it is the first
   * provider that initialize creates.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * The most widely shared dependency in the graph: the HTTP client, Retrofit, all six remote APIs
   * and the injected AndroidApplication all receive it.
   */
  private Provider<IApplicationRepository> provideApplicationRepositoryProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<ISchedulerProvider> provideSchedulerProvider;

  private Provider<GsonHandler> gsonHandlerProvider;

  private Provider<IJsonHandler> provideJsonHandlerProvider;

  /**
   * Built from the application context and the application repository; its only consumer here is
   * provideResultRetrofitProvider.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * The single Retrofit instance from which all six feature remote services are created, so they
   * share one client and its configuration.
   */
  private Provider<Retrofit> provideResultRetrofitProvider;

  private Provider<UpdateRemoteService> provideUpdateRemoteServiceProvider;

  private Provider<UpdateRepository> updateRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<UpdateRemoteApi> updateRemoteApiProvider;

  private Provider<IUpdateRemoteApi> provideUpdateRemoteApiProvider;

  private Provider<UserLocalApi> userLocalApiProvider;

  private Provider<IUserLocalApi> provideUserLocalApiProvider;

  private Provider<UserRemoteService> provideUserRemoteServiceProvider;

  private Provider<UserRemoteApi> userRemoteApiProvider;

  private Provider<IUserRemoteApi> provideUserRemoteApiProvider;

  private Provider<OrderRemoteService> provideOrderRemoteServiceProvider;

  private Provider<OrderRemoteApi> orderRemoteApiProvider;

  private Provider<IOrderRemoteApi> provideOrderRemoteApiProvider;

  private Provider<AdvertRepository> advertRepositoryProvider;

  private Provider<ScanRepository> scanRepositoryProvider;

  private Provider<AdvertRemoteService> provideAdvertRemoteServiceProvider;

  private Provider<AdvertRemoteApi> advertRemoteApiProvider;

  private Provider<IAdvertRemoteApi> provideAdvertRemoteApiProvider;

  private Provider<ScanRemoteService> provideScanRemoteServiceProvider;

  private Provider<ScanRemoteApi> scanRemoteApiProvider;

  private Provider<GoodsRemoteService> provideGoodsRemoteServiceProvider;

  private Provider<GoodsRemoteApi> goodsRemoteApiProvider;

  private Provider<IScanRemoteApi> provideScanRemoteApiProvider;

  private Provider<IGoodsRemoteApi> provideGoodsRemoteApiProvider;

  /**
   * Private, so the only way in is Builder.build(), which guarantees that every module field is
   * non-null before initialize reads it.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order matters: each factory's create call receives provider fields by value, so
   * a field read before it is assigned would pass a null reference into that factory.
   * DoubleCheck.provider wraps each factory so that nothing is constructed here; the first get()
   * builds the object and later calls return that same cached object.
   */
  private void initialize(final Builder builder) {
    // Comes first because the application repository, the OkHttp client and the user local API all
    // take this provider as input.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    this.applicationRepositoryProvider =
        DoubleCheck.provider(
            ApplicationRepository_Factory.create(provideApplicationContextProvider));

    // Receives the concrete repository provider, so the module method only exposes that one cached
    // ApplicationRepository behind the interface and does not create a second repository.
    this.provideApplicationRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationRepositoryFactory.create(
                builder.applicationModule, applicationRepositoryProvider));
    // The scheduler and JSON handler pairs follow the same concrete-then-interface pattern.
    // Neither depends on another provider, so their place in the order only needs to come before
    // their consumers.
    this.schedulerProvider = DoubleCheck.provider(SchedulerProvider_Factory.create());
    this.provideSchedulerProvider =
        DoubleCheck.provider(
            UtilModule_ProvideSchedulerProviderFactory.create(
                builder.utilModule, schedulerProvider));
    this.gsonHandlerProvider = DoubleCheck.provider(GsonHandler_Factory.create());
    this.provideJsonHandlerProvider =
        DoubleCheck.provider(
            UtilModule_ProvideJsonHandlerFactory.create(builder.utilModule, gsonHandlerProvider));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOkHttpClientFactory.create(
                builder.httpModule,
                provideApplicationContextProvider,
                provideApplicationRepositoryProvider));
    this.provideResultRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideResultRetrofitFactory.create(
                builder.httpModule,
                provideOkHttpClientProvider,
                provideApplicationRepositoryProvider));
    // Each feature follows one chain: a remote service built from the shared Retrofit, then a
    // remote API built from that service plus the application repository and the JSON handler,
    // then an interface binding from the feature module, and for most features a cached repository
    // on top.
    this.provideUpdateRemoteServiceProvider =
        DoubleCheck.provider(
            UpdateModule_ProvideUpdateRemoteServiceFactory.create(
                builder.updateModule, provideResultRetrofitProvider));
    this.updateRemoteApiProvider =
        DoubleCheck.provider(
            UpdateRemoteApi_Factory.create(
                provideUpdateRemoteServiceProvider,
                provideApplicationRepositoryProvider,
                provideJsonHandlerProvider));
    this.provideUpdateRemoteApiProvider =
        DoubleCheck.provider(
            UpdateModule_ProvideUpdateRemoteApiFactory.create(
                builder.updateModule, updateRemoteApiProvider));
    this.updateRepositoryProvider =
        DoubleCheck.provider(
            UpdateRepository_Factory.create(provideUpdateRemoteApiProvider));
    // The user area is the only one shown with a local API; it is built from the application
    // context rather than from Retrofit.
    this.userLocalApiProvider =
        DoubleCheck.provider(UserLocalApi_Factory.create(provideApplicationContextProvider));
    this.provideUserLocalApiProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserLocalApiFactory.create(
                builder.userModule,
                userLocalApiProvider));
    this.provideUserRemoteServiceProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserRemoteServiceFactory.create(
                builder.userModule, provideResultRetrofitProvider));
    this.userRemoteApiProvider =
        DoubleCheck.provider(
            UserRemoteApi_Factory.create(
                provideUserRemoteServiceProvider,
                provideApplicationRepositoryProvider,
                provideJsonHandlerProvider));
    this.provideUserRemoteApiProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserRemoteApiFactory.create(
                builder.userModule,
                userRemoteApiProvider));
    this.userRepositoryProvider =
        DoubleCheck.provider(
            UserRepository_Factory.create(
                provideUserLocalApiProvider,
                provideUserRemoteApiProvider));
    // The order chain ends at the remote API binding, with no repository provider;
    // getOrderRepository builds that layer itself.
    this.provideOrderRemoteServiceProvider =
        DoubleCheck.provider(
            OrderModule_ProvideOrderRemoteServiceFactory.create(
                builder.orderModule, provideResultRetrofitProvider));
    this.orderRemoteApiProvider =
        DoubleCheck.provider(
            OrderRemoteApi_Factory.create(
                provideOrderRemoteServiceProvider,
                provideApplicationRepositoryProvider,
                provideJsonHandlerProvider));
    this.provideOrderRemoteApiProvider =
        DoubleCheck.provider(
            OrderModule_ProvideOrderRemoteApiFactory.create(
                builder.orderModule,
                orderRemoteApiProvider));
    this.provideAdvertRemoteServiceProvider =
        DoubleCheck.provider(
            AdvertModule_ProvideAdvertRemoteServiceFactory.create(
                builder.advertModule, provideResultRetrofitProvider));
    this.advertRemoteApiProvider =
        DoubleCheck.provider(
            AdvertRemoteApi_Factory.create(
                provideAdvertRemoteServiceProvider,
                provideApplicationRepositoryProvider,
                provideJsonHandlerProvider));
    this.provideAdvertRemoteApiProvider =
        DoubleCheck.provider(
            AdvertModule_ProvideAdvertRemoteApiFactory.create(
                builder.advertModule,
                advertRemoteApiProvider));
    // The advert repository is cached like the update and user repositories, so every caller
    // shares one instance.
    this.advertRepositoryProvider =
        DoubleCheck.provider(
            AdvertRepository_Factory.create(provideAdvertRemoteApiProvider));
    this.provideScanRemoteServiceProvider =
        DoubleCheck.provider(
            ScanModule_ProvideScanRemoteServiceFactory.create(
                builder.scanModule, provideResultRetrofitProvider));
    this.scanRemoteApiProvider =
        DoubleCheck.provider(
            ScanRemoteApi_Factory.create(
                provideScanRemoteServiceProvider,
                provideApplicationRepositoryProvider,
                provideJsonHandlerProvider));
    this.provideScanRemoteApiProvider =
        DoubleCheck.provider(
            ScanModule_ProvideScanRemoteApiFactory.create(
                builder.scanModule,
                scanRemoteApiProvider));
    this.scanRepositoryProvider =
        DoubleCheck.provider(
            ScanRepository_Factory.create(provideScanRemoteApiProvider));
    // Like the order area, the goods chain stops at the remote API binding, and getGoodsRepository
    // wraps that binding on each call.
    this.provideGoodsRemoteServiceProvider =
        DoubleCheck.provider(
            GoodsModule_ProvideGoodsRemoteServiceFactory.create(
                builder.goodsModule, provideResultRetrofitProvider));
    this.goodsRemoteApiProvider =
        DoubleCheck.provider(
            GoodsRemoteApi_Factory.create(
                provideGoodsRemoteServiceProvider,
                provideApplicationRepositoryProvider,
                provideJsonHandlerProvider));
    this.provideGoodsRemoteApiProvider =
        DoubleCheck.provider(
            GoodsModule_ProvideGoodsRemoteApiFactory.create(
                builder.goodsModule,
                goodsRemoteApiProvider));
  }

  @Override
  public IApplicationRepository getApplicationRepository() {
    // The first call on any thread triggers construction of the context and the repository; every
    // later call returns the same object.
    return provideApplicationRepositoryProvider.get();
  }

  @Override
  public Context getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public ISchedulerProvider getSchedulerProvider() {
    return provideSchedulerProvider.get();
  }

  @Override
  public IJsonHandler getJsonHandler() {
    // Returns the cached handler that the six remote APIs also received, so a caller shares state
    // with them if the handler keeps any.
    return provideJsonHandlerProvider.get();
  }

  @Override
  public void inject(AndroidApplication androidApplication) {
    // The void interface method delegates to a helper that returns the instance; that return value
    // is dropped here.
    injectAndroidApplication(androidApplication);
  }

  @Override
  public UpdateRepository getUpdateRepository() {
    // Calling this first forces the whole update chain into existence: context, application
    // repository, OkHttp client, Retrofit, update service and update remote API, in that order of
    // need.
    return updateRepositoryProvider.get();
  }

  @Override
  public UserRepository getUserRepository() {
    // Returns one cached UserRepository whose local and remote APIs are also single shared
    // instances.
    return userRepositoryProvider.get();
  }

  @Override
  public OrderRepository getOrderRepository() {
    // Not cached: two calls yield two distinct OrderRepository objects, and both wrap the same
    // cached IOrderRemoteApi. Any state an OrderRepository holds itself is therefore not shared
    // between callers.
    return new OrderRepository(provideOrderRemoteApiProvider.get());
  }

  @Override
  public AdvertRepository getAdvertRepository() {
    return advertRepositoryProvider.get();
  }

  @Override
  public ScanRepository getScanRepository() {
    // Cached, so unlike the order and goods repositories, repeated calls return the identical
    // ScanRepository.
    return scanRepositoryProvider.get();
  }

  @Override
  public GoodsRepository getGoodsRepository() {
    // Same per-call construction as getOrderRepository: each call makes a new GoodsRepository
    // around the single cached IGoodsRemoteApi.
    return new GoodsRepository(provideGoodsRemoteApiProvider.get());
  }

  /**
   * Hands the cached application repository to the given application instance through the members
   * injector. It is the same object that getApplicationRepository returns, so the application and
   * the rest of the graph share it.
   */
  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    AndroidApplication_MembersInjector.injectMApplicationRepository(
        instance, provideApplicationRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects module instances before the component exists. Each setter replaces any earlier value,
   * so calling one twice keeps the last module passed.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private HttpModule httpModule;

    private UtilModule utilModule;

    private UpdateModule updateModule;

    private UserModule userModule;

    private OrderModule orderModule;

    private AdvertModule advertModule;

    private ScanModule scanModule;

    private GoodsModule goodsModule;

    private Builder() {}

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null at once with a NullPointerException, so null can never be stored on purpose;
      // an unset field stays null only until build() fills it.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public Builder updateModule(UpdateModule updateModule) {
      this.updateModule = Preconditions.checkNotNull(updateModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder advertModule(AdvertModule advertModule) {
      this.advertModule = Preconditions.checkNotNull(advertModule);
      return this;
    }

    public Builder scanModule(ScanModule scanModule) {
      this.scanModule = Preconditions.checkNotNull(scanModule);
      return this;
    }

    public Builder goodsModule(GoodsModule goodsModule) {
      this.goodsModule = Preconditions.checkNotNull(goodsModule);
      return this;
    }

    /**
     * Only the ApplicationModule is mandatory; each of the other eight modules falls back to a new
     * instance made through its no-argument constructor when the caller left it unset.
     */
    public ApplicationComponent build() {
      // Throws an IllegalStateException if applicationModule was never set, since that module has
      // no default and supplies the context the graph starts from.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      if (updateModule == null) {
        this.updateModule = new UpdateModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (advertModule == null) {
        this.advertModule = new AdvertModule();
      }
      if (scanModule == null) {
        this.scanModule = new ScanModule();
      }
      if (goodsModule == null) {
        this.goodsModule = new GoodsModule();
      }
      // Passes this builder, with all nine module fields now set, to the private constructor,
      // which immediately runs initialize.
      return new DaggerApplicationComponent(this);
    }
  }
}
