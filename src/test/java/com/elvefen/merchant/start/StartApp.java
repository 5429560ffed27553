package com.elvefen.merchant.start;

import com.elvefen.merchant.R;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.shop.ChoiceShopActivity;
import com.elvefen.merchant.page.user.LoginActivity;
import com.elvefen.merchant.testsupport.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): the backend stand-in with its seed, the app launched from its launcher under
 * Robolectric on a fresh install, its permissions granted; prints each screen it reaches. With
 * -Dstart.account=ACCOUNT:PASSWORD it then logs in (ticking the agreement), confirms the store it is
 * offered first if it is asked to choose, and prints Main.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("Backend stand-in at " + StandInBackend.start().baseUrl());
        AppRun run = AppRun.launch();
        System.out.println(run.describe());
        System.out.println("Granting the permissions the splash asks for.");
        run.answerPermissions(true);
        run.current(LoginActivity.class);
        System.out.println(run.describe());

        String account = System.getProperty("start.account", "");
        if (account.contains(":")) {
            run.type(R.id.et_input_account, account.substring(0, account.indexOf(':')));
            run.type(R.id.et_input_pwd, account.substring(account.indexOf(':') + 1));
            run.click(R.id.cb_privacy);
            run.click(R.id.btn_login);
            run.waitFor(() -> !(run.current() instanceof LoginActivity));
            if (run.current() instanceof ChoiceShopActivity) {
                run.waitFor(() -> ((ChoiceShopActivity) run.current()).getSelectItem() != null);
                System.out.println(run.describe());
                run.click(R.id.tvBtnRight);
            }
            run.current(MainActivity.class);
            System.out.println(run.describe());
        }
        run.close();
    }
}
