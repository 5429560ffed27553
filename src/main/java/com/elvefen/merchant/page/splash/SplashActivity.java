/*
 * Launch screen that holds the app until the phone state and external storage permissions are
 * granted, then lets the presenter choose the next page. SplashPresenter calls requestPermissions
 * from its onStart, and the request goes through EasyPermissions with request code 100. Once both
 * permissions are held, the presenter's onPermissionsGranted opens the login, store selection or
 * main page. A denial either shows a settings dialog or closes the page, and coming back from the
 * settings screen checks again.
 */
package com.elvefen.merchant.page.splash;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import com.base.library.util.LogUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.shop.ChoiceShopActivity;
import com.elvefen.merchant.page.user.LoginActivity;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @describe :启动页
 */

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View, EasyPermissions.PermissionCallbacks {

    @Override
    protected int getLayoutResId() {
        return 0;
    }


    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * permission
     */
    @AfterPermissionGranted(100)
    private void doRequestPermissions() {
        // Code 100 matches the AfterPermissionGranted annotation, so EasyPermissions runs this
        // method again after the user grants every listed permission; the rerun then takes the
        // granted branch.
        String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            onPermissionsGranted();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.request_permissions_tips), 100, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which calls the granted or denied callbacks
        // below and reruns the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 权限已取得
     */
    private void onPermissionsGranted() {
        LogUtil.i(TAG, "onPermissionsGranted");
        mPresenter.onPermissionsGranted();
    }

    /**
     * Left empty on purpose: the screen moves on only through the annotated rerun, which happens
     * when all permissions are granted, not on a partial grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanently denied permission can only be granted from the system settings, so a
        // dialog offers to go there; cancelling it closes the splash.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(R.string.remind)
                    .setRationale(R.string.request_permissions_setting)
                    .setNegativeButton(getString(R.string.cancel), (DialogInterface dialog, int which) -> {
                        dialog.dismiss();
                        closeCurrentPage();
                    })
                    .setPositiveButton(R.string.confirm)
                    .build()
                    .show();
        } else {
            // A plain denial, where the user can still be asked again, shows the tip and closes
            // the splash.
            showShortToast(R.string.request_permissions_tips);
            closeCurrentPage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen that the dialog opened checks the permissions again
        // and asks once more if any are still missing.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            doRequestPermissions();
        }
    }

    @Override
    public void requestPermissions() {
        doRequestPermissions();
    }

    @Override
    public void openMainPage() {
        MainActivity.start(this);
    }

    @Override
    public void openLoginPage() {
        LoginActivity.start(this);
    }

    @Override
    public void openStoreSelPage() {
        ChoiceShopActivity.startActivity(mContext,true,0L);
    }
}
