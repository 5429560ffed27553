package com.base.library.application;

import android.app.Application;

import org.litepal.LitePal;

/**
 * onCreate opens the local database, then runs initInjector and initEvent.
 */
public abstract class LibraryAndroidApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        initInjector();
        initEvent();
    }

    public abstract void initInjector();

    protected abstract void initEvent();
}
