/*
 * Popup that shares the page described by a ShareModel to a WeChat chat or to WeChat Moments
 * through ShareSDK. The constructor stores the model and then runs initData. initData first makes
 * the model's URL absolute using the injected application repository's base URL, then reports
 * privacy-policy consent to MobSDK. A click on either share row builds webpage share parameters
 * from the model and hands them to the matching platform with this window as listener, so the
 * result arrives in onComplete, onError or onCancel.
 */
package com.elvefen.merchant.page.share;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.base.library.util.LogUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BasePopupWindow;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.model.ShareModel;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 分享wx好友和朋友圈弹窗
 */
public class SharePopWindow extends BasePopupWindow implements PlatformActionListener {

    private static final String TAG = "SharePopWindow";
    /**
     * Read by checkShareUrl during construction, so it must already be injected when initData
     * runs. The field stays non-private because SharePopWindow_MembersInjector assigns it
     * directly.
     */
    @Inject
    IApplicationRepository mApplicationRepository;

    /**
     * Shared by checkShareUrl, which may rewrite its URL in place, and by both share builders.
     * checkShareUrl needs it non-null, while the click handlers simply return when it is null.
     */
    private ShareModel mShareModel;

    public SharePopWindow(FragmentActivity context, ShareModel shareModel) {
        super(context);
        this.mShareModel = shareModel;
        setAnimationStyle(R.style.popup_style_bottom_to_top);
        // Runs last so the model is set before the URL check reads it.
        initData();
    }

    private void initData() {
        checkShareUrl();
        // Reports the user's consent (true) to MobSDK; both callbacks only log, so a failed
        // submission does not stop the popup from working.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                LogUtil.d(TAG, "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.d(TAG, "隐私协议授权结果提交：失败");
            }
        });
    }

    /**
     * 检查shareUrl正确性
     */
    private void checkShareUrl() {
        String shareUrl = mShareModel.getUrl();
        String baseUrl = mApplicationRepository.getBaseUrl();
        // With no base URL the share URL is left exactly as given, even if it is empty or
        // relative.
        if (TextUtils.isEmpty(baseUrl)) {
            return;
        }
        if (TextUtils.isEmpty(shareUrl)) {
            // An empty share URL falls back to the base URL itself.
            shareUrl = baseUrl;
        }

        try {
            String[] baseUrlSplit = baseUrl.split("://");
            // Any URL not starting with "http" gets the base URL's scheme and a colon prepended,
            // so a value starting with "//" becomes a full address in the base URL's scheme. If
            // the base URL contains no "://", split returns the whole base URL, and that becomes
            // the prefix.
            if (!shareUrl.startsWith("https") && !shareUrl.startsWith("http")) {
                shareUrl = baseUrlSplit[0] + ":" + shareUrl;
            }
            // Written back so both share builders read the normalised URL; not reached if anything
            // above throws, which leaves the old URL in place.
            mShareModel.setUrl(shareUrl);
            LogUtil.d(TAG, "shareUrl = " + shareUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Close dismisses without sharing; ll_share_friend goes to Moments and ll_share_wechat goes to
     * a WeChat chat.
     */
    @OnClick({R.id.iv_close, R.id.ll_share_friend, R.id.ll_share_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_share_friend:// 朋友圈
                onItemFriendShareClick();
                break;
            case R.id.ll_share_wechat:// 微信
                onItemWechatShareClick();
                break;
            default:
                break;
        }
    }

    private void onItemFriendShareClick() {
        if (this.mShareModel == null) {
            return;
        }

        Platform friendModel = ShareSDK.getPlatform(WechatMoments.NAME);
        // When the WeChat client is not usable on the device, a toast is shown and nothing is
        // shared.
        if (friendModel.isClientValid()) {
            Platform.ShareParams sp = new Platform.ShareParams();
            // Webpage share. The title falls back to the app name when the model's title is empty,
            // and the title URL uses "" instead of null.
            sp.setShareType(Platform.SHARE_WEBPAGE);
            if (TextUtils.isEmpty(mShareModel.getTitle())) {
                sp.setTitle(this.mContext.getString(R.string.app_name));
            } else {
                sp.setTitle(this.mShareModel.getTitle());
            }
            sp.setText(this.mShareModel.getText());
            sp.setImageUrl(this.mShareModel.getImageUrl());
            sp.setUrl(this.mShareModel.getUrl());
            sp.setTitleUrl(this.mShareModel.getUrl() == null ? "" : this.mShareModel.getUrl());
            // Registering this window routes the outcome to onComplete, onError or onCancel below.
            friendModel.setPlatformActionListener(this); // 设置分享事件回调
            friendModel.share(sp);
        } else {// 未安装微信
            showWechatUninstalledError();
        }
    }

    private void onItemWechatShareClick() {
        if (this.mShareModel == null) {
            return;
        }

        // Same parameters as the Moments share, sent to a WeChat chat instead.
        Platform wechatModel = ShareSDK.getPlatform(Wechat.NAME);
        if (wechatModel.isClientValid()) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setImageUrl(this.mShareModel.getImageUrl());
            sp.setShareType(Platform.SHARE_WEBPAGE);
            if (TextUtils.isEmpty(mShareModel.getTitle())) {
                sp.setTitle(this.mContext.getString(R.string.app_name));
            } else {
                sp.setTitle(this.mShareModel.getTitle());
            }
            sp.setText(this.mShareModel.getText());
            sp.setUrl(this.mShareModel.getUrl());
            sp.setTitleUrl(this.mShareModel.getUrl() == null ? "" : this.mShareModel.getUrl());

            wechatModel.setPlatformActionListener(this); // 设置分享事件回调
            wechatModel.share(sp);
        } else {
            showWechatUninstalledError();
        }
    }

    /**
     * 没有安装微信
     */
    private void showWechatUninstalledError() {
        showShortToast(this.mContext.getString(R.string.wechat_uninstalled));
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Only success closes the popup; onError and onCancel just show a toast and leave it open
        // for another try.
        this.showShortToast(this.mContext.getString(R.string.share_success));
        dismiss();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        this.showShortToast(this.mContext.getString(R.string.share_failure));
    }

    @Override
    public void onCancel(Platform platform, int i) {
        this.showShortToast(this.mContext.getString(R.string.share_cancel));
    }

}
