package com.elvefen.merchant.common.loading;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import com.base.library.common.loading.ILoadingView;
import com.base.library.di.ActivityScope;

import javax.inject.Inject;

/**
 * A spinner dialog over the page that the user cannot dismiss, shown and hidden on the main thread
 * whatever thread subscribes (the new-order alarm subscribes on the computation thread).
 */
@ActivityScope
public class LoadingView implements ILoadingView {

    private final Activity mActivity;
    private Dialog mDialog;

    @Inject
    public LoadingView(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void showLoading() {
        mActivity.runOnUiThread(() -> {
            if (mActivity.isFinishing()) return;
            if (mDialog == null) {
                mDialog = new Dialog(mActivity);
                mDialog.setContentView(new ProgressBar(mActivity));
                mDialog.setCancelable(false);
            }
            if (!mDialog.isShowing()) mDialog.show();
        });
    }

    @Override
    public void hideLoading() {
        mActivity.runOnUiThread(() -> {
            if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
        });
    }
}
