package com.elvefen.merchant.goods;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvefen.merchant.R;
import com.elvefen.merchant.start.AppRun;
import com.elvefen.merchant.view.calendar.CalendarBean;
import com.elvefen.merchant.view.calendar.CalendarView;

import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

/**
 * The app as a merchant uses it for the goods jobs: launched, logged in with the seed account, a
 * store chosen, on the goods tab; taps find what the screen (or its top dialog) shows.
 */
final class GoodsApp {
    final AppRun run;

    private GoodsApp(AppRun run) {
        this.run = run;
    }

    static GoodsApp onGoodsTab(String store) {
        GoodsApp app = new GoodsApp(AppRun.logIn(store));
        app.run.click(R.id.ll_tab_goods);
        return app;
    }

    /** Puts a picture of the stand-in's files in the folder the photo-picker stand-in hands out. */
    static void pictureInAlbum(TemporaryFolder album, String name) throws IOException {
        Files.copy(new File("stubs/server/files/" + name).toPath(), album.getRoot().toPath().resolve(name));
        System.setProperty("picker.dir", album.getRoot().getPath());
    }

    /** The top dialog while one shows (the loading spinner aside), else the current screen. */
    View root() {
        run.settle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            ViewGroup content = dialogs.get(i).findViewById(android.R.id.content);
            if (dialogs.get(i).isShowing() && !(content.getChildAt(0) instanceof ProgressBar)) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        return run.current().getWindow().getDecorView();
    }

    /** The list page of the tab in front (goods, goods review and price review pages), or null. */
    View page() {
        run.settle();
        for (Fragment fragment : ((FragmentActivity) run.current()).getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    boolean onPage(String text) {
        View page = page();
        return page != null && find(page, text) != null;
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    boolean shows(String text) {
        run.follow();
        return find(root(), text) != null;
    }

    void waitFor(String text) {
        run.waitFor(() -> find(root(), text) != null);
    }

    /** Taps the nearest clickable view around the text, once it shows. */
    void tap(String text) {
        waitFor(text);
        View view = find(root(), text);
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        run.follow();
    }

    /** The list row that shows rowText (on the tab in front on a tabbed page), or null. */
    View row(String rowText) {
        boolean tabbed = run.current().findViewById(R.id.vp_goods) != null || run.current().findViewById(R.id.viewPager) != null;
        View scope = tabbed ? page() : root();
        View row = scope == null ? null : find(scope, rowText);
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Waits for the list row that shows rowText to show text too. */
    void waitForInRow(String rowText, String text) {
        run.waitFor(() -> row(rowText) != null && find(row(rowText), text) != null);
    }

    /** Taps the button text in the list row that shows rowText. */
    void tapInRow(String rowText, String button) {
        waitForInRow(rowText, button);
        View view = find(row(rowText), button);
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        run.follow();
    }

    /** Clicks the view, which must show (a user can't tap a hidden one). */
    void click(int id) {
        View view = root().findViewById(id);
        if (!view.isShown()) {
            throw new AssertionError("hidden: " + view.getResources().getResourceEntryName(id) + " on " + run.describe());
        }
        view.performClick();
        run.follow();
    }

    void type(int id, String text) {
        ((TextView) run.current().findViewById(id)).setText(text);
    }

    String text(int id) {
        run.follow();
        return ((TextView) root().findViewById(id)).getText().toString();
    }

    String toast() {
        run.follow();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Writes rich text on the RichTextActivity the row opens and saves it. */
    void richText(int rowId, String text) {
        click(rowId);
        type(R.id.wm_input, text);
        click(R.id.btn_save);
    }

    /** Confirms the date (month from 1) or the time in the open date dialog. */
    void pickDate(int year, int month, int day) {
        ((DatePicker) root().findViewById(R.id.dp_date)).updateDate(year, month - 1, day);
        click(R.id.tv_date_confirm);
    }

    void pickTime(int hour, int minute) {
        TimePicker picker = root().findViewById(R.id.tp_time);
        picker.setHour(hour);
        picker.setMinute(minute);
        click(R.id.tv_date_confirm);
    }

    /** The price of the day on the month grid the price calendar shows for it. */
    TextView priceCell(Calendar day) {
        ViewGroup calendar = run.current().findViewById(R.id.calendarDateView);
        for (int i = 0; i < calendar.getChildCount(); i++) {
            CalendarView grid = (CalendarView) calendar.getChildAt(i);
            for (int j = 0; j < grid.getData().size(); j++) {
                CalendarBean bean = grid.getData().get(j);
                if (bean.mothFlag == 0 && bean.year == day.get(Calendar.YEAR) && bean.moth == day.get(Calendar.MONTH) + 1
                        && bean.day == day.get(Calendar.DAY_OF_MONTH)) {
                    return grid.getChildAt(j).findViewById(R.id.tvPrice);
                }
            }
        }
        throw new AssertionError("no cell for " + day.getTime());
    }
}
