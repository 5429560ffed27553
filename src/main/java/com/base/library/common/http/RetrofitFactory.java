/*
 * Builds Retrofit instances on a given OkHttpClient whose service methods return RxJava 2 types.
 * One converts bodies with Gson for JSON models; the other uses the scalars converter for plain
 * strings and primitives.
 */
package com.base.library.common.http;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitFactory {

    private RetrofitFactory() {
    }

    /**
     * Retrofit rejects a baseUrl whose path does not end in a slash; relative endpoint paths
     * resolve against it.
     */
    public static Retrofit createGsonWithRxJavaRetrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static Retrofit createStringWithRxJavaRetrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
