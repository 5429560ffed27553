/*
 * Dagger module that supplies, within FragmentScope, the activity passed to its constructor as a
 * fragment's Activity.
 */
package com.elvefen.merchant.di.modules;

import android.app.Activity;

import com.base.library.di.FragmentScope;

import dagger.Provides;

@dagger.Module
public class FragmentModule {

    private final Activity mActivity;

    public FragmentModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @FragmentScope
    Activity provideActivity() {
        return mActivity;
    }
}
