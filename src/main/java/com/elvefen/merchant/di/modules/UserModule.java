/*
 * Dagger module for user data. It binds a Retrofit-built UserRemoteService, using the
 * @ResultType-qualified Retrofit, and maps two interfaces to injected implementations.
 * IUserLocalApi is backed by UserLocalApi, and IUserRemoteApi by UserRemoteApi.
 */
package com.elvefen.merchant.di.modules;

import com.base.library.di.ResultType;
import com.elvefen.merchant.data.user.local.IUserLocalApi;
import com.elvefen.merchant.data.user.local.UserLocalApi;
import com.elvefen.merchant.data.user.remote.IUserRemoteApi;
import com.elvefen.merchant.data.user.remote.UserRemoteApi;
import com.elvefen.merchant.data.user.remote.UserRemoteService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class UserModule {

    @Provides
    @Singleton
    UserRemoteService provideUserRemoteService(@ResultType Retrofit retrofit) {
        // Retrofit creates the implementation at runtime from the interface's declarations.
        return retrofit.create(UserRemoteService.class);
    }

    @Provides
    @Singleton
    IUserLocalApi provideUserLocalApi(UserLocalApi api) {
        return api;
    }

    @Provides
    @Singleton
    IUserRemoteApi provideUserRemoteApi(UserRemoteApi api) {
        return api;
    }

}
