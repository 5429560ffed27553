/*
 * Checks the validation the goods flows depend on. Each add form is submitted again and again with
 * one more field filled each time, and the toast must name the next missing field, which pins the
 * order in which the forms check. The price rule editor is checked the same way, with its sections
 * shown or hidden by the chosen repetition. The goods, search and review lists are checked for
 * page sizes, refresh and the end footer.
 */
package com.elvefen.merchant.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvefen.merchant.R;
import com.elvefen.merchant.page.goods.AddOrEditFoodGoodsActivity;
import com.elvefen.merchant.page.goods.AddOrEditHotelGoodsActivity;
import com.elvefen.merchant.page.goods.AddOrEditTicketGoodsActivity;
import com.elvefen.merchant.page.goods.PriceCalendarActivity;
import com.elvefen.merchant.page.goods.PriceReviewDetailActivity;
import com.elvefen.merchant.page.goods.SearchGoodsActivity;
import com.elvefen.merchant.testsupport.StandInBackend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The checks the goods jobs rest on: the add forms, the price rule, and the lists' paging. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class GoodsRulesTest {
    /**
     * Set by every test before tearDown closes its run.
     */
    private GoodsApp app;

    @Before
    public void setUp() {
        StandInBackend.start();
    }

    @After
    public void tearDown() {
        app.run.close();
    }

    /** Submits the form and expects the check's message. */
    private void refused(int submitId, String message) {
        // app.click follows the run before toast() is read, so the toast checked is the one this
        // submit produced.
        app.click(submitId);
        assertEquals(message, app.toast());
    }

    /**
     * Opens a goods-type tile from the goods tab, then the add button in the manage list's header.
     */
    private void addPage(int tile) {
        app.click(tile);
        app.click(R.id.iv_right_icon);
    }

    /**
     * The folder handed to the photo picker through pictureInAlbum.
     */
    @Rule
    public TemporaryFolder album = new TemporaryFolder();

    @Test
    public void foodFormChecksEachFieldInTurn() throws Exception {
        GoodsApp.pictureInAlbum(album, "food.png");
        app = GoodsApp.onGoodsTab("老街小馆");
        addPage(R.id.ll_food);
        app.run.current(AddOrEditFoodGoodsActivity.class);
        // Appending 12.345 one character at a time, as typing does, leaves 12.34: the price field
        // keeps at most two decimals.
        EditText price = app.run.current().findViewById(R.id.et_price);
        for (char c : "12.345".toCharArray()) {
            price.append(String.valueOf(c));
        }
        assertEquals("12.34", price.getText().toString());
        refused(R.id.btn_add, "请您上传商品主图");
        app.click(R.id.rl_add_image);
        app.tap("拍照");
        app.run.waitFor(() -> app.run.current().findViewById(R.id.rl_show_image).isShown());
        // Once a picture is in place, the checks run: quantity, name, real-name, booking time,
        // validity, use times, booking range, booking need, then the prices.
        refused(R.id.btn_add, "请您输入可售数量");
        app.type(R.id.et_max_cansale_in_oneday, "20");
        refused(R.id.btn_add, "请您填写商品名称");
        app.type(R.id.et_goods_name, "蟹黄汤包");
        refused(R.id.btn_add, "请您选择是否实名");
        app.click(R.id.tv_is_real_name);
        app.tap("是");
        refused(R.id.btn_add, "请您选择预定时段");
        app.click(R.id.tv_current_bookable_time);
        app.pickTime(11, 0);
        refused(R.id.btn_add, "请您选择有效期");
        app.click(R.id.tv_period_of_validity);
        app.tap("有效期范围");
        refused(R.id.btn_add, "请您有效期开始时间");
        app.click(R.id.tv_period_of_validity_start);
        app.pickDate(2030, 5, 1);
        refused(R.id.btn_add, "请您有效期结束时间");
        // Switching validity to same-day hides the date range and drops its end-date check.
        app.click(R.id.tv_period_of_validity);
        app.tap("仅预定当天有效");
        assertFalse(app.shows("起止日期"));
        refused(R.id.btn_add, "请您选择开始时间");
        app.click(R.id.tv_use_date_start);
        app.pickTime(9, 5);
        // Times are zero-padded as HH:mm, so 9:05 shows as 09:05.
        assertEquals("09:05", app.text(R.id.tv_use_date_start));
        refused(R.id.btn_add, "请您选择结束时间");
        app.click(R.id.tv_use_date_end);
        app.pickTime(20, 30);
        refused(R.id.btn_add, "请输入预定时间范围");
        app.type(R.id.et_pre_data_num, "3");
        refused(R.id.btn_add, "请您选择是否需要预约");
        app.click(R.id.tv_can_preorder);
        app.tap("无需预约");
        // The price is cleared through the held EditText so the empty-price check is reached.
        price.setText("");
        refused(R.id.btn_add, "请输入标准价");
        app.type(R.id.et_price, "100000");
        // 100000 is over this form's 99999.99 limit; the ticket form in GoodsJobsTest refuses at
        // 9999.99.
        refused(R.id.btn_add, "最大价格不能大于99999.99");
        app.type(R.id.et_price, "30");
        // The line price is required once a valid price is given.
        refused(R.id.btn_add, "请输入划线价");
        app.type(R.id.et_line_price, "100000");
        refused(R.id.btn_add, "最大价格不能大于99999.99");
    }

    @Test
    public void hotelFormChecksEachFieldInTurn() {
        app = GoodsApp.onGoodsTab("林海海景酒店");
        addPage(R.id.ll_hotel);
        app.run.current(AddOrEditHotelGoodsActivity.class);
        refused(R.id.btn_add, "请您填写房间名称");
        app.type(R.id.et_goods_name, "湖景套房");
        refused(R.id.btn_add, "请输入门市价");
        app.type(R.id.et_shop_price, "100000");
        refused(R.id.btn_add, "最大价格不能大于99999.99");
        app.type(R.id.et_shop_price, "888");
        refused(R.id.btn_add, "请您选择是否需要押金");
        app.click(R.id.tv_deposit);
        app.tap("不需要");
        // Not needing a deposit hides the deposit amount field, and the check moves on to the
        // window type.
        assertFalse(app.shows("押金金额"));
        refused(R.id.btn_add, "请您选择窗户类型");
        app.click(R.id.tv_window);
        app.tap("无窗");
        refused(R.id.btn_add, "请您选择加床方式");
        app.click(R.id.tv_add_bed);
        app.tap("免费加床");
        assertFalse(app.shows("加床金额"));
        refused(R.id.btn_add, "请输入床型");
        app.type(R.id.et_layout_of_room, "2米大床");
        refused(R.id.btn_add, "请输入房型面积");
        app.type(R.id.et_room_area, "60");
        refused(R.id.btn_add, "请输入可住人数");
        app.type(R.id.et_num_of_people, "3");
        // With every field filled, the last refusal is for the room pictures, which this test
        // never adds.
        refused(R.id.btn_add, "请您上传房间图片");
    }

    @Test
    public void ticketFormChecksEachFieldInTurn() {
        app = GoodsApp.onGoodsTab("云山景区");
        addPage(R.id.ll_ticket);
        app.run.current(AddOrEditTicketGoodsActivity.class);
        refused(R.id.btn_add, "请您输入可售数量");
        app.type(R.id.et_max_cansale_in_oneday, "100");
        refused(R.id.btn_add, "请您填写商品名称");
        app.type(R.id.et_goods_name, "云山夜游票");
        refused(R.id.btn_add, "请您选择是否实名");
        app.click(R.id.tv_is_real_name);
        app.tap("否");
        refused(R.id.btn_add, "请您选择预定时段");
        app.click(R.id.tv_latest_scheduled_time);
        app.pickTime(18, 0);
        // On the ticket form, the per-ID limit and the booking range are checked after the time
        // and before the price.
        refused(R.id.btn_add, "请输入身份证最大预订张数");
        app.type(R.id.et_tol_num_of_tickets_id, "4");
        refused(R.id.btn_add, "请输入预定日期范围");
        app.type(R.id.et_pre_data_num, "10");
        refused(R.id.btn_add, "请输入标准价");
    }

    /**
     * True when the view with this id in the top dialog or screen is shown. Used for the rule
     * editor's optional sections.
     */
    private boolean shown(int id) {
        return app.root().findViewById(id).isShown();
    }

    @Test
    public void priceRuleChecksFollowTheChosenRepetition() {
        app = GoodsApp.onGoodsTab("林海海景酒店");
        app.click(R.id.ll_hotel);
        app.tapInRow("海景大床房", "价格日历");
        app.run.current(PriceCalendarActivity.class);
        Calendar today = Calendar.getInstance();
        // Any text in today's cell means the calendar has loaded.
        app.run.waitFor(() -> app.priceCell(today).getText().length() > 0);
        ((View) app.priceCell(today).getParent()).performClick();
        app.run.current(PriceReviewDetailActivity.class);
        refused(R.id.tvBtnRight, "请输入价格");
        app.type(R.id.etPrice, "300");
        refused(R.id.tvBtnRight, "请选择重复方式");
        app.click(R.id.tvRepeat);
        app.tap("每天");
        // Daily repetition shows the end-repeat section but not the weekday picker.
        assertTrue(shown(R.id.llEndRepeat) && !shown(R.id.llEveryWeek));
        refused(R.id.tvBtnRight, "请选择结束重复方式");
        app.click(R.id.tvRepeat);
        app.tap("每周");
        assertTrue(shown(R.id.llEveryWeek));
        refused(R.id.tvBtnRight, "请选择价格重复方式");
        app.click(R.id.tvEveryWeek);
        for (String day : new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"}) {
            app.tap(day);
        }
        app.tap("确认");
        // Picking all seven weekdays collapses the field's text to 每天.
        assertEquals("每天", app.text(R.id.tvEveryWeek));
        app.click(R.id.tvEndRepeat);
        app.tap("永不");
        // Choosing never hides the end-date row.
        assertFalse(shown(R.id.llEndDate));
        app.click(R.id.tvEndRepeat);
        app.tap("于日期");
        refused(R.id.tvBtnRight, "请选择结束日期");
        app.click(R.id.tvEndDate);
        // An end date a year back shows as year.3.5, with month and day unpadded.
        app.pickDate(today.get(Calendar.YEAR) - 1, 3, 5);
        assertEquals((today.get(Calendar.YEAR) - 1) + ".3.5", app.text(R.id.tvEndDate));
        app.click(R.id.tvBtnRight);
        // Unlike the local checks above, this refusal is waited for instead of being read right
        // away.
        app.run.waitFor(() -> "结束日期不能早于开始日期".equals(app.toast()));
        app.click(R.id.tvRepeat);
        // Same-day-only hides all the repeat sections, and saving is accepted, back to the
        // calendar.
        app.tap("仅当天");
        assertFalse(shown(R.id.llEveryWeek) || shown(R.id.llEndRepeat) || shown(R.id.llEndDate));
        app.click(R.id.tvBtnRight);
        app.run.current(PriceCalendarActivity.class);
    }

    /**
     * Item count of the list with listId on the front tab, or -1 while no tab page is visible, so
     * waits keep polling.
     */
    private int rows(int listId) {
        View page = app.page();
        return page == null ? -1 : ((RecyclerView) page.findViewById(listId)).getAdapter().getItemCount();
    }

    private SmartRefreshLayout refresh(int id) {
        return app.page().findViewById(id);
    }

    @Test
    public void goodsListPagesByTenRefreshesAndEndsAnEmptyPull() {
        app = GoodsApp.onGoodsTab("山居民宿");
        app.click(R.id.ll_hotel);
        // The first page holds 10 rows plus the loading footer; later items such as 山景大床房 come
        // only with load-more.
        app.run.waitFor(() -> rows(R.id.rv_goods) == 10);
        assertEquals("正在加载...", app.text(R.id.tv_load_text));
        assertFalse(app.onPage("山景大床房"));
        assertTrue(refresh(R.id.srl_goods).autoLoadMore());
        app.run.waitFor(() -> rows(R.id.rv_goods) == 12 && app.onPage("没有更多了"));
        // autoLoadMore returns false once the end has been reached.
        assertFalse(refresh(R.id.srl_goods).autoLoadMore());
        assertTrue(refresh(R.id.srl_goods).autoRefresh());
        // A refresh drops back to the first 10 rows and returns the layout to its idle state.
        app.run.waitFor(() -> rows(R.id.rv_goods) == 10 && refresh(R.id.srl_goods).getState() == RefreshState.None);
        app.tap("搜索商品名称");
        EditText input = app.run.current(SearchGoodsActivity.class).findViewById(R.id.et_input_search);
        app.run.quiet();
        input.setText("温泉");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.waitFor("暂无数据，点击刷新");
        SmartRefreshLayout found = app.run.current().findViewById(R.id.srl_goods);
        // A refresh on an empty search result still completes back to idle.
        assertTrue(found.autoRefresh());
        app.run.waitFor(() -> found.getState() == RefreshState.None);
    }

    @Test
    public void reviewListsPageTheirRecords() {
        app = GoodsApp.onGoodsTab("山居民宿");
        app.click(R.id.ll_goods_review_success);
        app.tap("全部");
        // The goods review list pages by 10, with 12 records in all.
        app.run.waitFor(() -> rows(R.id.rv_goods) == 10);
        app.run.quiet();
        assertTrue(refresh(R.id.srl_goods).autoLoadMore());
        app.run.waitFor(() -> rows(R.id.rv_goods) == 12 && app.onPage("没有更多了"));
        app.run.back();
        app.click(R.id.ll_price_review_success);
        app.tap("全部");
        // The price review list pages by 20, with 22 records in all and its own end footer text.
        app.run.waitFor(() -> rows(R.id.rvOrder) == 20 && app.onPage("正在加载..."));
        assertTrue(refresh(R.id.refresh).autoLoadMore());
        app.run.waitFor(() -> rows(R.id.rvOrder) == 22);
        assertTrue(app.onPage("没有更多数据了"));
        assertFalse(refresh(R.id.refresh).autoLoadMore());
    }
}
