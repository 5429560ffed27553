/*
 * Drives the app through AppRun against StandInBackend to check the base layer's page behaviour:
 * the order in which a page's presenter start and its event wiring take effect, the loading dialog
 * around a refused request, a refused session sending Main back to Login, and bus messages
 * reaching the order tab by code and payload type while its view exists. The backend starts in
 * setUp. loginPage or mainPage then launch the app and keep the AppRun in run, so tearDown can
 * close it.
 */
package com.elvefen.merchant.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.base.library.util.rxbus.RxBusUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.model.rxbus.MerchantOrderMessage;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.order.MerchantOrderFragment;
import com.elvefen.merchant.page.user.LoginActivity;
import com.elvefen.merchant.start.AppRun;
import com.elvefen.merchant.testsupport.StandInBackend;
import com.elvefen.merchant.util.SPManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The base layer's rules as the pages use them: page lifecycle, loading and errors, the bus, the local user. */
@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {

    /**
     * Set by loginPage. It stays null when a test fails before launching, which is why tearDown
     * checks it.
     */
    private AppRun run;

    @Before
    public void setUp() {
        // Runs before any launch, so the backend is up when the app starts making requests.
        StandInBackend.start();
    }

    @After
    public void tearDown() {
        if (run != null) run.close();
    }

    private AppRun loginPage() {
        run = AppRun.launch();
        // Answers the launch permission prompt with true before the login screen is expected.
        run.answerPermissions(true);
        // Used here as the check that the launch landed on LoginActivity.
        run.current(LoginActivity.class);
        return run;
    }

    /** Logs in as the seed's one-store account, which goes straight to Main. */
    private MainActivity mainPage() {
        loginPage();
        run.type(R.id.et_input_account, "13900000000");
        run.type(R.id.et_input_pwd, "123456");
        // The privacy box is ticked before every login attempt in this class.
        run.click(R.id.cb_privacy);
        run.click(R.id.btn_login);
        return run.current(MainActivity.class);
    }

    @Test
    public void aPageIsBoundAndAttachedBeforeItsEventsAndItsPresenterStartsLast() {
        // Saved before launch so LoginPresenter has a mobile number to put back when the page
        // starts.
        SPManager.getInstance().setMobile("13800000000");
        LoginActivity login = loginPage().current(LoginActivity.class);
        // LoginPresenter.onStart fills in the saved account; the watcher that initEvent installed shows the clear icon.
        assertEquals("13800000000", ((TextView) login.findViewById(R.id.et_input_account)).getText().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.iv_x_account).getVisibility());
    }

    @Test
    public void loadingShowsFromTheRequestUntilItsErrorWhichIsShown() {
        loginPage();
        run.type(R.id.et_input_account, "13800000000");
        run.type(R.id.et_input_pwd, "wrong");
        run.click(R.id.cb_privacy);
        // Uses performClick rather than run.click, so the dialog is checked right after the click,
        // before run.waitFor drives the request on.
        run.current().findViewById(R.id.btn_login).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Waits until the error toast text appears; the loading dialog must be closed by then.
        run.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());
    }

    @Test
    public void anExpiredTokenSendsMainBackToLogin() {
        MainActivity main = mainPage();
        // Logs the repository in with the token "expired-session", so the next request the order
        // list makes carries it.
        StandInBackend.component().getApplicationRepository().login("expired-session");
        // What a store switch sends: the order lists load again.
        RxBusUtil.send(BaseEventCodeConstant.CODE_MERCHANT_ORDER_LIST, new MerchantOrderMessage());
        // The refused request must bring LoginActivity to the front, with the expiry toast shown,
        // Main destroyed and the repository logged out.
        run.current(LoginActivity.class);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isDestroyed());
        assertFalse(StandInBackend.component().getApplicationRepository().isLogin());
    }

    @Test
    public void theOrderTabTakesStoreMessagesByCodeAndTypeWhileItsViewLives() {
        MainActivity main = mainPage();
        // The order tab's tv_name shows the current store name, starting with the seed store.
        TextView title = orderTab(main).getView().findViewById(R.id.tv_name);
        assertEquals("江畔茶舍", title.getText().toString());

        // A String payload under the right code and a MerchantOrderMessage under the raw code 16
        // must both leave the title as it was.
        RxBusUtil.send(BaseEventCodeConstant.CODE_MERCHANT_ORDER_LIST, "云山景区");
        RxBusUtil.send(16, new MerchantOrderMessage(3002, "云山景区"));
        // follow lets the bus deliveries run before the title is read again.
        run.follow();
        assertEquals("江畔茶舍", title.getText().toString());
        RxBusUtil.send(BaseEventCodeConstant.CODE_MERCHANT_ORDER_LIST, new MerchantOrderMessage(3101, "江畔茶舍·新店"));
        run.follow();
        assertEquals("江畔茶舍·新店", title.getText().toString());

        // After Main finishes, one more message is sent and the main looper idled. The test passes
        // only if no receiver still touches a view that is gone.
        main.finish();
        assertTrue(run.finished());
        // Unbound views would throw here if the pages were still registered.
        RxBusUtil.send(BaseEventCodeConstant.CODE_MERCHANT_ORDER_LIST, new MerchantOrderMessage(3101, "江畔茶舍"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first MerchantOrderFragment in the activity's fragment manager, failing the test
     * when none is attached.
     */
    private static MerchantOrderFragment orderTab(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MerchantOrderFragment) return (MerchantOrderFragment) fragment;
        }
        throw new AssertionError("no order tab");
    }
}
