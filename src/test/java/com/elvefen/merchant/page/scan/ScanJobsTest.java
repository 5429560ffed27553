/*
 * Logs in on a named store through AppRun and StandInBackend, with the ScanView.CAMERA_DIR system
 * property pointing at a temporary folder where qr writes PNG codes for the scanner. openScanner
 * clicks the scan tab and answers the permission request, and lookUpByHand enters a code through
 * the manual panel. Other helpers read the write-off voucher rows and the codes shown in each
 * history tab. Tests cover scanning, manual lookup, the torch, writing codes off, voucher
 * selection, the history tabs across a recreate, and a refused camera. The property is set before
 * login and cleared after close.
 */
package com.elvefen.merchant.page.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvefen.merchant.R;
import com.elvefen.merchant.model.ScanHistoryModel;
import com.elvefen.merchant.model.VoucherModel;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.scan.adapter.HistoryAdapter;
import com.elvefen.merchant.page.scan.fragment.ListHistoryScanFragment;
import com.elvefen.merchant.start.AppRun;
import com.elvefen.merchant.testsupport.StandInBackend;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import me.devilsen.czxing.view.ScanView;

/**
 * From the launcher against the backend stand-in, logged in on the ticket store 云山景区: scanning
 * codes with the camera stand-in, typing one, the torch, writing codes off and the write-off history; then
 * the write-off selection and a refused camera.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {

    /**
     * The JUnit rule gives each test a fresh, empty folder, so images from one test never reach
     * another.
     */
    @Rule
    public TemporaryFolder camera = new TemporaryFolder();

    private AppRun run;

    @Before
    public void logInOnTheTicketStore() {
        // Set before the app starts, so the scanner reads images from this test's folder.
        System.setProperty(ScanView.CAMERA_DIR, camera.getRoot().getPath());
        StandInBackend.start();
        run = AppRun.logIn("云山景区");
    }

    @After
    public void close() {
        run.close();
        // Cleared only after the run is closed, so the scanner keeps its folder until the app is
        // gone.
        System.clearProperty(ScanView.CAMERA_DIR);
    }

    @Test
    public void scanCodes() throws Exception {
        // One image holds an unknown code and one a known code. The test expects the "does not
        // exist" toast and then the write-off page for the known code.
        qr("a.png", "000000");
        qr("b.png", "880017");
        openScanner(true);
        run.waitFor(() -> "券码不存在".equals(ShadowToast.getTextOfLatestToast()));
        WriteOffActivity writeOff = run.current(WriteOffActivity.class);
        View page = writeOff.getWindow().getDecorView();
        assertEquals("SO180007", text(page, R.id.tv_order_code));
        assertEquals("门票：", text(page, R.id.tv_goods_title));
        assertEquals("许晴", text(page, R.id.tv_custom_name));
        // The scanned code belongs to an order with a single voucher.
        assertEquals(1, writeOff.voucherAdapter.getItemCount());
        assertEquals("券码：880017", text(rows(writeOff).getChildAt(0), R.id.tv_w_off_code));
    }

    @Test
    public void enterCodesByHand() {
        ScanActivity scan = openScanner(true);
        lookUpByHand("999999");
        run.waitFor(() -> "券码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A failed manual lookup hides the manual entry panel again.
        assertEquals(View.GONE, scan.findViewById(R.id.sv_hand).getVisibility());
        lookUpByHand("880013");
        // A code whose order still awaits confirmation is refused with a toast and opens no
        // write-off page.
        run.waitFor(() -> "订单待确认，暂不能核销".equals(ShadowToast.getTextOfLatestToast()));

        lookUpByHand("880011");
        WriteOffActivity writeOff = run.current(WriteOffActivity.class);
        assertEquals("SO180001", text(writeOff.getWindow().getDecorView(), R.id.tv_order_code));
        // This order has two vouchers. The second row carries the other-order heading and the
        // second code.
        assertEquals(2, writeOff.voucherAdapter.getItemCount());
        assertEquals("其他订单信息", text(rows(writeOff).getChildAt(1), R.id.tv_title));
        assertEquals("券码：880012", text(rows(writeOff).getChildAt(1), R.id.tv_w_off_code));
    }

    @Test
    public void torchOnAndOff() {
        ScanActivity scan = openScanner(true);
        ImageView torch = scan.findViewById(R.id.iv_led);
        run.click(R.id.iv_led);
        assertEquals(R.mipmap.icon_led_click, shadowOf(torch.getDrawable()).getCreatedFromResId());
        assertEquals("关闭照亮", text(scan.getWindow().getDecorView(), R.id.tv_led));
        run.click(R.id.iv_led);
        assertEquals(R.mipmap.icon_led, shadowOf(torch.getDrawable()).getCreatedFromResId());
        assertEquals("轻触照亮", text(scan.getWindow().getDecorView(), R.id.tv_led));
    }

    @Test
    public void writeCodesOff() {
        openScanner(true);
        lookUpByHand("880011");
        WriteOffActivity writeOff = run.current(WriteOffActivity.class);
        // Confirming with nothing selected only shows a toast. After the second voucher is
        // selected, confirm returns to the scanner with a success toast.
        run.click(R.id.btn_confirm);
        assertEquals("请先选择核销码", ShadowToast.getTextOfLatestToast());
        rows(writeOff).getChildAt(1).findViewById(R.id.iv_sel).performClick();
        run.click(R.id.btn_confirm);
        run.waitFor(() -> run.current() instanceof ScanActivity);
        assertEquals("核销码成功", ShadowToast.getTextOfLatestToast());

        // The code just written off is now refused. Looking up the order again lists only the one
        // voucher still open.
        lookUpByHand("880012");
        run.waitFor(() -> "该券码已核销".equals(ShadowToast.getTextOfLatestToast()));
        lookUpByHand("880011");
        assertEquals(1, run.current(WriteOffActivity.class).voucherAdapter.getItemCount());
    }

    @Test
    public void writeOffSelection() {
        openScanner(true);
        lookUpByHand("880011");
        WriteOffActivity writeOff = run.current(WriteOffActivity.class);
        // The adapter's own models are read, so their selection flags change with the clicks
        // below.
        List<VoucherModel> vouchers = writeOff.voucherAdapter.getData();
        // Select-all marks both vouchers, and a row click clears one. run.follow is called after
        // each row click before the flags are read.
        run.click(R.id.iv_all_sel);
        assertTrue(vouchers.get(0).isSel() && vouchers.get(1).isSel());
        rows(writeOff).getChildAt(0).findViewById(R.id.iv_sel).performClick();
        run.follow();
        assertFalse(vouchers.get(0).isSel());
        run.click(R.id.iv_all_sel);
        assertTrue(vouchers.get(0).isSel() && vouchers.get(1).isSel());
        // Select-all on a fully selected list clears every flag. The same holds when both rows
        // were selected one by one.
        run.click(R.id.iv_all_sel);
        assertFalse(vouchers.get(0).isSel() || vouchers.get(1).isSel());
        rows(writeOff).getChildAt(0).findViewById(R.id.iv_sel).performClick();
        run.follow();
        rows(writeOff).getChildAt(1).findViewById(R.id.iv_sel).performClick();
        run.follow();
        run.click(R.id.iv_all_sel);
        assertFalse(vouchers.get(0).isSel() || vouchers.get(1).isSel());
    }

    @Test
    public void writeOffHistoryMineAndAll() {
        openScanner(true);
        // Writes off every voucher of this order, then opens the history from the scanner.
        lookUpByHand("880017");
        run.current(WriteOffActivity.class);
        run.click(R.id.iv_all_sel);
        run.click(R.id.btn_confirm);
        run.waitFor(() -> run.current() instanceof ScanActivity);
        run.click(R.id.tv_history);
        HistoryScanActivity history = run.current(HistoryScanActivity.class);
        // The "mine" tab lists 2 codes, and the "all" tab lists those 2 plus one more, newest
        // first.
        run.waitFor(() -> codes(history, true).size() == 2 && codes(history, false).size() == 3);
        assertEquals("[880017, 880014]", codes(history, true).toString());
        assertEquals("[880017, 880014, 880015]", codes(history, false).toString());

        RecyclerView mine = list(history, true).getView().findViewById(R.id.rv_history);
        // The phone icon on the second "mine" row asks before dialling. Confirming starts
        // ACTION_DIAL with a tel: URI.
        mine.getChildAt(1).findViewById(R.id.iv_phone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否拨打电话 13700003333?", text(dialog.getWindow().getDecorView(), R.id.tv_message_content));
        dialog.findViewById(R.id.tv_message_confirm).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700003333", dial.getDataString());

        // Rebuilt as after a rotation, each tab still asks for its own history.
        run.recreate();
        HistoryScanActivity rebuilt = run.current(HistoryScanActivity.class);
        run.waitFor(() -> codes(rebuilt, true).size() == 2 && codes(rebuilt, false).size() == 3);
    }

    @Test
    public void cameraRefusedClosesTheScanner() {
        // Denying the camera permission shows an alert. Its positive button closes the scanner and
        // returns to MainActivity.
        openScanner(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("相机权限未开启，无法扫码。请在系统设置中为本应用开启相机权限。", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run.current(MainActivity.class);
    }

    /**
     * The scanner's permission request is answered only after the activity is current, so grant
     * decides whether the camera starts.
     */
    private ScanActivity openScanner(boolean grant) {
        run.click(R.id.ll_tab_scan);
        ScanActivity scan = run.current(ScanActivity.class);
        run.answerPermissions(grant);
        return scan;
    }

    private void lookUpByHand(String code) {
        run.click(R.id.ll_hand_btn);
        run.type(R.id.et_input_code, code);
        run.click(R.id.btn_hand_confirm);
    }

    private void qr(String name, String code) throws Exception {
        // Encodes the code as a 200 by 200 QR matrix and paints set modules black (0) and the rest
        // white into an RGB image, saved as PNG under the given name.
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", new File(camera.getRoot(), name));
    }

    /**
     * Picks the history fragment whose isMyWriteHistoryType equals mine, or null when none is
     * attached yet.
     */
    private static ListHistoryScanFragment list(HistoryScanActivity history, boolean mine) {
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof ListHistoryScanFragment && ((ListHistoryScanFragment) f).isMyWriteHistoryType() == mine) {
                return (ListHistoryScanFragment) f;
            }
        }
        return null;
    }

    /**
     * Returns an empty list while the fragment, its view or its adapter is missing, so waitFor can
     * poll it without failing.
     */
    private static List<String> codes(HistoryScanActivity history, boolean mine) {
        List<String> codes = new ArrayList<>();
        ListHistoryScanFragment list = list(history, mine);
        RecyclerView rows = list == null || list.getView() == null ? null : list.getView().findViewById(R.id.rv_history);
        if (rows != null && rows.getAdapter() != null) {
            for (ScanHistoryModel.DateModel row : ((HistoryAdapter) rows.getAdapter()).getData()) {
                codes.add(row.getAssistCheckNo());
            }
        }
        return codes;
    }

    private static RecyclerView rows(WriteOffActivity writeOff) {
        return writeOff.findViewById(R.id.rv_voucher);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
