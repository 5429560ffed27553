/*
 * Robolectric tests of the limits behind the order pages: paging of the order and ad order lists,
 * the server's refusal of an order changed elsewhere, the order in which invoice fields are
 * checked, and the picture-upload limits. Each test first calls startWith, which writes an edited
 * copy of the backend seed to a temporary folder and starts the backend from it. The test then
 * drives the app through helpers shared from OrderJobsTest and AdOrderJobsTest. tearDown closes
 * the run and clears picker.dir, so every test must assign run.
 */
package com.elvefen.merchant.order;

import static com.elvefen.merchant.order.AdOrderJobsTest.adCodes;
import static com.elvefen.merchant.order.AdOrderJobsTest.names;
import static com.elvefen.merchant.order.AdOrderJobsTest.text;
import static com.elvefen.merchant.order.OrderJobsTest.row;
import static com.elvefen.merchant.order.OrderJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvefen.merchant.R;
import com.elvefen.merchant.data.order.request.OperateOrderParam;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.order.InvoiceActivity;
import com.elvefen.merchant.page.order.NewOrderDetailActivity;
import com.elvefen.merchant.page.order.OrderActivity;
import com.elvefen.merchant.page.order.OrderDetailActivity;
import com.elvefen.merchant.page.order.ProveActivity;
import com.elvefen.merchant.start.AppRun;
import com.elvefen.merchant.testsupport.StandInBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

/** The rules the order jobs rest on: status tabs and paging, server refusals, the invoice checks, the upload chain. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {
    /**
     * Holds the edited seed files and, in the upload test, an empty picker folder.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private AppRun run;

    @After
    public void tearDown() {
        run.close();
        System.clearProperty("picker.dir");
    }

    /** Starts the stand-in on a copy of its seed changed by the test. */
    private void startWith(Consumer<JsonObject> change) throws IOException {
        // The seed file is parsed anew on each call, so one test's changes never reach another.
        JsonObject db = JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).getAsJsonObject();
        change.accept(db);
        Path seed = tmp.newFolder().toPath().resolve("seed.json");
        Files.writeString(seed, db.toString());
        // The property is set only for the call to start and cleared straight after, so it does
        // not outlive this test.
        System.setProperty("standin.seed", seed.toString());
        StandInBackend.start();
        System.clearProperty("standin.seed");
    }

    /**
     * Appends count copies of the row whose orderCode is templateCode, each with code codePrefix +
     * i and a creation time at minute i; for example i = 3 with prefix SO17P gives SO17P3 at
     * created + " 08:03:00". When several rows match, the last match is used, and the copies never
     * match the template because their codes change.
     */
    private static void copies(JsonObject db, String table, String templateCode, int count, String codePrefix, String created) {
        JsonArray rows = db.getAsJsonArray(table);
        for (int i = 0; i < count; i++) {
            JsonObject copy = null;
            for (int j = 0; j < rows.size(); j++) {
                if (rows.get(j).getAsJsonObject().get("orderCode").getAsString().equals(templateCode)) {
                    copy = rows.get(j).getAsJsonObject().deepCopy();
                }
            }
            copy.addProperty("orderCode", codePrefix + i);
            copy.addProperty("orderCreateTime", created + String.format(" 08:%02d:00", i));
            rows.add(copy);
        }
    }

    /**
     * Returns the view of one status tab's fragment on Main; these tests use index 1 as the
     * waiting tab.
     */
    private View page(int tab) {
        ViewPager pager = run.current(MainActivity.class).findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /**
     * Counts rows from the adapter, so rows that are not laid out are included.
     */
    private int rows(View page) {
        return ((RecyclerView) page.findViewById(R.id.rvOrder)).getAdapter().getItemCount();
    }

    @Test
    public void listsArePagedUntilAShortPage_andRefreshStartsOver() throws IOException {
        // Adds 22 copies of SO170002 and 13 copies of AD70003 so that both lists run past one
        // page.
        startWith(db -> {
            copies(db, "orders", "SO170002", 22, "SO17P", "{T-9}");
            copies(db, "adOrders", "AD70003", 13, "AD8", "{T-90}");
        });
        run = OrderJobsTest.logIn();
        View waiting = page(1);
        SmartRefreshLayout refresh = waiting.findViewById(R.id.refresh);
        // The waiting tab holds 3 seeded orders plus 22 copies, 25 in all, and the first page
        // stops at 20.
        run.waitFor(() -> rows(waiting) == 20);
        assertEquals("正在加载...", textIn(waiting, R.id.tvLoadText));
        refresh.autoLoadMore();
        run.waitFor(() -> rows(waiting) == 25);
        assertEquals("没有更多数据了", textIn(waiting, R.id.tvLoadText));
        // The second page brings only 5 rows, which is shorter than a full page, so the list
        // reports no more data and autoLoadMore returns false.
        assertFalse(refresh.autoLoadMore());
        refresh.autoRefresh();
        // A refresh starts over from the first page, so the count drops back to 20.
        run.waitFor(() -> rows(waiting) == 20);

        run.click(R.id.ll_tab_ad);
        run.click(R.id.tv_right_text);
        RecyclerView ads = run.current(OrderActivity.class).findViewById(R.id.rvOrder);
        // Ad orders load 15 at a time: 4 seeded plus 13 copies gives 17, so the second page brings
        // 2 rows and ends the list.
        run.waitFor(() -> adCodes(ads).size() == 15);
        ((SmartRefreshLayout) run.current().findViewById(R.id.refresh)).autoLoadMore();
        run.waitFor(() -> adCodes(ads).size() == 17);
        assertEquals("没有更多数据了", text(run, R.id.tvLoadText));
    }

    /**
     * Looks inside one tab's view, because every tab holds views with the same ids.
     */
    private static String textIn(View in, int id) {
        return ((android.widget.TextView) in.findViewById(id)).getText().toString();
    }

    @Test
    public void anOrderChangedMeanwhileIsRefusedWithTheServersMessage() throws IOException {
        startWith(db -> { });
        run = OrderJobsTest.logIn();
        View waiting = page(1);
        // The unchanged seed leaves 3 waiting orders, and row 0 is SO170001, which is refused
        // behind the app's back next.
        run.waitFor(() -> rows(waiting) == 3);
        tapRow(run, waiting.findViewById(R.id.rvOrder), 0, 0);
        run.current(NewOrderDetailActivity.class);
        // Sends the refusal straight through the repository while SO170001's detail page is open,
        // so the app's own button then acts on an order that has already changed.
        OperateOrderParam refuse = new OperateOrderParam();
        refuse.setOrderCode("SO170001");
        refuse.setOrderSource(17);
        refuse.setOperateType(2);
        // blockingFirst waits until the server has applied the refusal before the button is
        // tapped.
        StandInBackend.component().getOrderRepository().operateOrder(refuse).blockingFirst();
        run.click(R.id.tvBtnRight);
        // The app shows the server's message and stays on the detail page.
        run.waitFor(() -> "订单状态已变更，不能执行该操作".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(run.current() instanceof NewOrderDetailActivity);
    }

    @Test
    public void invoiceFieldsAreCheckedInOrder() throws IOException {
        startWith(db -> { });
        run = AdOrderJobsTest.openAdOrders();
        RecyclerView ads = run.current().findViewById(R.id.rvOrder);
        run.waitFor(() -> adCodes(ads).size() == 4);
        tapRow(run, ads, adCodes(ads).indexOf("AD70003"), 0);
        run.click(R.id.llInvoice);
        run.current(InvoiceActivity.class);
        // AD70003 has nothing to invoice, so the submit stops at the zero-amount check before any
        // field is checked.
        run.waitFor(() -> text(run, R.id.tvAmount).equals("0.00"));
        run.click(R.id.tvSubmit);
        assertEquals("可开票金额为0", ShadowToast.getTextOfLatestToast());
        // Two backs return to the ad order list, whose RecyclerView ads is reused below.
        run.back();
        run.back();

        tapRow(run, ads, adCodes(ads).indexOf("AD70004"), 0);
        run.click(R.id.llInvoice);
        run.current(InvoiceActivity.class);
        run.waitFor(() -> text(run, R.id.tvAmount).equals("2400.00"));
        // Each step gives the toast expected on submit and then fills only the field it names, so
        // every submit fails at the next check. This shows the fields are checked top to bottom,
        // with the email format checked after the email is present; ids starting with ll open a
        // menu and tap the row in step[2], and the others are typed. The final valid email is
        // filled but never submitted.
        String[][] steps = {
                {"请选择发票种类", "llInvoiceTitleType", "0"}, {"请选择发票类型", "llInvoiceType", "0"},
                {"请输入发票抬头", "etInvoiceTitle", "张伟"}, {"请输入税号", "etTaxNo", "123"},
                {"请输入银行名称", "etBankName", "城东支行"}, {"请输入银行账户", "etBankNo", "6222"},
                {"请输入地址", "etAddress", "湖滨路1号"}, {"请输入电话", "etPhone", "0571"},
                {"请输入邮箱", "etEmail", "zw.example"}, {"邮箱格式不正确", "etEmail", "zw@example.com"}};
        for (String[] step : steps) {
            run.click(R.id.tvSubmit);
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            // getIdentifier turns the id name from the table into a resource id.
            int id = run.current().getResources().getIdentifier(step[1], "id", run.current().getPackageName());
            if (step[1].startsWith("ll")) {
                run.click(id);
                tapRow(run, ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list), Integer.parseInt(step[2]), 0);
            } else {
                run.type(id, step[2]);
            }
        }
    }

    @Test
    public void uploadChain_cancelledPickAndTheTenPictureCap_andVouchersUnderReview() throws IOException {
        // Nine copies of the first picture, with ids 950 to 958, make ten in all, which the test
        // expects to fill AD70001's grid.
        startWith(db -> {
            JsonArray pictures = db.getAsJsonArray("pictures");
            for (int i = 0; i < 9; i++) {
                JsonObject p = pictures.get(0).getAsJsonObject().deepCopy();
                p.addProperty("id", "95" + i);
                pictures.add(p);
            }
        });
        // An empty picker folder makes the album pick return nothing, as a cancelled pick would.
        System.setProperty("picker.dir", tmp.newFolder().getPath());
        run = AdOrderJobsTest.openAdOrders();
        RecyclerView ads = run.current().findViewById(R.id.rvOrder);
        run.waitFor(() -> adCodes(ads).size() == 4);
        tapRow(run, ads, adCodes(ads).indexOf("AD70004"), 0);
        run.click(R.id.llProve);
        RecyclerView grid = run.current(ProveActivity.class).findViewById(R.id.rvImg);
        run.click(R.id.ivUpload);
        tapRow(run, ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list), 1, 0);
        // A pick that returns nothing uploads nothing and shows no toast.
        assertEquals(0, names(grid).size());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        run.back();
        run.back();

        tapRow(run, ads, adCodes(ads).indexOf("AD70001"), 0);
        run.click(R.id.llProve);
        RecyclerView full = run.current(ProveActivity.class).findViewById(R.id.rvImg);
        run.waitFor(() -> names(full).size() == 10);
        // Counting the shown dialogs before the tap proves that a full grid shows the limit toast
        // instead of opening the source menu.
        int dialogs = ShadowDialog.getShownDialogs().size();
        run.click(R.id.ivUpload);
        assertEquals("最多上传10张", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        run.back();
        run.back();

        // For AD70002 the voucher page does not stay open: the app returns to the detail page with
        // a toast that mentions review (审核).
        tapRow(run, ads, adCodes(ads).indexOf("AD70002"), 0);
        run.click(R.id.llVoucher);
        run.waitFor(() -> run.current() instanceof OrderDetailActivity);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("审核"));
    }
}
