// Stand-in for the merchant backend, which can't be had: one group of its calls (see StandInServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.StandInServer.empty;
import static standin.StandInServer.fail;
import static standin.StandInServer.get;
import static standin.StandInServer.num;
import static standin.StandInServer.ok;
import static standin.StandInServer.str;

/**
 * Stand-in calls: advert categories and advert places for sale, and the verification codes of the
 * stores' orders (look-up, write-off, history).
 */
class AdvertScanCalls {
    private final StandInServer s;

    AdvertScanCalls(StandInServer server) {
        s = server;
    }

    void register() {
        s.on("api/back-product-web/extra/mp/product/ggs/getCategoryInfo.do", true, true,
                c -> GoodsCalls.categories(s, str(c.body, "name"), 0));
        s.on("api/back-product-web/extra/mp/product/ggs/listStoreProductInfoByPage.do", true, false, c -> {
            JsonElement ids = get(c.body, "filters.categoryIds");
            List<JsonObject> list = s.rows("adverts", a -> ids == null || ids.getAsJsonArray().size() == 0
                    || ids.getAsJsonArray().contains(a.get("categoryId")));
            return StandInServer.bareList(list.size(), StandInServer.page(list, (int) num(c.body, "page"), 10));
        });
        s.on("oms-web/so/app/getCheckNoList.do", true, true, this::lookUp);
        s.on("oms-web/so/app/validateCheckNo.do", true, true, this::writeOff);
        s.on("oms-web/so/app/myCheckNoList.do", true, false, this::history);
    }

    /** The order of the code, if the session's stores hold it and it can be written off now. */
    private JsonObject usable(StandInServer.Call c, String code) {
        if (empty(code)) {
            throw fail("请输入券码");
        }
        JsonObject o = s.row("orders", x -> code.trim().equals(str(x, "assistCheckNo")) && s.ownsStore(c, num(x, "storeId")));
        if (o == null) {
            throw fail("券码不存在");
        }
        int status = (int) num(o, "orderStatus");
        if (!empty(str(o, "cancelTime"))) {
            throw fail("该券码已核销");
        }
        if (status == OrderCalls.CANCELLED) {
            throw fail("订单已取消，券码不可用");
        }
        if (!OrderCalls.confirmed(status)) {
            throw fail(OrderCalls.waiting(status) ? "订单待确认，暂不能核销" : "订单已完成");
        }
        return o;
    }

    private static JsonObject reserve(JsonObject order) {
        JsonArray reserves = order.getAsJsonArray("soReserves");
        return reserves.size() == 0 ? new JsonObject() : reserves.get(0).getAsJsonObject();
    }

    private JsonElement lookUp(StandInServer.Call c) {
        JsonObject o = usable(c, str(c.body, "assistCheckNo"));
        JsonObject r = reserve(o);
        JsonObject out = new JsonObject();
        out.add("orderCode", o.get("orderCode"));
        out.add("reservePhone", r.get("reservePhone"));
        out.add("reserveName", r.get("reserveName"));
        out.add("reserveIdentityNo", r.get("reserveIdentityNo"));
        out.add("assistCheckNo", o.get("assistCheckNo"));
        out.add("productName", get(o, "soItemList").getAsJsonArray().get(0).getAsJsonObject().get("productCname"));
        out.add("productItemNum", get(o, "soItemList").getAsJsonArray().get(0).getAsJsonObject().get("productItemNum"));
        out.add("productItemAmount", o.get("orderTotalAmount"));
        JsonArray others = new JsonArray();
        for (JsonObject x : s.rows("orders", x -> x != o && num(x, "storeId") == num(o, "storeId") && !empty(str(x, "assistCheckNo"))
                && empty(str(x, "cancelTime")) && OrderCalls.confirmed((int) num(x, "orderStatus"))
                && String.valueOf(str(reserve(x), "reservePhone")).equals(str(r, "reservePhone")))) {
            JsonObject other = new JsonObject();
            other.add("orderCode", x.get("orderCode"));
            other.add("reserveName", reserve(x).get("reserveName"));
            other.add("reserveIdentityNo", reserve(x).get("reserveIdentityNo"));
            other.add("assistCheckNo", x.get("assistCheckNo"));
            others.add(other);
        }
        out.add("otherSoList", others);
        return out;
    }

    /** All or nothing: every pair must name a usable code of that order. */
    private JsonElement writeOff(StandInServer.Call c) {
        JsonArray pairs = c.body.has("checkNos") ? c.body.getAsJsonArray("checkNos") : new JsonArray();
        if (pairs.size() == 0) {
            throw fail("请选择要核销的券码");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : pairs) {
            JsonObject o = usable(c, str(e.getAsJsonObject(), "assistCheckNo"));
            if (!o.get("orderCode").getAsString().equals(str(e.getAsJsonObject(), "orderCode"))) {
                throw fail("券码与订单不符");
            }
            orders.add(o);
        }
        for (JsonObject o : orders) {
            o.addProperty("cancelTime", StandInServer.now());
            o.add("cancelUser", c.account.get("name"));
            o.addProperty("orderStatus", OrderCalls.COMPLETED);
            o.getAsJsonArray("soReserves").forEach(r -> r.getAsJsonObject().addProperty("verifiStatus", 1));
        }
        return ok();
    }

    /** Written-off codes of the store, newest first; type 1 = by this account, 2 = by anyone. */
    private JsonElement history(StandInServer.Call c) {
        long storeId = num(c.body, "storeId");
        s.store(c, storeId);
        boolean mine = num(c.body, "type") == 1;
        List<JsonObject> list = s.rows("orders", o -> num(o, "storeId") == storeId && !empty(str(o, "cancelTime"))
                && (!mine || c.account.get("name").getAsString().equals(str(o, "cancelUser"))));
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "cancelTime")).reversed());
        JsonArray data = new JsonArray();
        for (JsonElement e : StandInServer.page(list, (int) num(c.body, "page"), 10)) {
            JsonObject o = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("reservePhone", reserve(o).get("reservePhone"));
            row.add("reserveName", reserve(o).get("reserveName"));
            row.add("reserveIdentityNo", reserve(o).get("reserveIdentityNo"));
            row.add("assistCheckNo", o.get("assistCheckNo"));
            row.add("cancelTime", o.get("cancelTime"));
            row.add("productName", get(o, "soItemList").getAsJsonArray().get(0).getAsJsonObject().get("productCname"));
            data.add(row);
        }
        return StandInServer.bareList(list.size(), data);
    }
}
