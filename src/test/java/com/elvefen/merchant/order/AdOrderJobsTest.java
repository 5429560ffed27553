/*
 * Robolectric tests that drive the advert-order pages from login: the ad order list, an order's
 * detail, and its qualification, voucher, invoice and material sub-pages. Each test reaches a page
 * through openAdOrders or openDetail, acts through the AppRun driver and the row and dialog
 * helpers from OrderJobsTest, and then usually goes back and reopens the page to check that the
 * backend kept the change. setUp starts the backend and puts shop.png into a temporary album that
 * picture picking reads through the picker.dir system property. tearDown closes the run and clears
 * that property, so every test must assign run.
 */
package com.elvefen.merchant.order;

import static com.elvefen.merchant.order.OrderJobsTest.row;
import static com.elvefen.merchant.order.OrderJobsTest.tapDialog;
import static com.elvefen.merchant.order.OrderJobsTest.tapRow;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvefen.merchant.R;
import com.elvefen.merchant.data.order.response.OrderListResult;
import com.elvefen.merchant.model.ImgModel;
import com.elvefen.merchant.page.order.AdMaterialActivity;
import com.elvefen.merchant.page.order.InvoiceActivity;
import com.elvefen.merchant.page.order.OrderActivity;
import com.elvefen.merchant.page.order.OrderDetailActivity;
import com.elvefen.merchant.page.order.ProveActivity;
import com.elvefen.merchant.page.order.VoucherActivity;
import com.elvefen.merchant.start.AppRun;
import com.elvefen.merchant.testsupport.StandInBackend;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The advert orders the merchant bought and their four sub-pages, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AdOrderJobsTest {
    /**
     * The album folder; its one file shop.png is what every pickPicture upload sends, so each
     * uploaded picture first shows under that name.
     */
    @Rule
    public TemporaryFolder album = new TemporaryFolder();
    /**
     * Assigned by each test, either directly or through openDetail, and closed in tearDown.
     */
    private AppRun run;
    /**
     * Kept so a test can edit the backend's rows while the app is open, as adOrdersAndTheirDetail
     * does.
     */
    private StandInServer server;

    @Before
    public void setUp() throws IOException {
        server = StandInBackend.start();
        // JUnit gives each test a fresh folder, so the copy never finds an existing shop.png.
        Files.copy(new File("stubs/server/files/store.png").toPath(), album.getRoot().toPath().resolve("shop.png"));
        // Points picture picking at the album folder; it is cleared in tearDown so it cannot
        // outlive this test's folder.
        System.setProperty("picker.dir", album.getRoot().getPath());
    }

    @After
    public void tearDown() {
        run.close();
        System.clearProperty("picker.dir");
    }

    /** Main -> advert tab -> "订单": the ad orders list. */
    static AppRun openAdOrders() {
        // Logs in through OrderJobsTest, so the ad orders belong to the seeded merchant.
        AppRun run = OrderJobsTest.logIn();
        run.click(R.id.ll_tab_ad);
        run.click(R.id.tv_right_text);
        run.current(OrderActivity.class);
        return run;
    }

    /**
     * Reads the adapter's backing data rather than the laid-out rows, so orders scrolled off
     * screen count too; the casts require a BaseQuickAdapter holding OrderListResult items.
     */
    static List<String> adCodes(RecyclerView rv) {
        List<String> codes = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            codes.add(((OrderListResult) o).getOrderCode());
        }
        return codes;
    }

    /** Opens the detail of an ad order, then one of its sub-pages. */
    private void openDetail(String orderCode, int entry) {
        // Assigns the field so that tearDown can close this run.
        run = openAdOrders();
        RecyclerView rv = run.current().findViewById(R.id.rvOrder);
        // Waits for the list to load before indexing, because indexOf would return -1 while the
        // list is still empty.
        run.waitFor(() -> adCodes(rv).contains(orderCode));
        // Child id 0 taps the whole row, which opens the order's detail page.
        tapRow(run, rv, adCodes(rv).indexOf(orderCode), 0);
        run.current(OrderDetailActivity.class);
        // entry is a view id on the detail page, such as R.id.llProve, R.id.llVoucher,
        // R.id.llInvoice or R.id.llAdMaterial.
        run.click(entry);
    }

    static String text(AppRun run, int id) {
        return ((TextView) run.current().findViewById(id)).getText().toString();
    }

    /**
     * Requires the grid's adapter to hold ImgModel items; the names keep the adapter's order,
     * which the tests compare with list literals.
     */
    static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            names.add(((ImgModel) o).getImgName());
        }
        return names;
    }

    /** Upload button -> bottom sheet -> camera (0) or album (1) -> the picker stand-in -> upload. */
    static void pickPicture(AppRun run, android.view.View uploadButton, int source) {
        uploadButton.performClick();
        run.follow();
        // source is the row in the bottom-sheet menu, 0 for camera and 1 for album, and tapRow
        // follows the screen change that the tap causes.
        tapRow(run, ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list), source, 0);
        // The upload finishes asynchronously; waiting for the 上传成功 toast means the grid is up to
        // date when the caller checks it right after.
        run.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    static void rename(AppRun run, RecyclerView grid, int position, String name) {
        // Tapping the name opens an input dialog where the name is typed without an extension; the
        // tests expect .png to be kept, so 门头 becomes 门头.png.
        tapRow(run, grid, position, R.id.tvImgName);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_content)).setText(name);
        tapDialog(run, R.id.tv_input_confirm);
    }

    static void delete(AppRun run, RecyclerView grid, int position) {
        // Deletion goes through a confirm dialog, and nothing is removed until its confirm button
        // is tapped.
        tapRow(run, grid, position, R.id.llDelete);
        tapDialog(run, R.id.tv_message_confirm);
    }

    @Test
    public void adOrdersAndTheirDetail() {
        run = openAdOrders();
        RecyclerView list = run.current().findViewById(R.id.rvOrder);
        run.waitFor(() -> adCodes(list).contains("AD70004"));
        // Edits the server's row after the list has loaded, so the detail page shows the new
        // status and merchant only if it fetches the order from the server instead of reusing the
        // list row.
        JsonObject held = server.row("adOrders", o -> o.get("orderCode").getAsString().equals("AD70004"));
        // The assertions below expect status 40 to read 已完成 on the detail page.
        held.addProperty("status", 40);
        held.addProperty("merchantName", "城市广告传媒中心");
        tapRow(run, list, adCodes(list).indexOf("AD70004"), 0);
        run.current(OrderDetailActivity.class);
        run.quiet();
        assertEquals("AD70004", text(run, R.id.tvOrderCode));
        assertEquals("已完成", text(run, R.id.tvOrderState));
        assertEquals("城市广告传媒中心", text(run, R.id.tvMerchantName));
        assertEquals("湖畔码头灯箱", text(run, R.id.tvName));
        run.back();
        RecyclerView rv = run.current(OrderActivity.class).findViewById(R.id.rvOrder);
        // Back on the list, AD70004 keeps its third place even though its status changed.
        assertEquals(List.of("AD70002", "AD70001", "AD70004", "AD70003"), adCodes(rv));
    }

    @Test
    public void uploadRenameAndDeleteQualificationPictures() {
        // AD70001 is seeded with one licence picture and one contract picture, as the next two
        // checks show.
        openDetail("AD70001", R.id.llProve);
        RecyclerView grid = run.current(ProveActivity.class).findViewById(R.id.rvImg);
        run.waitFor(() -> names(grid).equals(List.of("营业执照.png")));
        assertEquals(List.of("广告投放合同.png"), names(run.current().findViewById(R.id.rvContract)));

        pickPicture(run, run.current().findViewById(R.id.ivUpload), 1);
        // The upload is added at the end of the grid.
        assertEquals(List.of("营业执照.png", "shop.png"), names(grid));
        rename(run, grid, 1, "门头");
        run.waitFor(() -> names(grid).equals(List.of("营业执照.png", "门头.png")));
        // Position 0 removes the seeded 营业执照.png and leaves only the renamed upload.
        delete(run, grid, 0);
        run.waitFor(() -> names(grid).equals(List.of("门头.png")));

        // Leaving and reopening the page reloads it from the server, which proves that the upload,
        // the rename and the delete were saved and not only shown.
        run.back();
        run.click(R.id.llProve);
        RecyclerView reloaded = run.current(ProveActivity.class).findViewById(R.id.rvImg);
        run.waitFor(() -> names(reloaded).equals(List.of("门头.png")));
    }

    @Test
    public void uploadPaymentVoucher() {
        openDetail("AD70001", R.id.llVoucher);
        RecyclerView vouchers = run.current(VoucherActivity.class).findViewById(R.id.rvPaySate);
        // Two payment rows are expected; the upload goes into the second one (position 1) from the
        // camera source (0).
        run.waitFor(() -> vouchers.getAdapter().getItemCount() == 2);
        assertEquals("城市广告运营中心有限公司", text(run, R.id.tvCompanyName));

        pickPicture(run, row(vouchers, 1).findViewById(R.id.ivUpload), 0);
        assertEquals(List.of("shop.png"), names(row(vouchers, 1).findViewById(R.id.rvImg)));

        run.back();
        run.click(R.id.llVoucher);
        RecyclerView reloaded = run.current(VoucherActivity.class).findViewById(R.id.rvPaySate);
        run.waitFor(() -> reloaded.getAdapter().getItemCount() == 2);
        assertEquals(List.of("shop.png"), names(row(reloaded, 1).findViewById(R.id.rvImg)));
    }

    @Test
    public void invoiceInfoViewAndSave() {
        openDetail("AD70004", R.id.llInvoice);
        run.current(InvoiceActivity.class);
        // Waiting on the amount ensures the invoice info has loaded before the menus are used.
        run.waitFor(() -> text(run, R.id.tvAmount).equals("2400.00"));
        run.click(R.id.llInvoiceTitleType);
        // Row 1 of the title-type menu is 公司 and row 0 of the invoice-type menu is 普通发票, as the
        // later assertions show.
        tapRow(run, ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list), 1, 0);
        run.click(R.id.llInvoiceType);
        tapRow(run, ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list), 0, 0);
        assertEquals("公司", text(run, R.id.tvInvoiceTitleType));
        run.type(R.id.etInvoiceTitle, "林海文旅有限公司");
        run.type(R.id.etTaxNo, "91330100MA2XXXXX0X");
        run.type(R.id.etBankName, "城东支行");
        run.type(R.id.etBankNo, "6222000011112222");
        run.type(R.id.etAddress, "湖滨路1号");
        run.type(R.id.etPhone, "057188880000");
        run.type(R.id.etEmail, "fin@linhai.example");
        run.click(R.id.tvSubmit);
        // A successful save returns to the detail page.
        run.waitFor(() -> run.current() instanceof OrderDetailActivity);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        run.click(R.id.llInvoice);
        run.current(InvoiceActivity.class);
        // Reopening the page must refill the form from the server, including both menu choices.
        run.waitFor(() -> text(run, R.id.etInvoiceTitle).equals("林海文旅有限公司"));
        assertEquals("公司", text(run, R.id.tvInvoiceTitleType));
        assertEquals("普通发票", text(run, R.id.tvInvoiceType));
        assertEquals("91330100MA2XXXXX0X", text(run, R.id.etTaxNo));
    }

    @Test
    public void adMaterialUploadAndRemark() {
        openDetail("AD70001", R.id.llAdMaterial);
        RecyclerView grid = run.current(AdMaterialActivity.class).findViewById(R.id.rvImg);
        // The saved remark appearing marks that the material page has loaded.
        run.waitFor(() -> text(run, R.id.etRemarks).equals("请使用蓝色主色调"));
        assertEquals("初稿已上传，请确认", text(run, R.id.tvDesignDraftRemarks));
        assertEquals(List.of("设计初稿.png"), names(run.current().findViewById(R.id.rvDesignDraft)));

        pickPicture(run, run.current().findViewById(R.id.ivUpload), 1);
        assertEquals(List.of("shop.png"), names(grid));
        // Saving the unchanged remark is refused with 请勿重复备注, and a remark of a single space is
        // refused with 请备注内容; both are asserted right after the click without waiting.
        run.click(R.id.tvSaveRemarks);
        assertEquals("请勿重复备注", ShadowToast.getTextOfLatestToast());
        run.type(R.id.etRemarks, " ");
        run.click(R.id.tvSaveRemarks);
        assertEquals("请备注内容", ShadowToast.getTextOfLatestToast());
        run.type(R.id.etRemarks, "主色改为绿色");
        run.click(R.id.tvSaveRemarks);
        run.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reopening the page checks that the new remark and the uploaded picture were both stored.
        run.back();
        run.click(R.id.llAdMaterial);
        run.current(AdMaterialActivity.class);
        run.waitFor(() -> text(run, R.id.etRemarks).equals("主色改为绿色"));
        RecyclerView reloaded = run.current().findViewById(R.id.rvImg);
        run.waitFor(() -> names(reloaded).equals(List.of("shop.png")));
    }
}
