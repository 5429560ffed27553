/*
 * Declares the application-wide @Singleton Dagger component assembled from nine modules. It
 * injects AndroidApplication and, through provision methods, exposes the context, JSON handler,
 * scheduler provider and repositories so that dependent components such as ActivityComponent can
 * use them. A binding that is not listed here stays invisible to those components.
 */
package com.elvefen.merchant.di.components;

import android.content.Context;

import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.application.AndroidApplication;
import com.elvefen.merchant.data.advert.AdvertRepository;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.scan.ScanRepository;
import com.elvefen.merchant.data.updata.UpdateRepository;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.di.modules.AdvertModule;
import com.elvefen.merchant.di.modules.ApplicationModule;
import com.elvefen.merchant.di.modules.GoodsModule;
import com.elvefen.merchant.di.modules.HttpModule;
import com.elvefen.merchant.di.modules.OrderModule;
import com.elvefen.merchant.di.modules.ScanModule;
import com.elvefen.merchant.di.modules.UpdateModule;
import com.elvefen.merchant.di.modules.UserModule;
import com.elvefen.merchant.di.modules.UtilModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        HttpModule.class,
        UtilModule.class,
        UpdateModule.class,
        UserModule.class,
        OrderModule.class,
        AdvertModule.class,
        ScanModule.class,
        GoodsModule.class
})
public interface ApplicationComponent {
    // Fills the @Inject fields of the application class itself.
    void inject(AndroidApplication application);

    //Exposed to sub-graphs.
    Context getContext();
    IJsonHandler getJsonHandler();
    ISchedulerProvider getSchedulerProvider();
    // Exposes the interface type, so dependents receive whatever implementation the modules bind
    // to IApplicationRepository, while the other repositories are exposed by their own types.
    IApplicationRepository getApplicationRepository();
    UpdateRepository getUpdateRepository();
    UserRepository getUserRepository();
    OrderRepository getOrderRepository();
    AdvertRepository getAdvertRepository();
    ScanRepository getScanRepository();
    // A repository added to a module must also be listed here before activities can inject it.
    GoodsRepository getGoodsRepository();
}
