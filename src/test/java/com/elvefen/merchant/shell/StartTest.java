package com.elvefen.merchant.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elvefen.merchant.R;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.order.MerchantOrderFragment;
import com.elvefen.merchant.page.splash.SplashActivity;
import com.elvefen.merchant.start.AppRun;
import com.elvefen.merchant.testsupport.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: launcher → permissions → Login on a fresh install; logging in → Main with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void aFreshInstallStartsOnLoginAndLoggingInShowsMain() {
        StandInBackend.start();
        AppRun run = AppRun.launch();
        assertTrue(run.current() instanceof SplashActivity);
        run.answerPermissions(true);
        assertTrue(run.describe(), run.describe().startsWith("Screen: LoginActivity"));

        ShellRun.logIn(run, ShellRun.ONE_STORE, ShellRun.PASSWORD);
        MainActivity main = run.current(MainActivity.class);
        assertEquals("订单广告商品我的", text(main, R.id.tv_merchant) + text(main, R.id.tv_ad) + text(main, R.id.tv_goods) + text(main, R.id.tv_mine));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_layout) instanceof MerchantOrderFragment);
        // One store: it is saved on the local user and Main opens on it.
        assertEquals(3101, StandInBackend.component().getUserRepository().getCurrentUser().getStoreId());
        run.waitFor(() -> "江畔茶舍".equals(((TextView) main.findViewById(R.id.tv_name)).getText().toString()));
        run.close();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
