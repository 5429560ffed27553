package com.elvefen.merchant.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Html;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.base.library.util.PayUtil;
import com.base.library.util.rxbus.RxBusUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.constant.Constants;
import com.elvefen.merchant.data.updata.UpdateRepository;
import com.elvefen.merchant.data.updata.request.DownloadApkRequestParam;
import com.elvefen.merchant.model.ShareModel;
import com.elvefen.merchant.model.rxbus.TabSwitchMessage;
import com.elvefen.merchant.page.RichTextActivity;
import com.elvefen.merchant.page.advert.fragment.AdvertFragment;
import com.elvefen.merchant.page.goods.fragment.GoodsFragment;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.order.MerchantOrderFragment;
import com.elvefen.merchant.page.preview.ImagePreviewActivity;
import com.elvefen.merchant.page.scan.ScanActivity;
import com.elvefen.merchant.page.share.SharePopWindow;
import com.elvefen.merchant.page.user.fragment.MineFragment;
import com.elvefen.merchant.page.web.WebActivity;
import com.elvefen.merchant.start.AppRun;
import com.elvefen.merchant.testsupport.StandInBackend;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Main's shell, the order alarm, share, update, rich text, preview, web page, barcodes. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    /**
     * The Robolectric application, used for resources, system services and the shadowed package
     * manager.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private String baseUrl;
    /**
     * Set only by tests that open the app; it stays null for the barcode and update tests, which
     * is why tearDown checks it.
     */
    private AppRun run;

    @Before
    public void setUp() {
        baseUrl = StandInBackend.start().baseUrl();
    }

    /**
     * Runs even when a test fails, so that no page or scheduler hook leaks into the next test.
     */
    @After
    public void tearDown() {
        // A null handler puts RxJava's default computation scheduler back in place of the
        // TestScheduler set by the notification test.
        RxJavaPlugins.setComputationSchedulerHandler(null);
        if (run != null) {
            run.close();
        }
    }

    /**
     * Goes from a fresh launch through Login with the single-store account and waits until Main is
     * on top; it stores the run for teardown.
     */
    private MainActivity main() {
        run = ShellRun.loginPage();
        ShellRun.logIn(run, ShellRun.ONE_STORE, ShellRun.PASSWORD);
        return run.current(MainActivity.class);
    }

    /**
     * Returns the fragment in the tab container that is not hidden, or null if every one is hidden
     * or none was added.
     */
    private static Fragment shownTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_layout && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void mainSwitchesTabsAndColoursOpensTheScannerAndLeavesOnASecondBack() {
        MainActivity main = main();
        // The three arrays are parallel: index i is the same tab's button, its label and its
        // fragment class.
        int[] tabs = {R.id.ll_tab_merchant, R.id.ll_tab_ad, R.id.ll_tab_goods, R.id.ll_tab_mine};
        int[] labels = {R.id.tv_merchant, R.id.tv_ad, R.id.tv_goods, R.id.tv_mine};
        Class<?>[] pages = {MerchantOrderFragment.class, AdvertFragment.class, GoodsFragment.class, MineFragment.class};
        // Visiting 1, 2, 3 and then 0 reaches every tab, and the first tab is reached by switching
        // back rather than from the start state.
        for (int i : new int[]{1, 2, 3, 0}) {
            run.click(tabs[i]);
            assertTrue(pages[i].isInstance(shownTab(main)));
            for (int j = 0; j < 4; j++) {
                // Only the selected tab's label is color_2a65c3; for example, after clicking tab
                // 2, labels 0, 1 and 3 must all be color_b5b4be.
                int colour = ContextCompat.getColor(app, i == j ? R.color.color_2a65c3 : R.color.color_b5b4be);
                assertEquals(colour, ((TextView) main.findViewById(labels[j])).getCurrentTextColor());
            }
        }
        // Switching by an event-bus message instead of a click; follow lets the main looper
        // deliver it before the check.
        RxBusUtil.send(BaseEventCodeConstant.CODE_TAB_SWITCH, new TabSwitchMessage(Constants.TAB_MINE_INDEX));
        run.follow();
        assertTrue(shownTab(main) instanceof MineFragment);

        // The scan tab opens ScanActivity rather than a fragment, and finishing it must bring Main
        // back to the top.
        run.click(R.id.ll_tab_scan);
        run.current(ScanActivity.class);
        run.current().finish();
        run.current(MainActivity.class);

        // The first back only shows the exit hint toast and keeps Main; the second one finishes it
        // and empties the stack.
        run.back();
        assertEquals("再次点击将退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(run.finished());
        run.back();
        assertTrue(run.finished());
    }

    @Test
    public void aWaitingOrderIsNotifiedEachMinuteAndItsTapSwitchesToItsStore() throws Exception {
        TestScheduler minutes = new TestScheduler();
        // Installed before logIn so that the timer Main creates runs on the hand-driven scheduler
        // instead of real time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> minutes);
        run = AppRun.logIn("老街小馆");
        MainActivity main = run.current(MainActivity.class);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // At 59 seconds nothing may have been posted yet, so the interval must not be shorter than
        // a minute.
        minutes.advanceTimeBy(59, TimeUnit.SECONDS);
        run.follow();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        List<Throwable> thrown = new ArrayList<>();
        Thread tick = new Thread(() -> minutes.advanceTimeBy(1, TimeUnit.SECONDS)); // off the main thread, as a device ticks
        // Anything thrown on the tick thread would otherwise be lost, so it is collected and the
        // list must be empty.
        tick.setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        tick.start();
        tick.join();
        assertEquals(new ArrayList<>(), thrown);
        // The notification is posted from the off-main tick, so the test waits while the looper
        // settles instead of checking at once.
        run.waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("您有待确认的订单", shadowOf(notification).getContentText());

        // Tapping the notification must change the current user's store away from the one logged
        // in; the value 3003 is only compared against.
        notification.contentIntent.send();
        run.waitFor(() -> StandInBackend.component().getUserRepository().getCurrentUser().getStoreId() != 3003);
        // The same Main instance stays current, so the tap must reach the existing activity rather
        // than start a new one.
        assertEquals(main, run.current());
        assertEquals("林海海景酒店", StandInBackend.component().getUserRepository().getCurrentUser().getStoreName());
        run.waitFor(() -> "林海海景酒店".equals(((TextView) main.findViewById(R.id.tv_name)).getText().toString()));
    }

    @Test
    public void thePopupSharesThePageToWechatOnceItIsInstalled() {
        MainActivity main = main();
        ShareModel page = new ShareModel();
        // A scheme-relative address; showing the popup must rewrite it with an http: prefix, as
        // the next assertion checks.
        page.setUrl("//shop.example/goods/1021");
        SharePopWindow popup = new SharePopWindow(main, page);
        popup.showAtLocation(main.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        assertEquals("http://shop.example/goods/1021", page.getUrl());

        // With no package for the share target installed, the row only toasts wechat_uninstalled
        // and starts nothing.
        popup.getContentView().findViewById(R.id.ll_share_wechat).performClick();
        assertEquals(app.getString(R.string.wechat_uninstalled), ShadowToast.getTextOfLatestToast());
        // Runs pending main-thread work from the first tap before the package is installed.
        ShadowLooper.idleMainLooper();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        // Once the package is installed, the other row starts an intent aimed at it, with the app
        // name as subject and text ending in the page URL, then toasts success and dismisses the
        // popup.
        popup.getContentView().findViewById(R.id.ll_share_friend).performClick();
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", shared.getPackage());
        assertEquals(app.getString(R.string.app_name), shared.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://shop.example/goods/1021"));
        assertEquals(app.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
    }

    @Test
    public void theUpgradeIsReadAndTheApkDownloadedFromTheServer() throws Exception {
        UpdateRepository updates = StandInBackend.component().getUpdateRepository();
        assertNotNull(updates.upgrade().blockingFirst());
        DownloadApkRequestParam apk = new DownloadApkRequestParam();
        apk.setUrl(baseUrl + "files/merchant-app.apk");
        // The download must return exactly the bytes of the stub file, read relative to the
        // working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/merchant-app.apk")),
                updates.downloadApk(apk).map(ResponseBody::bytes).blockingFirst());
    }

    @Test
    public void richTextHandsTheEditedHtmlBackToItsCaller() {
        // The result code the editor sets must be 7, the fourth argument here; the last argument
        // is the starting HTML.
        RichTextActivity.startForResult(main(), "商品介绍", 100, 7, "<p>临江<b>茶室</b></p>");
        RichTextActivity editor = run.current(RichTextActivity.class);
        assertEquals("商品介绍", ((TextView) editor.findViewById(R.id.tv_name)).getText().toString());
        TextView field = editor.findViewById(R.id.wm_input);
        // The field renders the HTML, so its text holds no tags.
        assertEquals("临江茶室", field.getText().toString().trim());
        // Text appended as plain characters must still be saved alongside the existing bold
        // markup.
        field.append("，含早茶");
        run.click(R.id.btn_save);
        run.current(MainActivity.class);
        assertEquals(7, shadowOf(editor).getResultCode());
        String html = shadowOf(editor).getResultIntent().getStringExtra("data");
        assertTrue(html, html.contains("<b>"));
        // Whitespace is stripped because fromHtml adds line breaks around a paragraph.
        assertEquals("临江茶室，含早茶", Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s", ""));
    }

    @Test
    public void previewPagesThroughThePicturesAndClosesOnATap() {
        MainActivity main = main();
        // The preview opens at index 2, the third of three pictures.
        ImagePreviewActivity.start(main, new ArrayList<>(Arrays.asList(baseUrl + "files/room.png", baseUrl + "files/food.png", baseUrl + "files/ticket.png")), 2);
        ViewPager pager = run.current(ImagePreviewActivity.class).findViewById(R.id.vp_image_preview_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(0);
        run.follow();
        // A tap on a shown page closes the preview and returns to Main.
        pager.getChildAt(0).performClick();
        run.current(MainActivity.class);

        // Started with an empty list, the preview must not stay open; Main is current again.
        ImagePreviewActivity.start(main, new ArrayList<>());
        run.current(MainActivity.class);
    }

    @Test
    public void theWebPageLoadsItsUrlOrAPathOnTheServer() {
        // A relative path is loaded under the server root, while a full address is loaded as
        // given; rl_big_back closes the page between the two.
        WebActivity.start(main(), "files/store.png", "门店");
        Activity page = run.current(WebActivity.class);
        assertEquals("门店", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(baseUrl + "files/store.png", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        run.click(R.id.rl_big_back);
        WebActivity.start(run.current(MainActivity.class), "https://shop.example/help", "帮助");
        assertEquals("https://shop.example/help", shadowOf((WebView) run.current(WebActivity.class).findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void paymentBarcodesAreClassifiedByPrefixAndLength() {
        // An 18-digit code starting "28" passes both checks, one starting "13" passes only the WX
        // check, 17 digits fail both, and empty or null input gives false rather than throwing.
        assertTrue(PayUtil.isALiBarcode("281234567890123456"));
        assertTrue(PayUtil.isWXBarcode("281234567890123456"));
        assertFalse(PayUtil.isALiBarcode("131234567890123456"));
        assertTrue(PayUtil.isWXBarcode("131234567890123456"));
        assertFalse(PayUtil.isALiBarcode("28123456789012345"));
        assertFalse(PayUtil.isWXBarcode("13123456789012345"));
        assertFalse(PayUtil.isALiBarcode(""));
        assertFalse(PayUtil.isWXBarcode(null));
    }
}
