/*
 * Base popup that injects its own scheduler provider and lazy CommonViewRepository from an
 * ActivityComponent built for the host activity, then spans the screen width with its content.
 * Subclasses must fill the injected fields in initInjector, which runs first in the constructor.
 * They finish setup in initEvent, after the views are bound.
 */
package com.elvefen.merchant.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.base.library.common.CommonViewRepository;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.application.AndroidApplication;
import com.elvefen.merchant.di.components.ActivityComponent;
import com.elvefen.merchant.di.components.DaggerActivityComponent;
import com.elvefen.merchant.di.modules.ActivityModule;

import butterknife.ButterKnife;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * The constructor injects, inflates the layout as the content, binds its views, then runs initEvent.
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected FragmentActivity mContext;

    @Inject
    ISchedulerProvider mSchedulerProvider;

    @Inject
    Lazy<CommonViewRepository> mCommonViewRepositoryLazy;

    public BasePopupWindow(FragmentActivity context) {
        super(context);
        this.mContext = context;
        // Called from the constructor before any field initializer of the subclass has run, so
        // initInjector, getLayoutResId and initEvent must not rely on such fields.
        initInjector();
        View contentView = LayoutInflater.from(context).inflate(getLayoutResId(), null, false);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes key events and can be closed with the back key.
        setFocusable(true);
        ButterKnife.bind(this, contentView);
        initEvent();
    }

    protected abstract int getLayoutResId();

    protected abstract void initInjector();

    protected abstract void initEvent();

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .applicationComponent(((AndroidApplication) mContext.getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(mContext))
                .build();
    }

    public void showShortToast(String message) {
        mCommonViewRepositoryLazy.get().showShortToast(message);
    }
}
