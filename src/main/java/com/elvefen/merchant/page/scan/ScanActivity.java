/*
 * Runs the coupon scanning page: a live camera scanner with its own scan frame, a flashlight
 * toggle, and a panel for typing a code by hand. Camera access is requested through
 * EasyPermissions in onCreate. While permission is held, the camera opens on resume and closes on
 * pause. Decoded codes, typed codes, camera errors and the history tap go to the presenter. The
 * page exposes restartScan, openHand, closeHand, openHistoryPage and openWriteOffPage as view
 * methods.
 */
package com.elvefen.merchant.page.scan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.LogUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.model.ScanModel;
import com.elvefen.merchant.util.SoundUtils;
import com.elvefen.merchant.util.aop.SingleClick;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.code.BarcodeReader;
import me.devilsen.czxing.util.BarCodeUtil;
import me.devilsen.czxing.view.ScanBoxView;
import me.devilsen.czxing.view.ScanListener;
import me.devilsen.czxing.view.ScanView;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ScanActivity extends BaseActivity<ScanPresenter> implements ScanContract.View, EasyPermissions.PermissionCallbacks {

    private static final int REQUEST_CODE_CAMERA = 100;

    public static void start(Context context) {
        Intent starter = new Intent(context, ScanActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.scanview)
    ScanView scanview;
    @BindView(R.id.capture_crop_view)
    RelativeLayout capture_crop_view;
    @BindView(R.id.capture_scan_line)
    ImageView capture_scan_line;
    @BindView(R.id.iv_led)
    ImageView iv_led;
    @BindView(R.id.tv_led)
    TextView tv_led;
    @BindView(R.id.sv_hand)
    ScrollView sv_hand;
    @BindView(R.id.et_input_code)
    EditText et_input_code;

    /**
     * True while the flashlight is on; it starts false, so the first tap on iv_led turns the light
     * on.
     */
    private boolean led_flag;
    SoundUtils soundUtils;
    InputMethodManager imm;

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keyboard starts hidden, and the window resizes when the keyboard shows, which keeps
        // the manual entry panel in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        ImmersionBar.with(mContext)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .init();
        // This runs before the page is resumed, so when permission is already held the RESUMED
        // check skips opening the camera here, and onResume opens it instead.
        doRequestPermissions();
    }

    @AfterPermissionGranted(REQUEST_CODE_CAMERA)
    private void doRequestPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            onPermissionsGranted();
        } else {
            // When permission is missing, the system prompt is shown and the answer comes back
            // through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, getString(R.string.request_permissions_tips), REQUEST_CODE_CAMERA, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the annotated method after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        onPermissionsGranted();
    }

    private void onPermissionsGranted() {
        LogUtil.i(TAG, "onPermissionsGranted");
        // The camera is only opened on a resumed page; a grant that arrives earlier is left to
        // onResume, which checks the permission again.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            scanview.openCamera();
            scanview.startScan();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial ends the page through the explanation dialog, because scanning cannot work
        // without the camera.
        displayFrameworkBugMessageAndExit();
    }

    /**
     * 显示解决权限的对话框
     */
    private void displayFrameworkBugMessageAndExit() {
        // The camera string fills both placeholders of the permission message template.
        String text = String.format(getString(R.string.permission), getString(R.string.camera), getString(R.string.camera));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.qr_name));
        builder.setMessage(text);
        builder.setPositiveButton(getString(R.string.i_know), (dialog, which) -> closeCurrentPage());
        // Cancelling the dialog also closes the page, so every way out of the dialog leaves the
        // scanner.
        builder.setOnCancelListener(dialog -> closeCurrentPage());
        builder.show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initEvent() {
        initBeepSound();
        initScanView();
    }

    /**
     * Sizes the library's scan box and the overlay crop frame to the same 250 dp square and
     * animates the overlay's scan line. It makes the library's mask, border and line transparent,
     * so only its corners show, and sets the listener that receives results.
     */
    private void initScanView() {
        BarcodeReader.getInstance().enableCVDetect(false);
        ScanBoxView scanBoxView = scanview.getScanBox();
        scanBoxView.setBoxTopOffset(-BarCodeUtil.dp2px(this, 50));
        int width = BarCodeUtil.dp2px(this, 250);
        int height = BarCodeUtil.dp2px(this, 250);
        // The width and height values are shared with the crop frame below, so the visible frame
        // matches the decoding box in size.
        scanBoxView.setBorderSize(width, height);
        // This cast assumes the crop view sits in a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams cropLayoutParams = (LinearLayout.LayoutParams) capture_crop_view.getLayoutParams();
        cropLayoutParams.width = width;
        cropLayoutParams.height = height;
        // The overlay is pulled up 100 dp by a negative margin, while the scan box moved up 50 dp
        // above, so changing either offset shifts one frame against the other.
        cropLayoutParams.topMargin = -BarCodeUtil.dp2px(this, 100);
        capture_crop_view.setLayoutParams(cropLayoutParams);
        // Moves the line vertically from -0.9 to 0.9 of the parent's height, with no horizontal
        // movement.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -0.9f,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(3000);
        // A count of -1 repeats forever, and RESTART jumps back to the top for each 3000 ms pass
        // instead of reversing.
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        capture_scan_line.startAnimation(animation);
        scanBoxView.setMaskColor(mContext.getResources().getColor(R.color.transparent));
        scanBoxView.setCornerColor(mContext.getResources().getColor(R.color.color_00DAEB));
        scanBoxView.setBorderColor(mContext.getResources().getColor(R.color.transparent));
        //扫描线颜色
        List<Integer> list = new ArrayList<>();
        // Three transparent colours hide the library's own scan line, leaving the animated overlay
        // line as the only one seen.
        list.add(mContext.getResources().getColor(R.color.transparent));
        list.add(mContext.getResources().getColor(R.color.transparent));
        list.add(mContext.getResources().getColor(R.color.transparent));
        scanBoxView.setScanLineColor(list);
        //隐藏闪光灯图标
        scanBoxView.invisibleFlashLightIcon();
        //扫描文字提示
        scanBoxView.setScanNoticeText("");
        scanview.setScanListener(new ScanListener() {
            @Override
            public void onScanSuccess(String result, BarcodeFormat format) {
                // Vibration, sound and the presenter call are posted to the UI thread, whatever
                // thread the scanner reports from.
                runOnUiThread(() -> {
                    vibrate();
                    playBeepSoundAndVibrate();
                    mPresenter.onScanSuccessResult(result,format);
                });
            }

            @Override
            public void onOpenCameraError() {
                // Camera errors go straight to the presenter, without the UI-thread post used for
                // successes.
                mPresenter.onScanOpenCameraError();
            }
        });

        // Touching the field scrolls the panel to its bottom. Returning false lets the EditText
        // still handle the touch and take focus.
        et_input_code.setOnTouchListener((v, event) -> {
            runOnUiThread(() -> {
                sv_hand.fullScroll(View.FOCUS_DOWN);
            });
            return false;
        });

    }

    @Override
    public void restartScan(){
        // The null check covers calls made when the bound view is absent; zoom is reset so the
        // next scan starts unzoomed.
        if (scanview != null) {
            scanview.resetZoom();
            scanview.startScan();
        }
    }

    /**
     * 点击事件
     *
     * @param view 控件对象
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back,R.id.tv_history,R.id.iv_led,R.id.btn_hand_confirm,R.id.ll_hand_btn,R.id.iv_hand_close})
    @SingleClick
    public void onClick(View view) {
        // History and hand-confirm taps go to the presenter; the other ids act on this page
        // directly.
        switch (view.getId()) {
            case R.id.iv_back:
                closeCurrentPage();
                break;
            case R.id.tv_history:
                mPresenter.historyClick();
                break;
            case R.id.ll_hand_btn:
                openHand();
                break;
            case R.id.btn_hand_confirm:
                // The typed text is passed as it is, including an empty string.
                mPresenter.handConfirmClick(et_input_code.getText().toString());
                break;
            case R.id.iv_hand_close:
                closeHand();
                break;
            case R.id.iv_led:
                // The flag flips before the branch, so it names the light's new state, and the
                // label then offers the opposite action.
                led_flag = !led_flag;
                if (led_flag) {
                    //打开照亮
                    openFlashlight();
                    iv_led.setImageResource(R.mipmap.icon_led_click);
                    tv_led.setText("关闭照亮");
                } else {
                    //关闭照亮
                    closeFlashlight();
                    iv_led.setImageResource(R.mipmap.icon_led);
                    tv_led.setText("轻触照亮");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void openHand() {
        // Scanning stops while the panel is open, so no camera result arrives during typing; focus
        // is taken before the keyboard is shown so input goes to the field.
        sv_hand.setVisibility(View.VISIBLE);
        if (scanview != null) {
            scanview.stopScan();
        }
        et_input_code.requestFocus();
        imm.showSoftInput(et_input_code,0);
    }

    @Override
    public void closeHand() {
        // Clears the code so the next opening starts empty, resumes scanning, then hides the
        // keyboard using the field's window token.
        et_input_code.setText("");
        sv_hand.setVisibility(View.GONE);
        restartScan();
        imm.hideSoftInputFromWindow(et_input_code.getWindowToken(), 0);
    }

    protected void openFlashlight() {
        if (scanview != null) {
            scanview.openFlashlight();
        }
    }

    protected void closeFlashlight() {
        if (scanview != null) {
            scanview.closeFlashlight();
        }
    }


    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Each successful scan vibrates for 200 ms, separately from the beep.
        vibrator.vibrate(200);
    }

    private void initBeepSound() {
        // The sound is created once per activity; the null check makes repeated calls harmless.
        // The beep is stored under key 0, the key playBeepSoundAndVibrate plays.
        if (soundUtils == null) {
            // 初始化音效
            soundUtils = new SoundUtils(this, AudioManager.STREAM_RING);
            // 添加声音，这里只添加一个
            soundUtils.putSound(0, R.raw.beep);
        }
    }

    /**
     * 播放提示音
     */
    private void playBeepSoundAndVibrate() {
        if (soundUtils != null) {
            // Skipped if initBeepSound has not run yet.
            soundUtils.playSound(0, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened on every resume while permission is held and closed on every pause,
        // so it is released while the page is in the background.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            scanview.openCamera();
            scanview.startScan();
        }
    }

    @Override
    protected void onStop() {
        // Decoding is stopped before the base class handles onStop.
        scanview.stopScan();
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Decoding stops before the camera is released, so no frame is processed after
        // closeCamera.
        scanview.stopScan();
        scanview.closeCamera();
    }

    @Override
    protected void onDestroy() {
        // The sound is released, and the scanner is torn down, before super.onDestroy runs.
        if (soundUtils != null) {
            soundUtils.release();
        }
        scanview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void openHistoryPage(){
        HistoryScanActivity.start(mContext);
    }

    @Override
    public void openWriteOffPage(ScanModel model) {
        // Passes the scanned model to WriteOffActivity.start; this page is not finished here.
        WriteOffActivity.start(mContext,model);
    }
}
