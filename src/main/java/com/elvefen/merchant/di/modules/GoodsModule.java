/*
 * Binds the goods remote layer in two parts: a Retrofit proxy for GoodsRemoteService built from
 * the ResultType Retrofit, and GoodsRemoteApi exposed under IGoodsRemoteApi, both marked
 * Singleton.
 */
package com.elvefen.merchant.di.modules;

import com.base.library.di.ResultType;
import com.elvefen.merchant.data.goods.remote.GoodsRemoteApi;
import com.elvefen.merchant.data.goods.remote.GoodsRemoteService;
import com.elvefen.merchant.data.goods.remote.IGoodsRemoteApi;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class GoodsModule {

    @Provides
    @Singleton
    GoodsRemoteService provideGoodsRemoteService(@ResultType Retrofit retrofit) {
        // Retrofit supplies the implementation, so goods requests use the ResultType client.
        return retrofit.create(GoodsRemoteService.class);
    }

    @Provides
    @Singleton
    IGoodsRemoteApi provideGoodsRemoteApi(GoodsRemoteApi goodsRemoteApi) {
        return goodsRemoteApi;
    }
}
