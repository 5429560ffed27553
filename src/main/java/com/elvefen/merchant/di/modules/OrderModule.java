/*
 * Binds the order remote layer in two parts: a Retrofit proxy for OrderRemoteService built from
 * the ResultType Retrofit, and OrderRemoteApi exposed under IOrderRemoteApi, both marked
 * Singleton.
 */
package com.elvefen.merchant.di.modules;

import com.base.library.di.ResultType;
import com.elvefen.merchant.data.order.remote.IOrderRemoteApi;
import com.elvefen.merchant.data.order.remote.OrderRemoteApi;
import com.elvefen.merchant.data.order.remote.OrderRemoteService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class OrderModule {

    @Provides
    @Singleton
    OrderRemoteService provideOrderRemoteService(@ResultType Retrofit retrofit) {
        // Retrofit implements the interface, so order calls go through the ResultType client.
        return retrofit.create(OrderRemoteService.class);
    }

    @Provides
    @Singleton
    IOrderRemoteApi provideOrderRemoteApi(OrderRemoteApi orderRemoteApi) {
        return orderRemoteApi;
    }
}
