/*
 * Stand-in for ShareSDK (cn.sharesdk.framework): a share target. WeChat itself can't be had, so a share is
 * handed to the WeChat client by an ACTION_SEND intent and the listener is told the outcome at once:
 * an error without the user's policy grant (MobSDK) or when no WeChat client takes it, else complete.
 */
package cn.sharesdk.framework;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.mob.MobSDK;

import java.util.HashMap;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;
    static final String WECHAT_PACKAGE = "com.tencent.mm";

    private PlatformActionListener mListener;

    public abstract String getName();

    /** Whether the WeChat client is installed. */
    public boolean isClientValid() {
        try {
            MobSDK.getContext().getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void share(ShareParams params) {
        if (!MobSDK.isPolicyGranted()) {
            mListener.onError(this, ACTION_SHARE, new IllegalStateException("privacy policy not granted"));
            return;
        }
        Context context = MobSDK.getContext();
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage(WECHAT_PACKAGE)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, params.title)
                .putExtra(Intent.EXTRA_TEXT, params.text == null ? params.url : params.text + " " + params.url)
                .putExtra("platform", getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            mListener.onError(this, ACTION_SHARE, e);
            return;
        }
        mListener.onComplete(this, ACTION_SHARE, new HashMap<>());
    }

    public static class ShareParams {
        int shareType;
        String title;
        String text;
        String imageUrl;
        String url;
        String titleUrl;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }
    }
}
