/*
 * Binds the advert remote layer in two parts: a Retrofit proxy for AdvertRemoteService built from
 * the ResultType Retrofit, and AdvertRemoteApi exposed under IAdvertRemoteApi, both marked
 * Singleton.
 */
package com.elvefen.merchant.di.modules;

import com.base.library.di.ResultType;
import com.elvefen.merchant.data.advert.remote.AdvertRemoteApi;
import com.elvefen.merchant.data.advert.remote.AdvertRemoteService;
import com.elvefen.merchant.data.advert.remote.IAdvertRemoteApi;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class AdvertModule {

    @Provides
    @Singleton
    AdvertRemoteService provideAdvertRemoteService(@ResultType Retrofit retrofit) {
        // Retrofit builds the implementation of the interface here, so requests go through the
        // ResultType client.
        return retrofit.create(AdvertRemoteService.class);
    }

    @Provides
    @Singleton
    IAdvertRemoteApi provideAdvertRemoteApi(AdvertRemoteApi advertRemoteApi) {
        return advertRemoteApi;
    }
}
