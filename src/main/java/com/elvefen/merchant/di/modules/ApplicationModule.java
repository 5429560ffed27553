/*
 * Dagger module for app-wide singletons: the application object offered as Context, and
 * ApplicationRepository bound to IApplicationRepository.
 */
package com.elvefen.merchant.di.modules;

import android.content.Context;

import com.elvefen.merchant.application.AndroidApplication;
import com.elvefen.merchant.data.app.ApplicationRepository;
import com.elvefen.merchant.data.app.IApplicationRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    private final AndroidApplication mApplication;

    public ApplicationModule(AndroidApplication application) {
        this.mApplication = application;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        // Returns the application itself, so anything injecting Context gets one that lives as
        // long as the process rather than as long as an activity.
        return mApplication;
    }

    @Provides
    @Singleton
    IApplicationRepository provideApplicationRepository(ApplicationRepository repository) {
        return repository;
    }
}
