/*
 * Dagger module that supplies objects for one activity within ActivityScope: the activity given at
 * construction, plus LoadingView and ToastView bound to their library interfaces.
 */
package com.elvefen.merchant.di.modules;

import android.app.Activity;

import com.base.library.common.loading.ILoadingView;
import com.base.library.common.toast.IToastView;
import com.base.library.di.ActivityScope;
import com.elvefen.merchant.common.loading.LoadingView;
import com.elvefen.merchant.common.toast.ToastView;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    Activity provideActivity() {
        return mActivity;
    }

    @Provides
    @ActivityScope
    ILoadingView provideLoadingView(LoadingView loadingView) {
        return loadingView;
    }

    @Provides
    @ActivityScope
    IToastView provideToastView(ToastView toastView) {
        return toastView;
    }
}
