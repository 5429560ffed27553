package com.elvefen.merchant.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvefen.merchant.R;
import com.elvefen.merchant.data.order.response.AuthStoreListResult;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.shop.ChoiceShopActivity;
import com.elvefen.merchant.page.user.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the app under Robolectric as a device would: starts the launcher activity, then each activity the
 * app starts (a singleTop one on top, or a singleTask one anywhere in the stack, gets onNewIntent), keeps
 * the back stack, hands results back, and answers permission requests like the system dialog.
 */
public final class AppRun {
    /** Work handed to RxJava's io scheduler (the app's server calls) and not finished yet. */
    private static final AtomicInteger running = new AtomicInteger();

    static {
        ExecutorService threads = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "app-io");
            thread.setDaemon(true);
            return thread;
        });
        Executor counted = task -> {
            running.incrementAndGet();
            threads.execute(() -> {
                try {
                    task.run();
                } finally {
                    running.decrementAndGet();
                }
            });
        };
        Scheduler io = Schedulers.from(counted);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the app from its launcher activity. */
    public static AppRun launch() {
        AppRun run = new AppRun();
        run.start(run.app.getPackageManager().getLaunchIntentForPackage(run.app.getPackageName()));
        run.follow();
        return run;
    }

    /**
     * Launched, logged in as the seed account (13800000000 / 123456), the store of that name chosen in the
     * store picker (null: the one it offers first), on Main.
     */
    public static AppRun logIn(String store) {
        AppRun run = launch();
        run.answerPermissions(true);
        run.current(LoginActivity.class);
        run.type(R.id.et_input_account, "13800000000");
        run.type(R.id.et_input_pwd, "123456");
        run.click(R.id.cb_privacy);
        run.click(R.id.btn_login);
        ChoiceShopActivity choice = run.current(ChoiceShopActivity.class);
        run.waitFor(() -> choice.getSelectItem() != null);
        RecyclerView rows = choice.findViewById(R.id.rvShop);
        List<?> stores = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        for (int i = 0; store != null && i < stores.size(); i++) {
            if (store.equals(((AuthStoreListResult.ListObj) stores.get(i)).getStoreName())) {
                rows.scrollToPosition(i);
                run.follow();
                rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        run.click(R.id.tvBtnRight);
        run.current(MainActivity.class);
        return run;
    }

    public Activity current() {
        follow();
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T current(Class<T> type) {
        waitFor(() -> !stack.isEmpty() && type.isInstance(current()));
        return (T) current();
    }

    /** Answers the pending permission request of the current activity like the system dialog. */
    public void answerPermissions(boolean grant) {
        Activity activity = current();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (grant) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        follow();
    }

    public void click(int viewId) {
        current().findViewById(viewId).performClick();
        follow();
    }

    public void type(int viewId, String text) {
        ((EditText) current().findViewById(viewId)).setText(text);
        follow();
    }

    public void back() {
        current().onBackPressed();
        follow();
    }

    /** Lets the main looper and the app's background calls run until the condition holds (10 s at most). */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + describe());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits until every call the app has sent has come back and the main looper has run what they posted. */
    public void quiet() {
        waitFor(() -> running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Lets the app's pending work and the next frames run. A shown view can still ask for layout under
     * parents that don't, so no pass reaches it (a pager page changed while out of the pager's range,
     * which the pager measures but doesn't lay out): its parents are marked and a pass is asked for.
     */
    public void settle() {
        follow();
        if (!stack.isEmpty()) {
            View decor = stack.get(stack.size() - 1).get().getWindow().getDecorView();
            if (stale(decor)) {
                decor.requestLayout();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        follow();
    }

    /** Marks a shown view for layout when it or a shown view under it still asks for layout; true if so. */
    private static boolean stale(View view) {
        if (view.getVisibility() == View.GONE) {
            return false;
        }
        boolean found = view.isLayoutRequested();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found |= stale(((ViewGroup) view).getChildAt(i));
            }
        }
        if (found) {
            view.forceLayout();
        }
        return found;
    }

    /** Starts each activity the app asked for and drops finished ones, handing their result back. */
    public void follow() {
        boolean changed = true;
        while (changed) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    finish(i);
                    changed = true;
                }
            }
        }
    }

    /** Builds the current activity again from its saved state, as a rotation does. */
    public void recreate() {
        stack.get(stack.size() - 1).recreate();
        follow();
    }

    public boolean finished() {
        follow();
        return stack.isEmpty();
    }

    /** Finishes every page left, so that none stays registered for the next test's events. */
    public void close() {
        while (!stack.isEmpty()) {
            destroy(stack.remove(stack.size() - 1));
        }
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void start(Intent intent) {
        ActivityInfo info = resolve(intent);
        if (info == null) {
            return;
        }
        int at = stack.size() - 1;
        while (at >= 0 && !stack.get(at).get().getClass().getName().equals(info.name)) {
            at--;
        }
        if (at >= 0 && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && at == stack.size() - 1)) {
            while (stack.size() > at + 1) {
                destroy(stack.remove(stack.size() - 1));
            }
            ActivityController<? extends Activity> reused = stack.get(at);
            if (state(reused) == Lifecycle.State.RESUMED) {
                reused.pause().newIntent(intent).resume();
            } else {
                reused.newIntent(intent).restart().resume().visible();
            }
            return;
        }
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top != null && state(top) == Lifecycle.State.RESUMED) {
            top.pause();
        }
        try {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent);
            stack.add(controller);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (top != null && state(top) == Lifecycle.State.STARTED) {
            top.stop();
        }
    }

    private void finish(int index) {
        ActivityController<? extends Activity> gone = stack.remove(index);
        boolean wasTop = index == stack.size();
        destroy(gone);
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
            ShadowActivity shadowGone = shadowOf(gone.get());
            if (shadowGone.getResultIntent() != null) {
                shadowOf(back.get()).receiveResult(gone.getIntent(), shadowGone.getResultCode(), shadowGone.getResultIntent());
            }
            if (state(back) == Lifecycle.State.CREATED) {
                back.restart();
            }
            back.resume().visible();
        }
    }

    private static Lifecycle.State state(ActivityController<? extends Activity> controller) {
        return ((ComponentActivity) controller.get()).getLifecycle().getCurrentState();
    }

    private static void destroy(ActivityController<? extends Activity> controller) {
        if (state(controller) == Lifecycle.State.RESUMED) {
            controller.pause();
        }
        if (state(controller) == Lifecycle.State.STARTED) {
            controller.stop();
        }
        if (!controller.get().isDestroyed()) {
            controller.destroy();
        }
    }

    /** The activity of the app's manifest that an intent names, or null for another app's. */
    private ActivityInfo resolve(Intent intent) {
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            return null;
        }
        try {
            return app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The current screen: its activity and the texts it shows. */
    public String describe() {
        settle();
        if (stack.isEmpty()) {
            return "(the app has closed)";
        }
        Activity activity = stack.get(stack.size() - 1).get();
        StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getSimpleName() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.isEmpty()) {
                out.append("  [").append(view.getClass().getSimpleName()).append("] ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
