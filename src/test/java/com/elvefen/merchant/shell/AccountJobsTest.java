/*
 * Covers the account flows from launch through AppRun and ShellRun, with StandInBackend started
 * fresh in setUp: splash routing, denied permissions, login checks, agreement pages, the paged
 * store picker, the Mine page, password change and logout. Each test assigns run, and tearDown
 * closes it only when set. Some tests close and relaunch to check what the app keeps between
 * starts. Assertions read views, toasts, dialogs and Robolectric shadows, plus the repositories
 * from StandInBackend.component(). Repository methods are also called directly to check the state
 * the backend holds.
 */
package com.elvefen.merchant.shell;

import static com.elvefen.merchant.shell.ShellRun.MANY_STORES;
import static com.elvefen.merchant.shell.ShellRun.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvefen.merchant.R;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.data.user.request.UserLoginRequestParam;
import com.elvefen.merchant.model.User;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.shop.ChoiceShopActivity;
import com.elvefen.merchant.page.splash.SplashActivity;
import com.elvefen.merchant.page.user.LoginActivity;
import com.elvefen.merchant.page.user.ModifyPwdActivity;
import com.elvefen.merchant.page.web.MyWebActivity;
import com.elvefen.merchant.start.AppRun;
import com.elvefen.merchant.testsupport.StandInBackend;
import com.elvefen.merchant.util.SPManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Start, log in, agreements, store choice, Mine, password and log out, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Stays null when a test fails before launching, which is why tearDown checks it.
     */
    private AppRun run;

    @Before
    public void setUp() {
        StandInBackend.start();
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.close();
        }
    }

    /**
     * Resolves string resources so messages are compared against the app's own texts.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void theSplashRoutesByTokenAndChosenStore() {
        // The first start logs in with several stores and stops on the picker without choosing
        // one.
        run = ShellRun.loginPage();
        ShellRun.logIn(run, MANY_STORES, PASSWORD);
        run.current(ChoiceShopActivity.class);
        run.close();

        // Relaunching with the saved login but no chosen store goes back to the picker. After a
        // store is confirmed, the third launch opens MainActivity directly.
        run = AppRun.launch();
        ChoiceShopActivity choice = run.current(ChoiceShopActivity.class);
        run.waitFor(() -> choice.getSelectItem() != null);
        run.click(R.id.tvBtnRight);
        run.current(MainActivity.class);
        run.close();

        run = AppRun.launch();
        run.current(MainActivity.class);
    }

    @Test
    public void deniedPermissionsShowTheTipOrTheSettingsDialogAndClose() {
        String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        run = AppRun.launch();
        for (String perm : perms) {
            // With a rationale due for both permissions, a denial shows the tips toast and
            // finishes the splash.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(perm, true);
        }
        run.answerPermissions(false);
        assertEquals(string(R.string.request_permissions_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(run.finished());

        // Next start: the rationale first, then a denial Android won't ask again -> the settings dialog.
        run = AppRun.launch();
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.request_permissions_tips), shadowOf(rationale).getMessage().toString());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (String perm : perms) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(perm, false);
        }
        run.answerPermissions(false);
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.request_permissions_setting), shadowOf(settings).getMessage().toString());
        settings.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(run.finished());

        // Granted in the system settings: back on the splash, it goes on to Login.
        run = AppRun.launch();
        run.answerPermissions(false);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity splash = run.current(SplashActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        // The result code is CANCELED, so moving on to Login depends on the permissions now
        // granted, not on the code.
        shadowOf(splash).receiveResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", splash.getPackageName(), null)), Activity.RESULT_CANCELED, null);
        run.current(LoginActivity.class);
    }

    @Test
    public void loginNeedsBothFieldsTheBoxAndTheRightPasswordThenOffersTheStores() {
        run = ShellRun.loginPage();
        Button button = run.current().findViewById(R.id.btn_login);
        run.type(R.id.et_input_account, MANY_STORES);
        // Login stays disabled until both the account and the password are filled.
        assertFalse(button.isEnabled());
        run.type(R.id.et_input_pwd, "654321");
        assertTrue(button.isEnabled());
        run.click(R.id.btn_login);
        // Without the agreement box, the click only shows a toast and sends no request.
        assertEquals("请勾选相关协议", ShadowToast.getTextOfLatestToast());
        run.click(R.id.cb_privacy);
        run.click(R.id.btn_login);
        // A wrong password leaves the app logged out. Clearing the password with the x icon
        // disables the button again.
        run.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(StandInBackend.component().getApplicationRepository().isLogin());
        run.click(R.id.iv_x_pwd);
        assertFalse(button.isEnabled());

        run.type(R.id.et_input_pwd, PASSWORD);
        run.click(R.id.btn_login);
        ChoiceShopActivity choice = run.current(ChoiceShopActivity.class);
        run.waitFor(() -> choice.getSelectItem() != null);
        // The picker preselects the first store. The user's store id stays 0 until one is
        // confirmed, and the account is saved in SPManager.
        assertEquals("林海海景酒店", choice.getSelectItem().getStoreName());
        User user = StandInBackend.component().getUserRepository().getCurrentUser();
        assertEquals(0, user.getStoreId());
        assertEquals(5, user.getStoreIds().size());
        assertEquals(MANY_STORES, SPManager.getInstance().getMobile());
    }

    @Test
    public void theAgreementLinksShowTheServersTermsOfEachType() {
        run = ShellRun.loginPage();
        TextView links = run.current().findViewById(R.id.tvAgreement);
        Spanned text = (Spanned) links.getText();
        // Each clickable span opens MyWebActivity with HTML loaded through loadDataWithBaseURL.
        // The span starting at offset 5 is the user agreement and the other is the privacy policy;
        // back returns to Login each time.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(links);
            MyWebActivity web = run.current(MyWebActivity.class);
            String page = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
            String title = ((TextView) web.findViewById(R.id.tv_name)).getText().toString();
            if (text.getSpanStart(span) == 5) {
                assertEquals("用户服务协议", title);
                assertTrue(page, page.contains("商户使用本应用"));
            } else {
                assertEquals("隐私政策", title);
                assertTrue(page, page.contains("不会向第三方出售"));
            }
            run.click(R.id.rl_big_back);
            run.current(LoginActivity.class);
        }
    }

    @Test
    public void theStorePickerPagesPreselectsAndOpensMainOnTheChosenStore() throws IOException {
        // 35 stores: a page of 30, then the last 5.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (int i = 1; i <= 30; i++) {
            JsonObject store = seed.getAsJsonArray("stores").get(2).getAsJsonObject().deepCopy();
            store.addProperty("storeId", 3500 + i);
            store.addProperty("storeName", "分店" + i);
            seed.getAsJsonArray("stores").add(store);
        }
        Path file = Files.createTempDirectory("seed").resolve("seed.json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // The property is read only while the backend starts. The finally block clears it, so
        // later tests use the default seed.
        System.setProperty("standin.seed", file.toString());
        try {
            StandInBackend.start();
        } finally {
            System.clearProperty("standin.seed");
        }
        run = ShellRun.loginPage();
        ShellRun.logIn(run, MANY_STORES, PASSWORD);
        RecyclerView rows = run.current(ChoiceShopActivity.class).findViewById(R.id.rvShop);
        run.waitFor(() -> rows.getAdapter().getItemCount() == 30);
        // Scrolling to row 29, the last of the first page, triggers the load of the remaining 5.
        rows.scrollToPosition(29);
        run.waitFor(() -> rows.getAdapter().getItemCount() == 35);
        rows.scrollToPosition(0);
        run.follow();
        // The first row is preselected. Clicking the third row moves the check mark there.
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivChecked).getVisibility());
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        run.follow();
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivChecked).getVisibility());
        run.click(R.id.tvBtnRight);

        MainActivity main = run.current(MainActivity.class);
        User user = StandInBackend.component().getUserRepository().getCurrentUser();
        // Confirming stores the third store's id 3003 and the full count of 35 on the current
        // user. MainActivity then shows that store's name.
        assertEquals(3003, user.getStoreId());
        assertEquals(35, user.getStoreNum());
        run.waitFor(() -> "老街小馆".equals(((TextView) main.findViewById(R.id.tv_name)).getText().toString()));
    }

    /**
     * The one-store account skips the picker and lands on MainActivity, where the Mine tab is
     * opened.
     */
    private MainActivity mainOnMine() {
        run = ShellRun.loginPage();
        ShellRun.logIn(run, ShellRun.ONE_STORE, PASSWORD);
        MainActivity main = run.current(MainActivity.class);
        run.click(R.id.ll_tab_mine);
        return main;
    }

    @Test
    public void mineGreetsTheUserByTheServersName() {
        MainActivity main = mainOnMine();
        // The greeting is the name returned by the server followed by a fixed suffix.
        run.waitFor(() -> "江畔茶舍您好！".equals(((TextView) main.findViewById(R.id.tv_user_name)).getText().toString()));
    }

    @Test
    public void thePasswordChangeChecksItsRulesThenTheOldPasswordOnTheServer() {
        mainOnMine();
        run.click(R.id.ll_modify_pwd);
        Button button = run.current(ModifyPwdActivity.class).findViewById(R.id.btn_modify);
        run.type(R.id.et_input_pwd_old, PASSWORD);
        run.type(R.id.et_input_pwd_new, PASSWORD);
        // With the confirmation field still empty, the modify button stays disabled.
        assertFalse(button.isEnabled());
        // Each row is new password, confirmation and expected toast: the same as the old password,
        // two different entries, and a 5-character password below the 6-to-12 range.
        String[][] tries = {{PASSWORD, PASSWORD, "新密码不能与旧密码一致"}, {"1234567", "7654321", "2次输入的新密码不一致"},
                {"12345", "12345", "请输入6-12位密码"}};
        for (String[] attempt : tries) {
            run.type(R.id.et_input_pwd_new, attempt[0]);
            run.type(R.id.et_input_pwd_new_2, attempt[1]);
            run.click(R.id.btn_modify);
            assertEquals(attempt[2], ShadowToast.getTextOfLatestToast());
        }
        // The rules pass here, so the wrong old password is refused by the server. Retyping the
        // correct old password completes the change and returns to MainActivity.
        run.type(R.id.et_input_pwd_old, "000000");
        run.type(R.id.et_input_pwd_new, "abc1234");
        run.type(R.id.et_input_pwd_new_2, "abc1234");
        run.click(R.id.btn_modify);
        run.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        run.type(R.id.et_input_pwd_old, PASSWORD);
        run.click(R.id.btn_modify);
        run.current(MainActivity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        UserRepository users = StandInBackend.component().getUserRepository();
        // Logging in again with the new password through the repository returns a non-empty token,
        // so the backend stored the change.
        assertFalse(users.loginRemote(new UserLoginRequestParam(ShellRun.ONE_STORE, "abc1234", "1")).blockingFirst().getUt().isEmpty());
    }

    @Test
    public void logoutAsksThenEndsTheSessionAndForgetsTheUser() {
        mainOnMine();
        // The token is captured before logout so the backend can be asked about it afterwards.
        String token = StandInBackend.component().getApplicationRepository().getUserToken();
        run.click(R.id.btn_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.logout_confirm), ((TextView) dialog.findViewById(R.id.tv_message_content)).getText().toString());
        dialog.findViewById(R.id.tv_message_confirm).performClick();
        run.current(LoginActivity.class);
        assertNull(StandInBackend.component().getUserRepository().getCurrentUser());
        assertFalse(StandInBackend.component().getApplicationRepository().isLogin());
        // The server no longer knows the session.
        assertNull(StandInBackend.component().getUserRepository().getUserDetails(token).blockingFirst().getUsername());
    }
}
