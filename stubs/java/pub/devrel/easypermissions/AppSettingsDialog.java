/*
 * Stand-in for EasyPermissions 1.x (pub.devrel.easypermissions): the dialog that sends the user to the app's
 * system settings after a permanent denial; the activity gets DEFAULT_SETTINGS_REQ_CODE back on return.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsDialog {

    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Builder mBuilder;

    private AppSettingsDialog(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        Activity activity = mBuilder.mActivity;
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(mBuilder.mTitle)
                .setMessage(mBuilder.mRationale)
                .setPositiveButton(mBuilder.mPositiveButton, (dialog, which) -> activity.startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)),
                        DEFAULT_SETTINGS_REQ_CODE))
                .setNegativeButton(mBuilder.mNegativeButton, mBuilder.mNegativeListener)
                .show();
    }

    public static class Builder {
        private final Activity mActivity;
        /**
         * Title and rationale have no default here and stay 0 until set, unlike EasyPermissions,
         * which falls back to its own strings.
         */
        private int mTitle;
        private int mRationale;
        private int mPositiveButton = android.R.string.ok;
        private String mNegativeButton;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setTitle(int title) {
            mTitle = title;
            return this;
        }

        public Builder setRationale(int rationale) {
            mRationale = rationale;
            return this;
        }

        public Builder setPositiveButton(int text) {
            mPositiveButton = text;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegativeButton = text;
            mNegativeListener = listener;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
