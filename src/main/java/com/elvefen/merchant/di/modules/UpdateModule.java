/*
 * Dagger module for app updates. It builds an UpdateRemoteService through the
 * @ResultType-qualified Retrofit, which implements that interface as a proxy. It also exposes the
 * injected UpdateRemoteApi under the IUpdateRemoteApi interface, and both bindings are
 * singleton-scoped.
 */
package com.elvefen.merchant.di.modules;

import com.base.library.di.ResultType;
import com.elvefen.merchant.data.updata.remote.IUpdateRemoteApi;
import com.elvefen.merchant.data.updata.remote.UpdateRemoteApi;
import com.elvefen.merchant.data.updata.remote.UpdateRemoteService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class UpdateModule {

    @Singleton
    @Provides
    UpdateRemoteService provideUpdateRemoteService(@ResultType Retrofit retrofit) {
        return retrofit.create(UpdateRemoteService.class);
    }

    @Singleton
    @Provides
    IUpdateRemoteApi provideUpdateRemoteApi(UpdateRemoteApi api) {
        return api;
    }

}
