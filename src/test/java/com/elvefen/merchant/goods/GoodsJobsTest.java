/*
 * End-to-end goods tests. Each test uses GoodsApp.onGoodsTab to launch, log in, pick a store by
 * name and stand on the goods tab, then drives the screens by visible text and view ids while
 * StandInBackend answers the requests. The tests chain add, edit, sale-status, delete,
 * price-calendar and review flows, and check the results by going back to the lists afterwards.
 * Each test therefore depends on the seeded data the backend starts with in setUp.
 */
package com.elvefen.merchant.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvefen.merchant.R;
import com.elvefen.merchant.page.goods.AddOrEditFoodGoodsActivity;
import com.elvefen.merchant.page.goods.AddOrEditHotelGoodsActivity;
import com.elvefen.merchant.page.goods.AddOrEditTicketGoodsActivity;
import com.elvefen.merchant.page.goods.GoodsManageActivity;
import com.elvefen.merchant.page.goods.GoodsReviewActivity;
import com.elvefen.merchant.page.goods.PriceReviewActivity;
import com.elvefen.merchant.page.goods.PriceCalendarActivity;
import com.elvefen.merchant.page.goods.PriceReviewDetailActivity;
import com.elvefen.merchant.page.goods.SearchGoodsActivity;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.testsupport.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The goods screens, each from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class GoodsJobsTest {
    /**
     * A fresh folder for each test. pictureInAlbum copies a picture into it and points the
     * picker.dir system property at it.
     */
    @Rule
    public TemporaryFolder album = new TemporaryFolder();
    /**
     * Set by each test so tearDown can close its run. It stays null if a test fails before
     * launching, hence the check there.
     */
    private GoodsApp app;

    @Before
    public void setUp() {
        StandInBackend.start();
    }

    @After
    public void tearDown() {
        if (app != null) {
            app.run.close();
        }
    }

    @Test
    public void goodsTabShowsTodaysSalesAndOpensTheStoresType() {
        // This store is a hotel store, so the ticket tile brings up a type dialog while the hotel
        // tile opens the manage list.
        app = GoodsApp.onGoodsTab("林海海景酒店");
        // Polls today's order count. text() follows the run first, so each poll reads fresh data.
        app.run.waitFor(() -> app.text(R.id.tv_order_num).equals("2"));
        assertEquals("1484", app.text(R.id.tv_order_money));
        app.click(R.id.ll_ticket);
        assertTrue(app.shows("您当前选择的是酒店类型！"));
        app.tap("确定");
        // Confirming the type dialog keeps the user on MainActivity instead of opening a ticket
        // list.
        assertTrue(app.run.current() instanceof MainActivity);
        app.click(R.id.ll_hotel);
        app.run.current(GoodsManageActivity.class);
        assertEquals("酒店商品管理", app.text(R.id.tv_name));
        app.waitFor("海景大床房");
    }

    @Test
    public void goodsListByCategoryTab() {
        app = GoodsApp.onGoodsTab("云山景区");
        app.click(R.id.ll_ticket);
        app.run.waitFor(() -> app.onPage("云山景区成人票") && app.onPage("云山索道往返票") && app.onPage("山水实景夜场演出"));
        // Switching to a category tab must list that category's goods alone and end with the
        // no-more footer.
        app.tap("索道观光");
        app.run.waitFor(() -> app.onPage("云山索道往返票"));
        assertFalse(app.onPage("云山景区成人票"));
        assertTrue(app.onPage("没有更多了"));

        // Rebuilt as after a rotation, the tab still lists its own category.
        app.run.recreate();
        // The same single-category result is expected once the rebuilt page has reloaded.
        app.run.waitFor(() -> app.onPage("云山索道往返票"));
        assertFalse(app.onPage("云山景区成人票"));
    }

    @Test
    public void searchGoodsByName() {
        app = GoodsApp.onGoodsTab("云山景区");
        app.click(R.id.ll_ticket);
        app.tap("搜索商品名称");
        SearchGoodsActivity search = app.run.current(SearchGoodsActivity.class);
        app.run.quiet();
        EditText input = search.findViewById(R.id.et_input_search);
        input.setText("索道");
        // The search starts from the IME search action sent to the field, not from a button tap.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.run.waitFor(() -> app.shows("云山索道往返票") && !app.shows("云山景区成人票"));
        input.setText("温泉");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A term that matches nothing leads to the empty-list prompt.
        app.waitFor("暂无数据，点击刷新");
        app.run.back();
        app.run.current(GoodsManageActivity.class);
        // Back on the manage list, the full unfiltered list is shown again.
        assertTrue(app.onPage("云山景区成人票") && app.onPage("云山索道往返票"));
    }

    @Test
    public void addFoodItemForReview() throws Exception {
        // Must run before the picker opens, so the album option finds food.png in the folder.
        GoodsApp.pictureInAlbum(album, "food.png");
        app = GoodsApp.onGoodsTab("老街小馆");
        app.click(R.id.ll_food);
        app.click(R.id.iv_right_icon);
        app.run.current(AddOrEditFoodGoodsActivity.class);
        app.type(R.id.et_goods_name, "秘制酱骨");
        app.type(R.id.et_goods_simple_name, "酱骨");
        app.type(R.id.et_price, "58.5");
        // A line price of 50 is below the price of 58.5. It is left that way so the line-price
        // check fires later, and 68 then passes.
        app.type(R.id.et_line_price, "50");
        app.type(R.id.et_max_cansale_in_oneday, "30");
        app.type(R.id.et_pre_data_num, "7");
        app.click(R.id.tv_is_real_name);
        app.tap("否");
        app.click(R.id.tv_can_preorder);
        app.tap("需预约");
        app.click(R.id.tv_current_bookable_time);
        app.pickTime(17, 30);
        app.click(R.id.tv_period_of_validity);
        app.tap("有效期范围");
        app.click(R.id.tv_period_of_validity_start);
        app.pickDate(2030, 1, 1);
        app.click(R.id.tv_period_of_validity_end);
        app.pickDate(2030, 12, 31);
        app.click(R.id.tv_use_date_start);
        app.pickTime(10, 0);
        app.click(R.id.tv_use_date_end);
        app.pickTime(21, 0);
        app.click(R.id.tv_not_allowed_date);
        app.pickDate(2030, 2, 1);
        app.richText(R.id.tv_reservation_des, "请提前一天预约");
        assertEquals("已录入", app.text(R.id.tv_reservation_des));
        app.click(R.id.btn_add);
        // Submitting without a picture is refused before any price check is reached.
        assertEquals("请您上传商品主图", app.toast());
        app.click(R.id.rl_add_image);
        app.tap("相册");
        // The picture counts as loaded once rl_show_image becomes visible.
        app.run.waitFor(() -> app.run.current().findViewById(R.id.rl_show_image).isShown());
        app.click(R.id.btn_add);
        assertEquals("划线价不得低于标准价", app.toast());
        app.type(R.id.et_line_price, "68");
        app.click(R.id.btn_add);
        // After the success toast the app is back on GoodsManageActivity. The new item then shows
        // in the to-be-reviewed list with the add-food label.
        app.run.waitFor(() -> "提交审核成功".equals(app.toast()));
        app.run.current(GoodsManageActivity.class);
        app.run.back();
        app.click(R.id.ll_goods_tobe_reviewed);
        app.run.waitFor(() -> app.onPage("秘制酱骨"));
        assertTrue(app.onPage("新增美食商品"));
    }

    @Test
    public void addHotelRoomForReview() throws Exception {
        GoodsApp.pictureInAlbum(album, "room.png");
        app = GoodsApp.onGoodsTab("林海海景酒店");
        app.click(R.id.ll_hotel);
        app.click(R.id.iv_right_icon);
        app.run.current(AddOrEditHotelGoodsActivity.class);
        app.type(R.id.et_goods_name, "湖景套房");
        app.type(R.id.et_goods_simple_name, "套房");
        app.type(R.id.et_shop_price, "888");
        app.click(R.id.tv_deposit);
        app.tap("需要");
        app.click(R.id.tv_window);
        app.tap("有窗");
        app.click(R.id.tv_add_bed);
        app.tap("收费加床");
        app.type(R.id.et_layout_of_room, "2米大床");
        app.type(R.id.et_room_area, "60");
        app.type(R.id.et_num_of_people, "3");
        app.click(R.id.btn_add);
        // Choosing a deposit and a charged extra bed makes both amount fields required. They are
        // checked in that order, before the pictures.
        assertEquals("请输入押金金额", app.toast());
        app.type(R.id.et_deposit_price, "200");
        app.click(R.id.btn_add);
        assertEquals("请输入加床金额", app.toast());
        app.type(R.id.et_add_bed_price, "100");
        app.click(R.id.btn_add);
        assertEquals("请您上传房间图片", app.toast());
        app.tap("+ 添加");
        app.tap("拍照");
        // Waits until the picture list's adapter reports two items after the camera option is
        // used.
        app.run.waitFor(() -> ((RecyclerView) app.run.current().findViewById(R.id.rv_pics)).getAdapter().getItemCount() == 2);
        app.type(R.id.et_num, "8");
        app.type(R.id.et_price, "699");
        app.type(R.id.et_num_of_breakfast, "2");
        app.click(R.id.tv_latest_scheduled_day);
        app.tap("明天");
        app.click(R.id.tv_latest_scheduled_time);
        app.pickTime(2, 0);
        app.type(R.id.et_pre_data_num, "30");
        app.type(R.id.et_maxday_of_preorder, "5");
        app.type(R.id.et_maxnum_of_preorder, "2");
        app.type(R.id.et_cancel_rule, "入住前一天可免费取消");
        app.click(R.id.btn_add);
        app.run.waitFor(() -> "提交审核成功".equals(app.toast()));
        app.run.current(GoodsManageActivity.class);
        app.run.back();
        app.click(R.id.ll_goods_tobe_reviewed);
        app.run.waitFor(() -> app.onPage("湖景套房"));
        assertTrue(app.onPage("新增酒店商品"));
    }

    @Test
    public void addTicketForReview() {
        app = GoodsApp.onGoodsTab("云山景区");
        app.click(R.id.ll_ticket);
        app.click(R.id.iv_right_icon);
        app.run.current(AddOrEditTicketGoodsActivity.class);
        app.run.quiet();
        app.click(R.id.tv_category);
        app.tap("索道观光");
        app.type(R.id.et_goods_name, "云山索道单程票");
        app.type(R.id.et_max_cansale_in_oneday, "200");
        app.type(R.id.et_tol_num_of_tickets_id, "5");
        app.type(R.id.et_pre_data_num, "15");
        app.click(R.id.tv_is_real_name);
        app.tap("是");
        app.click(R.id.tv_latest_scheduled_time);
        app.pickTime(16, 0);
        app.click(R.id.ck_valid_on_the_sameday);
        app.richText(R.id.tv_include_items, "索道单程一次");
        app.richText(R.id.tv_reservation_des, "需提前一天预订");
        app.richText(R.id.tv_instructions, "凭身份证乘坐");
        app.richText(R.id.tv_other_instructions, "恶劣天气停运");
        assertEquals("已录入", app.text(R.id.tv_other_instructions));
        app.type(R.id.et_price, "10000");
        app.click(R.id.btn_add);
        assertEquals("最大价格不能大于9999.99", app.toast());
        app.type(R.id.et_price, "45");
        app.click(R.id.btn_add);
        app.run.waitFor(() -> "提交审核成功".equals(app.toast()));
        app.run.current(GoodsManageActivity.class);
        app.run.back();
        app.click(R.id.ll_goods_tobe_reviewed);
        app.run.waitFor(() -> app.onPage("云山索道单程票"));
        assertTrue(app.onPage("新增门票商品"));
    }

    @Test
    public void editLiveItemResubmitsIt() {
        app = GoodsApp.onGoodsTab("林海海景酒店");
        app.click(R.id.ll_hotel);
        // An item under review can't be edited: the row's edit button brings up a dialog instead
        // of the form.
        app.tapInRow("豪华双床房", "编辑");
        app.waitFor("商品还在审核中，请等待审核完成后再试！");
        app.tap("确定");
        app.tapInRow("海景大床房", "编辑");
        app.run.current(AddOrEditHotelGoodsActivity.class);
        assertEquals("海景大床房", app.text(R.id.et_goods_name));
        // The form is filled from the live item, with the price shown to two decimals.
        assertEquals("398.00", app.text(R.id.et_price));
        assertEquals("有窗", app.text(R.id.tv_window));
        // Emptying the price must block saving with the standard-price message.
        app.type(R.id.et_price, "");
        app.click(R.id.btn_edit);
        assertEquals("请输入标准价", app.toast());
        app.type(R.id.et_price, "418");
        assertEquals("大床房", app.text(R.id.et_goods_simple_name));
        // Clearing the short name is accepted. The review view later shows it empty, which proves
        // the edit was submitted as typed.
        app.type(R.id.et_goods_simple_name, "");
        app.click(R.id.btn_edit);
        app.run.waitFor(() -> "提交审核成功".equals(app.toast()));
        app.run.current(GoodsManageActivity.class);
        // After resubmitting, the item itself is under review, so editing it is refused again.
        app.tapInRow("海景大床房", "编辑");
        app.waitFor("商品还在审核中，请等待审核完成后再试！");
        app.tap("确定");
        app.run.back();
        app.click(R.id.ll_goods_tobe_reviewed);
        app.run.waitFor(() -> app.onPage("修改酒店商品") && app.onPage("海景大床房"));
        app.tapInRow("海景大床房", "查看");
        app.run.current(AddOrEditHotelGoodsActivity.class);
        assertEquals("", app.text(R.id.et_goods_simple_name));
    }

    @Test
    public void putItemOnAndOffSale() {
        app = GoodsApp.onGoodsTab("林海海景酒店");
        app.click(R.id.ll_hotel);
        // Each sale toggle flips the row's button, and the new state must still hold after leaving
        // and reopening the list.
        app.tapInRow("家庭套房", "上架");
        app.waitForInRow("家庭套房", "下架");
        app.tapInRow("海景大床房", "下架");
        app.waitForInRow("海景大床房", "上架");
        app.run.back();
        app.click(R.id.ll_hotel);
        app.waitForInRow("家庭套房", "下架");
        app.waitForInRow("海景大床房", "上架");
    }

    @Test
    public void deleteItem() {
        app = GoodsApp.onGoodsTab("林海海景酒店");
        app.click(R.id.ll_hotel);
        app.tapInRow("家庭套房", "删除");
        app.waitFor("确认删除当前商品吗？");
        // Cancel keeps the row. Confirm removes it, and it stays removed after the list is
        // reopened.
        app.tap("取消");
        assertTrue(app.onPage("家庭套房"));
        app.tapInRow("家庭套房", "删除");
        app.tap("确定");
        app.run.waitFor(() -> !app.onPage("家庭套房"));
        assertTrue(app.onPage("海景大床房"));
        app.run.back();
        app.click(R.id.ll_hotel);
        app.waitFor("海景大床房");
        assertFalse(app.onPage("家庭套房"));
    }

    /**
     * Formats a day as year/month with the month counted from 1, e.g. March 2030 gives 2030/3,
     * matching the calendar title.
     */
    private static String month(Calendar day) {
        return day.get(Calendar.YEAR) + "/" + (day.get(Calendar.MONTH) + 1);
    }

    @Test
    public void priceCalendarByMonth() {
        app = GoodsApp.onGoodsTab("林海海景酒店");
        app.click(R.id.ll_hotel);
        app.tapInRow("海景大床房", "价格日历");
        app.run.current(PriceCalendarActivity.class);
        // Today's cell shows the room's base price, ¥398.00.
        Calendar today = Calendar.getInstance();
        assertEquals(month(today), app.text(R.id.title));
        app.run.waitFor(() -> app.priceCell(today).getText().toString().equals("¥398.00"));
        Calendar ruled = Calendar.getInstance();
        // The day three days ahead carries a rule price of ¥458.00. If that day falls in the next
        // month, the pager is moved one page so the grid holding it is current.
        ruled.add(Calendar.DAY_OF_MONTH, 3);
        ViewPager pages = app.run.current().findViewById(R.id.calendarDateView);
        if (ruled.get(Calendar.MONTH) != today.get(Calendar.MONTH)) {
            pages.setCurrentItem(pages.getCurrentItem() + 1, false);
        }
        assertEquals(month(ruled), app.text(R.id.title));
        app.run.waitFor(() -> app.priceCell(ruled).getText().toString().equals("¥458.00"));
        pages.setCurrentItem(pages.getCurrentItem() + 1, false);
        // The month after ruled, pinned to day 28, which exists in every month, so priceCell can
        // find it.
        Calendar later = (Calendar) ruled.clone();
        later.add(Calendar.MONTH, 1);
        later.set(Calendar.DAY_OF_MONTH, 28);
        assertEquals(month(later), app.text(R.id.title));
        // For the later month the test only checks that some price is shown.
        app.run.waitFor(() -> app.priceCell(later).getText().toString().startsWith("¥"));
    }

    @Test
    public void setCalendarPriceRuleForReview() {
        app = GoodsApp.onGoodsTab("云山景区");
        app.click(R.id.ll_ticket);
        app.tapInRow("云山索道往返票", "价格日历");
        app.run.current(PriceCalendarActivity.class);
        Calendar today = Calendar.getInstance();
        // The ticket's price today is ¥80.00. Tapping the parent of its cell opens the price rule
        // editor.
        app.run.waitFor(() -> app.priceCell(today).getText().toString().equals("¥80.00"));
        ((View) app.priceCell(today).getParent()).performClick();
        app.run.current(PriceReviewDetailActivity.class);
        assertEquals("修改价格", app.text(R.id.tv_name));
        app.click(R.id.tvBtnRight);
        // Saving without a price is refused first.
        assertEquals("请输入价格", app.toast());
        app.type(R.id.etPrice, "99");
        app.click(R.id.tvRepeat);
        app.tap("每周");
        app.click(R.id.tvEveryWeek);
        app.tap("周六");
        app.tap("周日");
        app.tap("确认");
        // The two chosen weekdays are joined with 、 in the field.
        assertEquals("周六、周日", app.text(R.id.tvEveryWeek));
        app.click(R.id.tvEndRepeat);
        app.tap("于日期");
        app.click(R.id.tvBtnRight);
        // Choosing to end on a date makes the date required.
        assertEquals("请选择结束日期", app.toast());
        app.click(R.id.tvEndDate);
        // The end date is 31 January of next year, later than today, so the rule is accepted.
        app.pickDate(today.get(Calendar.YEAR) + 1, 1, 31);
        app.click(R.id.tvBtnRight);
        // Saving returns to the calendar; two backs then reach Main.
        app.run.current(PriceCalendarActivity.class);
        app.run.back();
        app.run.back();
        app.click(R.id.ll_price_review_fail);
        // The failed price reviews list starts empty. The new rule appears under pending; revoking
        // it empties that tab and moves it to refused.
        app.waitFor("暂无数据，点击刷新");
        app.tap("待审核");
        // The row text joins the name and 价格调整 with two tab characters, as the rows show it.
        app.tapInRow("云山索道往返票\t\t价格调整", "撤销审核");
        app.run.waitFor(() -> app.onPage("暂无数据，点击刷新"));
        app.tap("审核拒绝");
        app.run.waitFor(() -> app.onPage("云山索道往返票\t\t价格调整"));
    }

    @Test
    public void goodsReviewsByStatusRevokeAndReopen() {
        app = GoodsApp.onGoodsTab("林海海景酒店");
        app.click(R.id.ll_goods_tobe_reviewed);
        // Revoking the one pending goods review leaves that tab empty.
        app.tapInRow("豪华双床房", "撤销审核");
        app.waitFor("确定要撤销当前审核吗？");
        app.tap("确定");
        app.run.waitFor(() -> app.onPage("暂无数据，点击刷新"));
        app.tap("审核通过");
        app.tapInRow("海景大床房", "查看");
        app.run.current(AddOrEditHotelGoodsActivity.class);
        // An approved review opens read-only: it shows the status and a close button, and no
        // submit buttons.
        assertTrue(app.shows("审核通过") && app.shows("关闭"));
        assertFalse(app.shows("提交审核") || app.shows("重新提交"));
        app.tap("关闭");
        app.tap("审核拒绝");
        // Rebuilt as after a rotation, the tab still lists the refused reviews.
        app.run.recreate();
        // The refused record shows its reason and can be resubmitted from the detail page.
        app.tapInRow("行政大床房", "查看");
        app.run.current(AddOrEditHotelGoodsActivity.class);
        assertTrue(app.shows("房型图片不清晰，请重新上传"));
        app.tap("重新提交");
        app.run.waitFor(() -> "提交审核成功".equals(app.toast()));
        app.run.current(GoodsReviewActivity.class);
        app.tap("待审核");
        app.tapInRow("行政大床房", "查看");
        app.run.current(AddOrEditHotelGoodsActivity.class);
        // A pending review can still be edited and submitted again.
        app.type(R.id.et_price, "666");
        app.tap("提交审核");
        app.run.waitFor(() -> "提交审核成功".equals(app.toast()));
        app.run.current(GoodsReviewActivity.class);
        app.tap("全部");
        // The all tab lists the row with a pending status.
        app.waitForInRow("行政大床房", "待审核");
        app.run.back();
        app.click(R.id.ll_hotel);
        // After the revoke at the start, the twin room is no longer under review, so editing it
        // opens the form.
        app.tapInRow("豪华双床房", "编辑");
        app.run.current(AddOrEditHotelGoodsActivity.class);
    }

    @Test
    public void priceReviewsByStatusDetailAndRevoke() {
        app = GoodsApp.onGoodsTab("林海海景酒店");
        app.click(R.id.ll_price_review_success);
        // The row's own text is tapped, since the row has no separate button for the detail.
        app.tapInRow("海景大床房\t\t价格调整", "海景大床房\t\t价格调整");
        app.run.current(PriceReviewDetailActivity.class);
        assertEquals("价格详情", app.text(R.id.tv_name));
        assertEquals("审核通过", app.text(R.id.tvState));
        assertTrue(app.shows("458.00") && app.shows("每天") && app.shows("于日期"));
        app.tap("关闭");
        app.tap("待审核");
        app.tapInRow("海景大床房\t\t价格调整", "海景大床房\t\t价格调整");
        // The weekdays in this detail are each followed by a tab character.
        assertEquals("周五\t周六\t", app.text(R.id.tvEveryWeek));
        assertEquals("永不", app.text(R.id.tvEndRepeat));
        // Revoking from the detail returns to PriceReviewActivity, where the pending tab is now
        // empty.
        app.tap("撤销审核");
        app.run.current(PriceReviewActivity.class);
        app.run.waitFor(() -> app.onPage("暂无数据，点击刷新"));
        app.tap("审核拒绝");
        // Rebuilt as after a rotation, the tab still lists the refused reviews.
        app.run.recreate();
        app.run.waitFor(() -> app.onPage("海景大床房\t\t价格调整") && app.onPage("豪华双床房\t\t价格调整"));
        // The refused tab holds the revoked review next to the seeded one, and nothing approved.
        assertFalse(app.onPage("审核通过"));
        app.tapInRow("海景大床房\t\t价格调整", "海景大床房\t\t价格调整");
        // A merchant's revoke shows as the refusal reason.
        assertEquals("商户已撤销", app.text(R.id.tvReason));
    }
}
