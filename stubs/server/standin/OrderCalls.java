// Stand-in for the merchant backend, which can't be had: one group of its calls (see StandInServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static standin.StandInServer.date;
import static standin.StandInServer.empty;
import static standin.StandInServer.fail;
import static standin.StandInServer.money;
import static standin.StandInServer.num;
import static standin.StandInServer.ok;
import static standin.StandInServer.str;

/**
 * Stand-in calls: the stores' orders (list, waiting alarm, accept / refuse / check-in) and the
 * advert orders the merchant buys (checkout, list, qualification, vouchers, material, invoice).
 */
class OrderCalls {
    static final int CANCELLED = 9000;
    static final int COMPLETED = 1999;
    private static final Map<Integer, String> AD_STATUS = Map.of(10, "待审核", 20, "待付款", 30, "投放中", 40, "已完成", 90, "已取消");
    private static final int QUALIFICATION = 10, CONTRACT = 20, VOUCHER = 30, MATERIAL = 40, DESIGN_DRAFT = 50;

    private final StandInServer s;
    /** Pending checkouts by session token: initOrder builds one, submitOrder turns it into an order. */
    private final Map<String, JsonObject> checkouts = new HashMap<>();

    OrderCalls(StandInServer server) {
        s = server;
    }

    static boolean waiting(int status) {
        return status >= 1020 && status <= 1040;
    }

    static boolean confirmed(int status) {
        return status >= 1050 && status <= 1070;
    }

    void register() {
        s.on("oms-web/so/app/queryMerchantAppSoList.do", true, true, this::merchantOrders);
        s.on("oms-web/so/app/alarm/queryMerchantAppSoList.do", true, true, this::waitingOrders);
        s.on("oms-web/so/app/operateMerchantAppSo.do", true, true, this::operate);
        s.on("api/frontier-trade-web/checkout/initOrder", true, true, this::initOrder);
        s.on("api/frontier-trade-web/checkout/submitOrder", true, true, this::submitOrder);
        s.on("oms-api/order/query/listAdvertise", true, true, c -> {
            List<JsonObject> list = s.rows("adOrders", o -> num(o, "accountId") == num(c.account, "id")
                    && num(o, "deleteStatus") == num(c.body, "deleteStatus"));
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "orderCreateTime")).reversed());
            JsonArray page = StandInServer.page(list, (int) num(c.body, "currentPage"), (int) Math.max(1, num(c.body, "itemsPerPage")));
            page.forEach(o -> withStatus(o.getAsJsonObject()));
            return page;
        });
        s.on("oms-api/order/query/get", true, true, c -> withStatus(adOrder(c).deepCopy()));
        s.on("oms-web/so/app/ad/listQualificationAndContract.do", true, true, c -> {
            JsonObject o = adOrder(c);
            JsonObject r = new JsonObject();
            r.add("qualificationPicList", pictures(o, QUALIFICATION, null));
            r.add("contractPicList", pictures(o, CONTRACT, null));
            return r;
        });
        s.on("oms-web/so/app/ad/addQualificationOrContract.do", true, true, c -> addPicture(c, QUALIFICATION, null));
        s.on("oms-web/so/app/ad/listPaymentVoucher.do", true, true, this::vouchers);
        s.on("oms-web/so/app/ad/addPaymentVoucher.do", true, true, c -> {
            JsonObject voucher = voucher(adOrder(c), str(c.body, "paymentVoucherId"));
            return addPicture(c, VOUCHER, voucher.get("paymentVoucherId").getAsString());
        });
        s.on("oms-web/so/app/ad/listMaterialOrDesignDraft.do", true, true, c -> {
            JsonObject o = adOrder(c);
            JsonObject r = new JsonObject();
            r.addProperty("materialRemark", str(o, "materialRemark"));
            r.addProperty("designDraftRemark", str(o, "designDraftRemark"));
            r.add("materialPicList", pictures(o, MATERIAL, null));
            r.add("designDraftPicList", pictures(o, DESIGN_DRAFT, null));
            return r;
        });
        s.on("oms-web/so/app/ad/addMaterialOrDesignDraft.do", true, true, c -> addPicture(c, MATERIAL, null));
        s.on("oms-web/so/app/ad/saveOrUpdateRemark.do", true, true, c -> {
            adOrder(c).addProperty("materialRemark", str(c.body, "remark"));
            return ok();
        });
        s.on("oms-web/so/app/ad/getSoAdInvoiceInfo.do", true, true, c -> invoice(adOrder(c)));
        s.on("oms-web/so/app/ad/addInvoiceInfo.do", true, true, this::saveInvoice);
        s.on("oms-web/so/app/ad/deletePicture.do", true, true, c -> {
            s.table("pictures").remove(ownPicture(c));
            return ok();
        });
        s.on("oms-web/so/app/ad/updatePicture.do", true, true, c -> {
            if (empty(str(c.body, "urlName"))) {
                throw fail("请输入图片名称");
            }
            ownPicture(c).addProperty("urlName", str(c.body, "urlName"));
            return ok();
        });
    }

    // ---- the stores' orders

    JsonObject withStore(JsonObject order) {
        JsonObject o = order.deepCopy();
        JsonObject store = s.row("stores", st -> num(st, "storeId") == num(order, "storeId"));
        for (String key : new String[]{"storeName", "merchantId", "merchantName"}) {
            o.add(key, store.get(key));
        }
        return o;
    }

    private static boolean matches(JsonObject order, String key, String value) {
        if (empty(value)) {
            return true;
        }
        for (JsonElement r : order.getAsJsonArray("soReserves")) {
            if (String.valueOf(str(r.getAsJsonObject(), key)).contains(value.trim())) {
                return true;
            }
        }
        return false;
    }

    private JsonElement merchantOrders(StandInServer.Call c) {
        long storeId = num(c.body, "storeId");
        s.store(c, storeId);
        int status = (int) num(c.body, "orderStatus");
        String from = date(str(c.body, "startTime"));
        String to = date(str(c.body, "endTime"));
        Predicate<Integer> state = status == 0 ? x -> true : status == 1040 ? OrderCalls::waiting
                : status == 1050 ? OrderCalls::confirmed : x -> x == status;
        List<JsonObject> list = s.rows("orders", o -> num(o, "storeId") == storeId
                && state.test((int) num(o, "orderStatus"))
                && matches(o, "reserveName", str(c.body, "customerName"))
                && matches(o, "reservePhone", str(c.body, "customerMobile"))
                && (from == null || date(str(o, "orderCreateTime")).compareTo(from) >= 0)
                && (to == null || date(str(o, "orderCreateTime")).compareTo(to) <= 0));
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "orderCreateTime")).reversed());
        JsonArray out = new JsonArray();
        StandInServer.page(list, (int) num(c.body, "page"), (int) (num(c.body, "limit") > 0 ? num(c.body, "limit") : 20))
                .forEach(o -> out.add(withStore(o.getAsJsonObject())));
        return out;
    }

    private JsonElement waitingOrders(StandInServer.Call c) {
        JsonArray storeIds = c.body.has("storeIds") && c.body.get("storeIds").isJsonArray() ? c.body.getAsJsonArray("storeIds") : new JsonArray();
        String since = empty(str(c.body, "createStartTime")) ? "" : str(c.body, "createStartTime");
        JsonArray out = new JsonArray();
        for (JsonObject o : s.rows("orders", o -> waiting((int) num(o, "orderStatus"))
                && storeIds.contains(new com.google.gson.JsonPrimitive(str(o, "storeId")))
                && s.ownsStore(c, num(o, "storeId")) && str(o, "orderCreateTime").compareTo(since) >= 0)) {
            out.add(withStore(o));
        }
        return out;
    }

    JsonObject order(StandInServer.Call c, String orderCode) {
        JsonObject o = s.row("orders", x -> x.get("orderCode").getAsString().equals(orderCode));
        if (o == null || !s.ownsStore(c, num(o, "storeId"))) {
            throw fail("订单不存在");
        }
        return o;
    }

    /** 1 accept (for fuel orders: fuelling done), 2 refuse, 3 hotel check-in. */
    private JsonElement operate(StandInServer.Call c) {
        JsonObject o = order(c, str(c.body, "orderCode"));
        int status = (int) num(o, "orderStatus");
        long source = num(o, "orderSource");
        if (!empty(str(o, "dockingChannel")) && !"1".equals(str(o, "dockingChannel"))) {
            throw fail("该订单由对接渠道处理");
        }
        int operate = (int) num(c.body, "operateType");
        int next;
        if (operate == 1 && waiting(status)) {
            next = source == 21 ? COMPLETED : 1050;
        } else if (operate == 2 && waiting(status)) {
            next = CANCELLED;
        } else if (operate == 3 && confirmed(status) && source == 17) {
            next = COMPLETED;
        } else {
            throw fail("订单状态已变更，不能执行该操作");
        }
        o.addProperty("orderStatus", next);
        return ok();
    }

    // ---- advert orders

    private JsonElement initOrder(StandInServer.Call c) {
        JsonArray skus;
        try {
            skus = JsonParser.parseString(String.valueOf(str(c.body, "skus"))).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail("商品信息不正确");
        }
        if (skus.size() == 0) {
            throw fail("请选择广告位");
        }
        JsonArray items = new JsonArray();
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement e : skus) {
            long mpId = num(e.getAsJsonObject(), "mpId");
            long count = num(e.getAsJsonObject(), "num");
            JsonObject advert = s.row("adverts", a -> num(a, "id") == mpId);
            if (advert == null) {
                throw fail("广告位不存在");
            }
            if (num(advert, "merchantId") != num(c.body, "merchantId")) {
                throw fail("广告位不属于该商家");
            }
            if (count < 1) {
                throw fail("购买数量至少为1");
            }
            JsonObject item = new JsonObject();
            item.add("advert", advert);
            item.addProperty("num", count);
            items.add(item);
            amount = amount.add(money(str(advert, "salePriceWithTax"), "价格").multiply(BigDecimal.valueOf(count)));
        }
        JsonObject checkout = new JsonObject();
        checkout.add("items", items);
        checkout.addProperty("amount", amount.setScale(2).toPlainString());
        checkouts.put(c.ut, checkout);
        JsonObject reply = new JsonObject();
        reply.addProperty("totalAmount", checkout.get("amount").getAsString());
        return reply;
    }

    private JsonElement submitOrder(StandInServer.Call c) {
        JsonObject checkout = checkouts.get(c.ut);
        if (checkout == null) {
            throw fail("请重新选择广告位");
        }
        JsonArray reserves = c.body.has("reserveInfoVOS") ? c.body.getAsJsonArray("reserveInfoVOS") : new JsonArray();
        if (reserves.size() == 0 || empty(str(reserves.get(0).getAsJsonObject(), "reserveName"))) {
            throw fail("请填写联系人");
        }
        JsonObject first = checkout.getAsJsonArray("items").get(0).getAsJsonObject();
        JsonObject advert = first.getAsJsonObject("advert");
        JsonArray items = new JsonArray();
        for (JsonElement e : checkout.getAsJsonArray("items")) {
            JsonObject item = new JsonObject();
            item.addProperty("productCname", str(e.getAsJsonObject(), "advert.chineseName"));
            item.addProperty("productItemNum", num(e.getAsJsonObject(), "num"));
            item.addProperty("extField2", StandInServer.day(0));
            item.addProperty("extField3", StandInServer.day((int) (30 * num(e.getAsJsonObject(), "num"))));
            items.add(item);
        }
        JsonObject sub = new JsonObject();
        sub.add("items", items);
        JsonArray orders = new JsonArray();
        orders.add(sub);
        JsonObject order = new JsonObject();
        order.addProperty("orderCode", "AD" + s.newId());
        order.add("accountId", c.account.get("id"));
        order.addProperty("deleteStatus", 0);
        order.addProperty("status", 10);
        order.add("orderAmount", checkout.get("amount"));
        order.add("productAmount", checkout.get("amount"));
        order.add("merchantName", advert.get("merchantName"));
        order.addProperty("orderCreateTime", StandInServer.now());
        order.add("orders", orders);
        order.add("reserveInfo", reserves.get(0));
        order.add("vouchers", new JsonArray());
        s.table("adOrders").add(order);
        checkouts.remove(c.ut);
        JsonObject reply = new JsonObject();
        reply.add("orderCode", order.get("orderCode"));
        return reply;
    }

    private static JsonObject withStatus(JsonObject order) {
        order.addProperty("orderStatusStr", AD_STATUS.get((int) num(order, "status")));
        return order;
    }

    private JsonObject adOrder(StandInServer.Call c) {
        String code = str(c.body, "orderCode");
        JsonObject o = s.row("adOrders", x -> x.get("orderCode").getAsString().equals(code));
        if (o == null || num(o, "accountId") != num(c.account, "id")) {
            throw fail("订单不存在");
        }
        return o;
    }

    private JsonArray pictures(JsonObject order, int type, String voucherId) {
        JsonArray out = new JsonArray();
        for (JsonObject p : s.rows("pictures", p -> p.get("orderCode").getAsString().equals(order.get("orderCode").getAsString())
                && num(p, "type") == type && (voucherId == null || voucherId.equals(str(p, "paymentVoucherId"))))) {
            out.add(p.deepCopy());
        }
        return out;
    }

    private JsonElement addPicture(StandInServer.Call c, int type, String voucherId) {
        JsonObject order = adOrder(c);
        if (num(c.body, "type") != type || empty(str(c.body, "urlPath"))) {
            throw fail("上传信息不完整");
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(s.newId()));
        p.add("orderCode", order.get("orderCode"));
        p.addProperty("type", type);
        p.addProperty("paymentVoucherId", voucherId);
        p.addProperty("urlName", empty(str(c.body, "urlName")) ? "图片" : str(c.body, "urlName"));
        p.add("urlPath", c.body.get("urlPath"));
        s.table("pictures").add(p);
        return p.get("id");
    }

    /** Only what the merchant uploaded (qualification, voucher, material) may be renamed or deleted. */
    private JsonObject ownPicture(StandInServer.Call c) {
        String id = str(c.body, "id");
        JsonObject p = s.row("pictures", x -> x.get("id").getAsString().equals(id));
        if (p == null) {
            throw fail("图片不存在");
        }
        JsonObject order = s.row("adOrders", o -> o.get("orderCode").getAsString().equals(p.get("orderCode").getAsString()));
        if (order == null || num(order, "accountId") != num(c.account, "id") || num(p, "type") == CONTRACT || num(p, "type") == DESIGN_DRAFT) {
            throw fail("无权修改该图片");
        }
        return p;
    }

    private JsonElement vouchers(StandInServer.Call c) {
        JsonObject o = adOrder(c);
        if (num(o, "status") == 10) {
            throw fail("订单审核中，审核通过后再上传付款凭证");
        }
        if (num(o, "status") == 90) {
            throw fail("订单已取消");
        }
        JsonObject r = s.db.getAsJsonObject("payee").deepCopy();
        JsonArray list = new JsonArray();
        for (JsonElement v : o.getAsJsonArray("vouchers")) {
            JsonObject voucher = v.getAsJsonObject().deepCopy();
            voucher.add("pictureList", pictures(o, VOUCHER, str(voucher, "paymentVoucherId")));
            list.add(voucher);
        }
        r.add("paymentVoucherList", list);
        return r;
    }

    private static JsonObject voucher(JsonObject order, String id) {
        for (JsonElement v : order.getAsJsonArray("vouchers")) {
            if (v.getAsJsonObject().get("paymentVoucherId").getAsString().equals(id)) {
                return v.getAsJsonObject();
            }
        }
        throw fail("付款凭证不存在");
    }

    /** The invoiceable amount is what was paid and not yet invoiced. */
    private static JsonObject invoice(JsonObject order) {
        JsonObject r = order.has("invoice") && order.get("invoice").isJsonObject() ? order.getAsJsonObject("invoice").deepCopy() : new JsonObject();
        BigDecimal value = BigDecimal.ZERO;
        JsonArray vouchers = new JsonArray();
        for (JsonElement v : order.getAsJsonArray("vouchers")) {
            if (num(v.getAsJsonObject(), "payStatus") == 1 && num(v.getAsJsonObject(), "invoiceStatus") == 0) {
                value = value.add(new BigDecimal(str(v.getAsJsonObject(), "paymentAmount")));
                JsonObject id = new JsonObject();
                id.add("paymentVoucherId", v.getAsJsonObject().get("paymentVoucherId"));
                vouchers.add(id);
            }
        }
        r.add("orderCode", order.get("orderCode"));
        r.addProperty("invoiceValue", value.setScale(2).toPlainString());
        r.add("paymentVoucherList", vouchers);
        return r;
    }

    private JsonElement saveInvoice(StandInServer.Call c) {
        JsonObject order = adOrder(c);
        JsonObject due = invoice(order);
        if (new BigDecimal(due.get("invoiceValue").getAsString()).signum() <= 0) {
            throw fail("暂无可开票金额");
        }
        if (empty(str(c.body, "invoiceValue")) || money(str(c.body, "invoiceValue"), "开票金额").compareTo(new BigDecimal(due.get("invoiceValue").getAsString())) != 0) {
            throw fail("开票金额已变化，请刷新后重试");
        }
        JsonObject saved = c.body.deepCopy();
        saved.remove("paymentVoucherList");
        saved.remove("invoiceValue");
        order.add("invoice", saved);
        for (JsonElement id : due.getAsJsonArray("paymentVoucherList")) {
            voucher(order, str(id.getAsJsonObject(), "paymentVoucherId")).addProperty("invoiceStatus", 1);
        }
        return ok();
    }
}
