/*
 * Helpers that bring the shell tests to Login on a fresh launch and sign in there. loginPage
 * grants the permission request shown at start and waits for Login; logIn fills the account and
 * password, ticks the privacy box and taps login.
 */
package com.elvefen.merchant.shell;

import com.elvefen.merchant.R;
import com.elvefen.merchant.page.user.LoginActivity;
import com.elvefen.merchant.start.AppRun;

/** The shell jobs' way into the app: launched on a fresh install, permissions granted, on Login. */
final class ShellRun {
    static final String MANY_STORES = "13800000000";
    static final String ONE_STORE = "13900000000";
    static final String PASSWORD = "123456";

    private ShellRun() {
    }

    static AppRun loginPage() {
        AppRun run = AppRun.launch();
        // Permissions must be answered before Login is reached.
        run.answerPermissions(true);
        run.current(LoginActivity.class);
        return run;
    }

    static void logIn(AppRun run, String account, String password) {
        run.type(R.id.et_input_account, account);
        run.type(R.id.et_input_pwd, password);
        run.click(R.id.cb_privacy);
        run.click(R.id.btn_login);
    }
}
