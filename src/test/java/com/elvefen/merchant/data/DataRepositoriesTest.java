package com.elvefen.merchant.data;

import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.goods.request.AddOrEditFoodGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsDeleteRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsListRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsReviewListRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsSaleRequestParam;
import com.elvefen.merchant.data.goods.response.GoodsFoodReviewListResponse;
import com.elvefen.merchant.data.order.OrderRepository;
import com.elvefen.merchant.data.order.request.AuthStoreListParam;
import com.elvefen.merchant.data.order.request.InitOrderRequestParam;
import com.elvefen.merchant.data.order.request.MerchantOrderListParam;
import com.elvefen.merchant.data.order.request.OperateOrderParam;
import com.elvefen.merchant.data.order.request.OrderListRequestParam;
import com.elvefen.merchant.data.order.request.SubmitOrderRequestParam;
import com.elvefen.merchant.data.order.response.MerchantOrderListResult;
import com.elvefen.merchant.data.order.response.OrderListResult;
import com.elvefen.merchant.data.scan.ScanRepository;
import com.elvefen.merchant.data.scan.request.ScanHistoryRequestParam;
import com.elvefen.merchant.data.scan.request.ScanRequestParam;
import com.elvefen.merchant.data.scan.request.WriteOffRequestParam;
import com.elvefen.merchant.data.user.request.UserLoginRequestParam;
import com.elvefen.merchant.di.components.ApplicationComponent;
import com.elvefen.merchant.model.GoodsModel;
import com.elvefen.merchant.model.ScanHistoryModel;
import com.elvefen.merchant.model.ScanModel;
import com.elvefen.merchant.model.User;
import com.elvefen.merchant.model.VoucherModel;
import com.elvefen.merchant.testsupport.StandInBackend;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.RxBus;
import com.hanzhifengyun.rxbus.ThreadType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The data layer's repositories, as the app's component builds them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoriesTest {
    private ApplicationComponent app;

    @Before
    public void setUp() {
        StandInBackend.start();
        app = StandInBackend.component();
    }

    private User login(String password) {
        return app.getUserRepository().loginRemote(new UserLoginRequestParam("13800000000", password, "1")).blockingFirst();
    }

    private static String error(Observable<?> call) {
        try {
            call.blockingFirst();
        } catch (RuntimeException e) {
            return e.getMessage();
        }
        throw new AssertionError("the call succeeded");
    }

    @Test
    public void loginChecksThePasswordAndTheStoresComeInPages() {
        assertEquals("账号或密码错误", error(app.getUserRepository().loginRemote(new UserLoginRequestParam("13800000000", "wrong", "1"))));
        assertFalse(app.getApplicationRepository().isLogin());

        User user = login("123456");
        assertEquals(user.getUt(), app.getApplicationRepository().getUserToken());

        AuthStoreListParam param = new AuthStoreListParam();
        param.setItemsPerPage(2);
        List<String> names = new ArrayList<>();
        for (int page = 1; page <= 3; page++) {
            param.setCurrentPage(page);
            app.getOrderRepository().getAuthStoreList(param).blockingFirst().getListObj().forEach(s -> names.add(s.getStoreName()));
        }
        assertEquals(Arrays.asList("林海海景酒店", "云山景区", "老街小馆", "山居民宿", "湖畔餐厅"), names);
    }

    @Test
    public void goodsAddedGoesToReviewAndSaleAndDeleteShowInTheList() {
        login("123456");
        GoodsRepository goods = app.getGoodsRepository();
        AddOrEditFoodGoodsRequestParam food = new AddOrEditFoodGoodsRequestParam();
        food.storeId = 3003L;
        food.tempAdd = true;
        food.ggsProductEditVO = new AddOrEditFoodGoodsRequestParam.GGSProductEditVO();
        food.ggsProductEditVO.add = true;
        food.ggsProductEditVO.productInfoVO = new AddOrEditFoodGoodsRequestParam.GGSProductEditVO.ProductInfoVO();
        food.ggsProductEditVO.productInfoVO.chineseName = "桂花糯米藕";
        food.ggsProductEditVO.merchantProductPricePO = new AddOrEditFoodGoodsRequestParam.GGSProductEditVO.MerchantProductPricePO();
        food.ggsProductEditVO.merchantProductPricePO.marketPrice = "100000";
        assertEquals("价格须大于0且不超过99999.99", error(goods.addOrEditGoods(food)));
        food.ggsProductEditVO.merchantProductPricePO.marketPrice = "38.00";
        String id = goods.addOrEditGoods(food).blockingFirst();

        GoodsReviewListRequestParam reviews = new GoodsReviewListRequestParam();
        reviews.setStoreId(3003);
        reviews.setVerifyStatus(0);
        reviews.setPage(1);
        GoodsFoodReviewListResponse pending = goods.getGoodsFoodReviewList(reviews).blockingFirst();
        assertTrue(pending.isSuccessful());
        assertEquals(1, pending.getTotal());
        assertEquals(id, String.valueOf(pending.getData().get(0).getId()));
        assertEquals("桂花糯米藕", pending.getData().get(0).getProductName());

        GoodsSaleRequestParam sale = new GoodsSaleRequestParam();
        sale.getProductIds().add(1021L);
        sale.setCanSale(0);
        goods.setGoodsSale(sale).blockingFirst();
        GoodsDeleteRequestParam delete = new GoodsDeleteRequestParam();
        delete.getProductIds().add(1022L);
        goods.deleteGoods(delete).blockingFirst();

        GoodsListRequestParam list = new GoodsListRequestParam();
        list.setPage(1);
        list.getFilters().setType(13);
        list.getFilters().setStoreId(3003);
        List<GoodsModel> rows = goods.getGoodsList(list).blockingFirst().getDatas();
        assertEquals(1, rows.size());
        assertEquals("1021", rows.get(0).goodsId);
        assertEquals(0, rows.get(0).canSale);
    }

    private List<String> merchantOrders(OrderRepository orders, int status) {
        MerchantOrderListParam param = new MerchantOrderListParam();
        param.setPage(1);
        param.setLimit(20);
        param.setStoreId(3001);
        param.setOrderStatus(status);
        List<String> codes = new ArrayList<>();
        for (MerchantOrderListResult o : orders.getMerchantOrderList(param).blockingFirst()) {
            codes.add(o.getOrderCode());
        }
        return codes;
    }

    @Test
    public void merchantOrdersByStatusAndAcceptingMovesOne() {
        login("123456");
        OrderRepository orders = app.getOrderRepository();
        assertEquals(Arrays.asList("SO170001", "SO170008", "SO170002"), merchantOrders(orders, 1040));
        assertEquals(Arrays.asList("SO170006", "SO170003"), merchantOrders(orders, 1050));

        OperateOrderParam accept = new OperateOrderParam();
        accept.setOrderCode("SO170001");
        accept.setOrderSource(17);
        accept.setOperateType(1);
        orders.operateOrder(accept).blockingFirst();
        assertEquals("订单状态已变更，不能执行该操作", error(orders.operateOrder(accept)));
        assertFalse(merchantOrders(orders, 1040).contains("SO170001"));
        assertTrue(merchantOrders(orders, 1050).contains("SO170001"));
    }

    @Test
    public void anUploadedFileIsServedAtItsUrl() throws Exception {
        login("123456");
        File picture = File.createTempFile("proof", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4, 5});
        String url = app.getUpdateRepository().fileUploadToKsy(picture).blockingFirst().getUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, in.readAllBytes());
        }
    }

    @Test
    public void advertCheckoutPlacesAnOrderUnderReview() {
        login("123456");
        OrderRepository orders = app.getOrderRepository();
        SubmitOrderRequestParam submit = new SubmitOrderRequestParam();
        SubmitOrderRequestParam.ReserveInfo reserve = new SubmitOrderRequestParam.ReserveInfo();
        reserve.setReserveName("林小姐");
        reserve.setReservePhone("13800001234");
        reserve.setReserveIdentityNo("林海文旅有限公司");
        submit.setReserveInfoVOS(Collections.singletonList(reserve));
        assertEquals("请重新选择广告位", error(orders.submitOrder(submit)));

        InitOrderRequestParam init = new InitOrderRequestParam();
        init.setMerchantId(2901L);
        init.setSkus("[{\"mpId\":803,\"num\":2,\"isMain\":0}]");
        orders.initOrder(init).flatMap(o -> orders.submitOrder(submit)).blockingFirst();

        OrderListRequestParam list = new OrderListRequestParam();
        list.setCurrentPage(1);
        list.setItemsPerPage(15);
        OrderListResult newest = orders.getOrderList(list).blockingFirst().get(0);
        assertEquals("待审核", newest.getOrderStatusStr());
        assertEquals("2400.00", newest.getOrderAmount());
        assertEquals("市中心广场LED", newest.getOrders().get(0).getItems().get(0).getProductCname());
    }

    @Test
    public void aCodeLookedUpIsWrittenOffAndThenInTheHistory() {
        login("123456");
        ScanRepository scan = app.getScanRepository();
        ScanRequestParam lookUp = new ScanRequestParam();
        lookUp.setHandType();
        lookUp.setAssistCheckNo("880011");
        ScanModel found = scan.getScanDetailData(lookUp).blockingFirst();
        assertEquals("SO180001", found.getOrderCode());
        assertEquals(2, found.getList().size());

        List<WriteOffRequestParam.CheckNosDTO> codes = new ArrayList<>();
        for (VoucherModel v : found.getList()) {
            WriteOffRequestParam.CheckNosDTO code = new WriteOffRequestParam.CheckNosDTO();
            code.setOrderCode(v.getOrderCode());
            code.setAssistCheckNo(v.getAssistCheckNo());
            codes.add(code);
        }
        WriteOffRequestParam writeOff = new WriteOffRequestParam();
        writeOff.setCheckNos(codes);
        scan.writeOffScanCode(writeOff).blockingFirst();
        assertEquals("该券码已核销", error(scan.getScanDetailData(lookUp)));

        ScanHistoryRequestParam history = new ScanHistoryRequestParam();
        history.setStoreId(3002);
        history.setMyType();
        history.setPage(1);
        ScanHistoryModel mine = scan.getScanHistoryList(history).blockingFirst();
        assertEquals(3, mine.getMaxNum());
        assertTrue(Arrays.asList("880011", "880012").contains(mine.getDatas().get(0).getAssistCheckNo()));
        history.setAllType();
        assertEquals(4, scan.getScanHistoryList(history).blockingFirst().getMaxNum());
    }

    public static class UnauthorizedListener {
        int events;

        @OnSubscribe(code = 770012, threadType = ThreadType.UI)
        public void onEventUnauthorized() {
            events++;
        }
    }

    @Test
    public void anUnknownTokenRaisesTheForcedLogoutEvent() {
        UnauthorizedListener listener = new UnauthorizedListener();
        RxBus.getInstance().register(listener);
        app.getApplicationRepository().login("no-such-session");
        AuthStoreListParam param = new AuthStoreListParam();
        param.setCurrentPage(1);
        param.setItemsPerPage(10);
        assertEquals("登录已失效，请重新登录", error(app.getOrderRepository().getAuthStoreList(param)));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, listener.events);
        RxBus.getInstance().unRegister(listener);
    }
}
