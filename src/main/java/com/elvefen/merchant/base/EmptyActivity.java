/*
 * Base activity that builds a Dagger activity component for its subclasses.
 */
package com.elvefen.merchant.base;

import com.base.library.base.LibraryEmptyActivity;
import com.elvefen.merchant.application.AndroidApplication;
import com.elvefen.merchant.di.components.ActivityComponent;
import com.elvefen.merchant.di.components.DaggerActivityComponent;
import com.elvefen.merchant.di.modules.ActivityModule;

public abstract class EmptyActivity extends LibraryEmptyActivity {

    /**
     * Each call builds a new component, so activity-scoped objects from two calls are not shared.
     * The Application must be an AndroidApplication, or the cast throws ClassCastException.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .applicationComponent(((AndroidApplication) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }
}
