/*
 * App-level base page that builds its Dagger ActivityComponent from the application's component
 * and an ActivityModule for this page, and adds a toast that takes a string resource.
 */
package com.elvefen.merchant.base;

import android.content.Context;
import android.widget.Toast;

import com.base.library.base.LibraryBaseActivity;
import com.elvefen.merchant.application.AndroidApplication;
import com.elvefen.merchant.di.components.ActivityComponent;
import com.elvefen.merchant.di.components.DaggerActivityComponent;
import com.elvefen.merchant.di.modules.ActivityModule;
import com.elvefen.merchant.util.action.BottomDialogAction;
import com.elvefen.merchant.util.action.DateDialogAction;
import com.elvefen.merchant.util.action.InputDialogAction;
import com.elvefen.merchant.util.action.MessageDialogAction;

public abstract class BaseActivity<P extends BasePresenter> extends LibraryBaseActivity<P>
        implements BaseView, BottomDialogAction, DateDialogAction, InputDialogAction, MessageDialogAction {

    /**
     * Each call builds a new component, so instances scoped to it are not shared between two
     * calls; the application must be an AndroidApplication, or the cast throws.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .applicationComponent(((AndroidApplication) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    public Context _getContext() {
        return this;
    }

    /**
     * Shows the toast directly with a string resource id, rather than going through
     * CommonViewRepository.
     */
    public void showShortToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }
}
