/*
 * Dagger module for scanning. Retrofit builds a ScanRemoteService from the annotated interface,
 * using the @ResultType-qualified Retrofit. The IScanRemoteApi interface is bound to whatever
 * ScanRemoteApi instance the graph injects.
 */
package com.elvefen.merchant.di.modules;

import com.base.library.di.ResultType;
import com.elvefen.merchant.data.scan.remote.IScanRemoteApi;
import com.elvefen.merchant.data.scan.remote.ScanRemoteApi;
import com.elvefen.merchant.data.scan.remote.ScanRemoteService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class ScanModule {

    @Provides
    @Singleton
    ScanRemoteService provideScanRemoteService(@ResultType Retrofit retrofit) {
        return retrofit.create(ScanRemoteService.class);
    }

    @Provides
    @Singleton
    IScanRemoteApi provideScanRemoteApi(ScanRemoteApi api) {
        return api;
    }

}
