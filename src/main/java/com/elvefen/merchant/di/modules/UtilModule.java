/*
 * Dagger module for shared utilities. It binds IJsonHandler to the injected GsonHandler and
 * ISchedulerProvider to the injected SchedulerProvider, returning each argument unchanged under
 * singleton scope.
 */
package com.elvefen.merchant.di.modules;

import com.base.library.util.handler.GsonHandler;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.base.library.util.schedulers.SchedulerProvider;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UtilModule {

    @Provides
    @Singleton
    IJsonHandler provideJsonHandler(GsonHandler handler) {
        return handler;
    }

    @Provides
    @Singleton
    ISchedulerProvider provideSchedulerProvider(SchedulerProvider provider) {
        return provider;
    }

}
