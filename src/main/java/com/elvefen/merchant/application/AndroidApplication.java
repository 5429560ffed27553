/*
 * Application class that wires up dependency injection, local preferences, crash reporting and
 * logging. initInjector builds the Dagger component around an ApplicationModule for this instance
 * and fills the injected repository. onCreate sets up SPManager and Bugly crash reporting, tagged
 * with the build flavor and version name. initEvent publishes the static instance and sets the log
 * level. attachBaseContext installs MultiDex.
 */
package com.elvefen.merchant.application;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.base.library.application.LibraryAndroidApplication;
import com.base.library.util.LogUtil;
import com.elvefen.merchant.BuildConfig;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.di.components.ApplicationComponent;
import com.elvefen.merchant.di.components.DaggerApplicationComponent;
import com.elvefen.merchant.di.modules.ApplicationModule;
import com.elvefen.merchant.util.SPManager;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

public class AndroidApplication extends LibraryAndroidApplication {

    private static AndroidApplication mAndroidApplication;

    /**
     * Returns null until initEvent has run.
     */
    public static AndroidApplication getAndroidApplication(){
        return mAndroidApplication;
    }

    //DI框架
    private ApplicationComponent mApplicationComponent;

    @Override
    public void initInjector() {
        this.mApplicationComponent = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(this)).build();
        this.mApplicationComponent.inject(this);
    }

    //仓库 应用本地缓存以及其他数据操作
    @Inject
    IApplicationRepository mApplicationRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化SP
        SPManager.initializeInstance(this);

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);

        strategy.setAppChannel(BuildConfig.FLAVOR);  //渠道名
        strategy.setAppVersion(BuildConfig.VERSION_NAME);      //App的版本

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);

    }

    @Override
    protected void initEvent() {
        AndroidApplication.mAndroidApplication = this;

        LogUtil.setLevel(Log.ERROR);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Installed as soon as the base context is attached, before onCreate, so classes in
        // secondary dex files can load.
        MultiDex.install(base);

    }

    public String getUt() {
        // Falls back to an empty token while the repository has not yet been injected.
        return mApplicationRepository != null ? mApplicationRepository.getUserToken() : "";
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
