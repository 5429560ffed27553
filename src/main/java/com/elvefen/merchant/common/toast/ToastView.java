/*
 * Activity-scoped helper that shows short toasts on the injected activity and skips blank text.
 */
package com.elvefen.merchant.common.toast;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.base.library.common.toast.IToastView;
import com.base.library.di.ActivityScope;
import com.elvefen.merchant.data.app.IApplicationRepository;

import javax.inject.Inject;

@ActivityScope
public class ToastView implements IToastView {

    private final Activity mActivity;

    @Inject
    public ToastView(Activity activity, IApplicationRepository applicationRepository) {
        this.mActivity = activity;
    }

    /**
     * An empty message shows nothing.
     */
    @Override
    public void showShortToast(String message) {
        // TextUtils.isEmpty covers null as well as the empty string, so showShortToast(null)
        // returns without showing anything.
        if (!TextUtils.isEmpty(message)) Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }
}
