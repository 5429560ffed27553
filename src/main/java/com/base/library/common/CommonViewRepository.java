/*
 * Forwards a page's loading and toast requests to the ILoadingView and IToastView it is built
 * with; @ActivityScope gives one instance per component of that scope.
 */
package com.base.library.common;

import com.base.library.common.loading.ILoadingView;
import com.base.library.common.toast.IToastView;
import com.base.library.di.ActivityScope;

import javax.inject.Inject;

/**
 * The loading dialog and the toasts of one page.
 */
@ActivityScope
public class CommonViewRepository {

    private final ILoadingView mLoadingView;
    private final IToastView mToastView;

    @Inject
    public CommonViewRepository(ILoadingView loadingView, IToastView toastView) {
        this.mLoadingView = loadingView;
        this.mToastView = toastView;
    }

    /**
     * Each call goes straight through; pairing show with hide is left to callers.
     */
    public void showLoadingDialog() {
        mLoadingView.showLoading();
    }

    public void hideLoadingDialog() {
        mLoadingView.hideLoading();
    }

    public void showShortToast(String message) {
        mToastView.showShortToast(message);
    }
}
