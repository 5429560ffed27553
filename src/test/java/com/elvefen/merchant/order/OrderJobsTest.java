package com.elvefen.merchant.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvefen.merchant.R;
import com.elvefen.merchant.data.order.response.MerchantOrderListResult;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.order.NewOrderDetailActivity;
import com.elvefen.merchant.page.order.OrderFilteringActivity;
import com.elvefen.merchant.page.shop.ChoiceShopActivity;
import com.elvefen.merchant.start.AppRun;
import com.elvefen.merchant.testsupport.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The orders tab of Main, from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private AppRun run;

    @Before
    public void setUp() {
        StandInBackend.start();
    }

    /** Closes every page, so none stays subscribed to the bus for the next test. */
    @After
    public void tearDown() {
        run.close();
    }

    /** Logs in as the seed merchant (several stores), takes the first store, 林海海景酒店 (3001), and lets its tabs load. */
    static AppRun logIn() {
        AppRun run = AppRun.logIn(null);
        run.quiet();
        return run;
    }

    private RecyclerView list(int tab) {
        ViewPager pager = run.current(MainActivity.class).findViewById(R.id.viewPager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return page.getView().findViewById(R.id.rvOrder);
    }

    private List<String> codes(int tab) {
        List<String> codes = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list(tab).getAdapter()).getData()) {
            codes.add(((MerchantOrderListResult) o).getOrderCode());
        }
        return codes;
    }

    /** The row of a list at a position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of a list (or the row's child view) the way a finger does. */
    static void tapRow(AppRun run, RecyclerView rv, int position, int childId) {
        View row = row(rv, position);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        run.follow();
    }

    static void tapDialog(AppRun run, int viewId) {
        ShadowDialog.getLatestDialog().findViewById(viewId).performClick();
        run.follow();
    }

    /** Title -> ChoiceShop -> the store at a position -> back on Main. */
    private void switchStore(int position) {
        run.click(R.id.tv_name);
        RecyclerView rvShop = run.current(ChoiceShopActivity.class).findViewById(R.id.rvShop);
        run.waitFor(() -> rvShop.getAdapter().getItemCount() > position);
        tapRow(run, rvShop, position, 0);
        run.click(R.id.tvBtnRight);
        run.current(MainActivity.class);
        run.quiet();
    }

    @Test
    public void ordersOfTheStoreByStatusTab() {
        run = logIn();
        assertEquals("林海海景酒店", ((TextView) run.current().findViewById(R.id.tv_name)).getText().toString());
        assertEquals(List.of("SO170001", "SO170006", "SO170008", "SO170002", "SO170003", "SO170005", "SO170004"), codes(0));
        assertEquals(List.of("SO170001", "SO170008", "SO170002"), codes(1));
        assertEquals(List.of("SO170006", "SO170003"), codes(2));
        assertEquals(List.of("SO170004"), codes(3));
    }

    @Test
    public void switchStoreFromTheTitle() {
        run = logIn();
        switchStore(1);
        assertEquals(List.of("SO180003"), codes(1));
        assertEquals(List.of("SO180004", "SO180005"), codes(3));
        assertEquals("云山景区", ((TextView) run.current().findViewById(R.id.tv_name)).getText().toString());

        // Rebuilt as after a rotation, the tab comes back on the store chosen last.
        run.recreate();
        run.quiet();
        assertEquals("云山景区", ((TextView) run.current().findViewById(R.id.tv_name)).getText().toString());
    }

    /** Picks a date in the filter page's date dialog. */
    private void pickDate(int field, Calendar day) {
        run.click(field);
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.dp_date))
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tapDialog(run, R.id.tv_date_confirm);
    }

    @Test
    public void filterOrdersByDatesNameAndMobile() {
        run = logIn();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        run.click(R.id.iv_right_icon);
        run.current(OrderFilteringActivity.class);
        pickDate(R.id.tvStartDate, yesterday);
        pickDate(R.id.tvEndDate, yesterday);
        assertEquals(yesterday.get(Calendar.YEAR) + "." + (yesterday.get(Calendar.MONTH) + 1) + "." + yesterday.get(Calendar.DAY_OF_MONTH),
                ((TextView) run.current().findViewById(R.id.tvEndDate)).getText().toString());
        run.click(R.id.tvBtnRight);
        run.current(MainActivity.class);
        run.quiet();
        assertEquals(List.of("SO170008", "SO170002"), codes(0));
        assertEquals(List.of(), codes(3));
        assertEquals(View.VISIBLE, ((View) list(3).getParent().getParent().getParent()).findViewById(R.id.llNotData).getVisibility());

        run.click(R.id.iv_right_icon);
        run.type(R.id.etName, "李");
        run.type(R.id.etPhone, "1390000");
        run.click(R.id.tvBtnRight);
        run.quiet();
        assertEquals(List.of("SO170002"), codes(0));
    }

    @Test
    public void acceptRefuseAndCheckIn() {
        run = logIn();
        // accept SO170001 from its row: it leaves the waiting tab and shows as confirmed
        tapRow(run, list(1), 0, R.id.tvRightBtn);
        run.quiet();
        assertEquals(List.of("SO170008", "SO170002"), codes(1));
        assertTrue(codes(2).contains("SO170001"));
        // refuse SO170002 from its detail screen
        tapRow(run, list(1), 1, 0);
        NewOrderDetailActivity detail = run.current(NewOrderDetailActivity.class);
        assertEquals("拒绝", ((TextView) detail.findViewById(R.id.tvBtnLeft)).getText().toString());
        run.click(R.id.tvBtnLeft);
        run.current(MainActivity.class);
        run.quiet();
        assertEquals(List.of("SO170008"), codes(1));
        assertTrue(codes(2).contains("SO170006"));
        // check in SO170006 (confirmed hotel) from its detail screen: it is done
        tapRow(run, list(2), codes(2).indexOf("SO170006"), 0);
        assertEquals("确认入住", ((TextView) run.current(NewOrderDetailActivity.class).findViewById(R.id.tvBtnRight)).getText().toString());
        run.click(R.id.tvBtnRight);
        run.current(MainActivity.class);
        run.quiet();
        assertTrue(codes(3).contains("SO170006"));
        // finish fuelling SO210001 from its row in 老街小馆: one button, and the order is done
        switchStore(2);
        assertEquals(List.of("SO190002", "SO210001"), codes(1));
        View fuel = row(list(1), 1);
        assertEquals(View.GONE, fuel.findViewById(R.id.tvLeftBtn).getVisibility());
        assertEquals("确认加油", ((TextView) fuel.findViewById(R.id.tvRightBtn)).getText().toString());
        tapRow(run, list(1), 1, R.id.tvRightBtn);
        run.quiet();
        assertEquals(List.of("SO190002"), codes(1));
        assertTrue(codes(3).contains("SO210001"));
    }
}
