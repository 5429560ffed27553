/*
 * Runs the app end to end through AppRun against StandInBackend, opening the advert tab before
 * each test and closing the run after it. Helpers find a ListAdvertFragment by category id among
 * the AdvertFragment's child fragments, its RecyclerView, the latest dialog and a TextView's text.
 * Tests click, type and waitFor through run, then assert on views, toasts, dialogs and started
 * intents. They cover the category tabs and paging across a recreate, the sales-line dialog, the
 * advert detail page, a purchase through to the order list, and the order of the buy form's
 * checks.
 */
package com.elvefen.merchant.page.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvefen.merchant.R;
import com.elvefen.merchant.page.advert.fragment.AdvertFragment;
import com.elvefen.merchant.page.advert.fragment.ListAdvertFragment;
import com.elvefen.merchant.page.advert.success.SubmitSuccessActivity;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.order.OrderActivity;
import com.elvefen.merchant.start.AppRun;
import com.elvefen.merchant.testsupport.StandInBackend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Objects;

/**
 * From the launcher against the backend stand-in: the advert tab (categories, paged lists), the
 * sales line, the advert detail and buying an advert; then the buy form's checks.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertJobsTest {

    /**
     * One app session per test, created in openAdvertTab and closed in close.
     */
    private AppRun run;

    @Before
    public void openAdvertTab() {
        StandInBackend.start();
        run = AppRun.logIn(null);
        run.click(R.id.ll_tab_ad);
        // Waits until the all-adverts list (null category) exists and has laid out at least one
        // row, so tests can click child rows straight away.
        run.waitFor(() -> list(null) != null && rows(list(null)).getChildCount() > 0);
    }

    @After
    public void close() {
        run.close();
    }

    @Test
    public void advertTabListsCategoriesPaged() {
        // The described screen lists the category tab labels in this order after the all-adverts
        // tab.
        assertTrue(run.describe().contains("全部广告\n  [AppCompatTextView] 户外大屏\n  [AppCompatTextView] 景区灯箱\n  [AppCompatTextView] 线上推广"));
        ListAdvertFragment all = list(null);
        assertEquals(10, rows(all).getAdapter().getItemCount());
        // With the first page of 10 loaded, the load footer text is hidden.
        assertEquals(View.GONE, all.getView().findViewById(R.id.tv_load_text).getVisibility());
        ((SmartRefreshLayout) all.getView().findViewById(R.id.srl_ad)).autoLoadMore();
        run.waitFor(() -> rows(all).getAdapter().getItemCount() == 11);
        assertEquals(View.VISIBLE, all.getView().findViewById(R.id.tv_load_text).getVisibility());
        ((SmartRefreshLayout) all.getView().findViewById(R.id.srl_ad)).autoRefresh();
        run.waitFor(() -> rows(all).getAdapter().getItemCount() == 10);

        // The category 701 page lists its own 4 rows. Its footer text is already visible after
        // that single load.
        ListAdvertFragment screens = list(701L);
        run.waitFor(() -> rows(screens).getAdapter().getItemCount() == 4);
        assertEquals("高铁站出口大屏", text(rows(screens).getChildAt(0), R.id.tv_ad_name));
        assertEquals(View.VISIBLE, screens.getView().findViewById(R.id.tv_load_text).getVisibility());

        // Rebuilt as after a rotation: the tabs are the ones it had, and each category page still
        // lists its own category.
        run.recreate();
        String shown = run.describe();
        // After the rebuild, the described screen must not hold both the all-adverts label and the
        // all-orders label at once.
        assertFalse(shown.contains("全部广告") && shown.contains("全部订单"));
        run.click(R.id.ll_tab_ad);
        // Each link of this chain is checked for null because the rebuilt fragment, its view and
        // its adapter appear only after the recreate settles.
        run.waitFor(() -> list(701L) != null && list(701L).getView() != null && rows(list(701L)).getAdapter() != null
                && rows(list(701L)).getAdapter().getItemCount() == 4);
    }

    @Test
    public void salesLineAsksThenDials() {
        run.click(R.id.ll_phone_call);
        // Cancelling the confirmation starts no activity, so peekNextStartedActivity stays null.
        assertEquals("是否拨打销售电话 400-100-0000 ？", text(dialog().getWindow().getDecorView(), R.id.tv_message_content));
        dialog().findViewById(R.id.tv_message_cancel).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        run.click(R.id.ll_phone_call);
        dialog().findViewById(R.id.tv_message_confirm).performClick();
        // getNextStartedActivity removes the intent it returns, so it checks only the dial started
        // by the confirm click.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-100-0000", dial.getDataString());
    }

    @Test
    public void advertDetailShowsTheAdvert() {
        // The second row opens its own detail page, so the detail shows data of the clicked row
        // and not just the first one.
        rows(list(null)).getChildAt(1).performClick();
        View page = run.current(AdvertDetailActivity.class).getWindow().getDecorView();
        assertEquals("机场到达厅大屏", text(page, R.id.tv_ad_name));
        assertEquals("¥1800.00", text(page, R.id.tv_price));
        assertTrue(text(page, R.id.tv_ad_address).startsWith("广告位地址："));
        assertTrue(text(page, R.id.tv_ad_induct).startsWith("1、30分钟后未支付订单则被取消"));
    }

    @Test
    public void buyAnAdvertThenBackToTheList() {
        rows(list(null)).getChildAt(0).performClick();
        run.current(AdvertDetailActivity.class);
        run.click(R.id.btn_confirm);
        View page = run.current(BuyAdvertActivity.class).getWindow().getDecorView();
        // The count starts at 1: two plus clicks and one reduce leave 2, and ¥6000.00 for 2 means
        // 3000.00 a unit for this advert.
        run.click(R.id.iv_plus);
        run.click(R.id.iv_plus);
        run.click(R.id.iv_reduce);
        assertEquals("2", text(page, R.id.tv_num));
        assertEquals("¥6000.00", text(page, R.id.tv_price));
        run.type(R.id.et_input_real_name, "林小姐");
        run.type(R.id.et_input_phone, "13600001234");
        run.type(R.id.et_input_company_name, "林海文旅有限公司");
        // The privacy checkbox must be ticked before confirm gets past the form checks.
        run.click(R.id.cb_privacy);
        run.click(R.id.btn_confirm);
        View success = run.current(SubmitSuccessActivity.class).getWindow().getDecorView();
        assertEquals("13800000000 您好！", text(success, R.id.tv_name_text));
        assertTrue(text(success, R.id.tv_order_text).startsWith("您订购的“高铁站出口大屏”已成功提交订单"));

        // Back-to-list returns to MainActivity with the advert list visible. The right-hand text
        // then opens the orders, where the new order is listed as pending review with quantity x2.
        run.click(R.id.tv_back_to_list);
        run.current(MainActivity.class);
        assertTrue(list(null).isVisible());
        run.click(R.id.tv_right_text);
        run.current(OrderActivity.class);
        run.waitFor(() -> run.describe().contains("高铁站出口大屏\n  [AppCompatTextView] 待审核\n"));
        assertTrue(run.describe().contains("x2"));
    }

    @Test
    public void buyFormChecksInOrder() {
        rows(list(null)).getChildAt(2).performClick();
        run.current(AdvertDetailActivity.class);
        run.click(R.id.btn_confirm);
        View page = run.current(BuyAdvertActivity.class).getWindow().getDecorView();
        // Reducing at 1 leaves 1, so the count never drops below one.
        run.click(R.id.iv_reduce);
        assertEquals("1", text(page, R.id.tv_num));
        // Each row is name, phone and expected toast. An empty name is reported first, then an
        // empty phone, then a 10-digit phone and an 11-digit phone not starting with 1. Only a
        // valid phone reaches the agreement check.
        String[][] steps = {
                {"", "", "请填写真实姓名"},
                {"林小姐", "", "请填写联系人手机"},
                {"林小姐", "1360000123", "手机号不正确"},
                {"林小姐", "23600001234", "手机号不正确"},
                {"林小姐", "13600001234", "请先勾选《用户协议》《隐私政策》"}};
        for (String[] step : steps) {
            run.type(R.id.et_input_real_name, step[0]);
            run.type(R.id.et_input_phone, step[1]);
            run.click(R.id.btn_confirm);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Searches the child fragments of every AdvertFragment in MainActivity. Objects.equals lets a
     * null id match the all-adverts list, and the method returns null while no matching page is
     * attached.
     */
    private ListAdvertFragment list(Long categoryId) {
        for (Fragment tab : run.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof AdvertFragment)) continue;
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof ListAdvertFragment && Objects.equals(categoryId, ((ListAdvertFragment) f).getCategoryId())) {
                    return (ListAdvertFragment) f;
                }
            }
        }
        return null;
    }

    private static RecyclerView rows(ListAdvertFragment fragment) {
        // Assumes the fragment already has a view, so callers wait for one first.
        return fragment.getView().findViewById(R.id.rv_ad);
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
