/*
 * Base page that wires injection, view binding, the event bus and a presenter into the activity
 * lifecycle, and answers the presenter's LibraryBaseView calls by passing loading and toast
 * requests to a lazily fetched CommonViewRepository. initInjector must fill mPresenter, because
 * onCreate uses it right after that call and would throw on null.
 */
package com.base.library.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.base.library.common.CommonViewRepository;
import com.base.library.util.rxbus.RxBusUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * onCreate: inject, set the layout (none for 0), bind the views, register on the bus, attach the
 * presenter, initEvent, then the presenter's onStart. onDestroy undoes it after the subclass's own code.
 */
public abstract class LibraryBaseActivity<P extends LibraryBasePresenter> extends AppCompatActivity implements LibraryBaseView {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected String TAG = getClass().getSimpleName();

    protected Activity mContext;

    @Inject
    protected P mPresenter;

    /**
     * Fetched on the first get() and reused after, so a page that never shows loading or toasts
     * never asks for a repository.
     */
    @Inject
    protected Lazy<CommonViewRepository> mCommonViewRepositoryLazy;

    private Unbinder mUnbinder;

    protected abstract int getLayoutResId();

    protected abstract void initInjector();

    protected abstract void initEvent();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initInjector();
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
        // Runs after setContentView so the annotated views already exist in the content.
        mUnbinder = ButterKnife.bind(this);
        RxBusUtil.register(this);
        // attachView comes before initEvent and onStart, so the presenter already holds its view
        // when either runs.
        mPresenter.attachView(this);
        initEvent();
        mPresenter.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        RxBusUtil.unRegister(this);
        mUnbinder.unbind();
    }

    @Override
    public void showLoadingDialog() {
        mCommonViewRepositoryLazy.get().showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        mCommonViewRepositoryLazy.get().hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        mCommonViewRepositoryLazy.get().showShortToast(message);
    }

    @Override
    public void closeCurrentPage() {
        finish();
    }
}
