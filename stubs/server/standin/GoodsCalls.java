// Stand-in for the merchant backend, which can't be had: one group of its calls (see StandInServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.date;
import static standin.StandInServer.empty;
import static standin.StandInServer.fail;
import static standin.StandInServer.get;
import static standin.StandInServer.money;
import static standin.StandInServer.num;
import static standin.StandInServer.ok;
import static standin.StandInServer.str;

/**
 * Stand-in calls: the store's goods (list, detail, sale on/off, delete), goods reviews (submit,
 * list, revoke), ticket categories, price calendar rules and today's sales statistics.
 */
class GoodsCalls {
    static final int PENDING = 0, REVOKED = -2;
    private static final Map<Integer, String> PRICE_STATUS = Map.of(1, "待审核", 2, "审核通过", 3, "审核拒绝");
    private final StandInServer s;

    GoodsCalls(StandInServer server) {
        s = server;
    }

    void register() {
        String app = "api/back-product-web/back/mp/product/app/";
        s.on(app + "ggsBack/listStoreAppProductInfoByPage.do", true, false, this::goods);
        s.on(app + "ggs/getAppProductDetail.do", true, true, this::detail);
        s.on(app + "ggs/productInfoTempVerifyList.do", true, false, this::reviews);
        s.on(app + "ggs/saveOrUpdateAppProductInfoTempOpr.do", true, true, this::submitReview);
        s.on(app + "ggs/revokeProductApproval.do", true, true, c -> {
            JsonObject r = review(c, num(c.body, "id"));
            if (num(r, "productVerifyStatus") != PENDING) {
                throw fail("只有待审核的记录可以撤销");
            }
            r.addProperty("productVerifyStatus", REVOKED);
            return ok();
        });
        s.on("api/back-product-web/extar/mp/product/ggs/canSale", true, true, c -> {
            long canSale = num(c.body, "canSale");
            if (canSale != 0 && canSale != 1) {
                throw fail("上下架状态不正确");
            }
            for (JsonObject p : products(c)) {
                p.addProperty("canSale", canSale);
            }
            return ok();
        });
        s.on("api/back-product-web/extar/mp/product/ggs/delete", true, true, c -> {
            for (JsonObject p : products(c)) {
                s.table("products").remove(p);
            }
            return ok();
        });
        s.on("api/back-product-web/back/mp/product/ggs/getCategoryInfo", true, true, c -> {
            s.store(c, num(c.body, "storeId"));
            return categories(s, str(c.body, "name"), num(c.body, "storeId"));
        });
        s.on("api/back-product-web/back/mp/price/queryProductPriceCalendar", true, true, this::calendar);
        s.on("api/back-product-web/back/mp/price/saveProductPriceCalendarRuleTemp", true, true, this::saveRule);
        s.on("api/back-product-web/back/mp/price/queryProductPriceCalendarTempListByPage", true, true, this::rules);
        s.on("api/back-product-web/back/mp/price/updateProductPriceCalendarTempStatus", true, true, c -> {
            JsonObject rule = s.row("priceRules", r -> num(r, "id") == num(c.body, "id"));
            if (rule == null || !s.ownsStore(c, num(rule, "storeId"))) {
                throw fail("价格审核记录不存在");
            }
            if (num(c.body, "priceCalendarVerifyStatus") != 3 || num(rule, "priceCalendarVerifyStatus") != 1) {
                throw fail("只有待审核的价格可以撤销");
            }
            rule.addProperty("priceCalendarVerifyStatus", 3);
            rule.addProperty("refuseReason", "商户已撤销");
            return ok();
        });
        s.on("oms-web/so/getSoStatistics", true, true, this::statistics);
    }

    /** Categories under the one named parentName, in display order; storeId 0 = platform-wide. */
    static JsonArray categories(StandInServer s, String parentName, long storeId) {
        List<JsonObject> list = s.rows("categories", x -> x.get("parent").getAsString().equals(parentName)
                && (storeId == 0 || num(x, "storeId") == storeId));
        list.sort(Comparator.comparingLong(x -> num(x, "listSort")));
        JsonArray out = new JsonArray();
        list.forEach(x -> out.add(x.deepCopy()));
        return out;
    }

    private JsonObject product(StandInServer.Call c, long id) {
        JsonObject p = s.row("products", x -> num(x, "id") == id);
        if (p == null || !s.ownsStore(c, num(p, "storeId"))) {
            throw fail("商品不存在");
        }
        return p;
    }

    private List<JsonObject> products(StandInServer.Call c) {
        JsonArray ids = c.body.has("productIds") ? c.body.getAsJsonArray("productIds") : new JsonArray();
        if (ids.size() == 0) {
            throw fail("请选择商品");
        }
        List<JsonObject> list = new java.util.ArrayList<>();
        ids.forEach(id -> list.add(product(c, id.getAsLong())));
        return list;
    }

    private JsonElement goods(StandInServer.Call c) {
        long storeId = num(c.body, "filters.storeId");
        s.store(c, storeId);
        JsonElement categoryIds = get(c.body, "filters.categoryIds");
        String name = str(c.body, "filters.chineseName");
        List<JsonObject> list = s.rows("products", p -> num(p, "storeId") == storeId
                && num(p, "type") == num(c.body, "filters.type")
                && (categoryIds == null || categoryIds.getAsJsonArray().size() == 0
                    || categoryIds.getAsJsonArray().contains(get(p, "detail.ggsProductEditVO.productInfoVO.categoryId")))
                && (empty(name) || String.valueOf(str(p, "detail.ggsProductEditVO.productInfoVO.chineseName")).contains(name.trim())));
        list.sort(Comparator.comparingLong((JsonObject p) -> num(p, "id")).reversed());
        JsonArray data = new JsonArray();
        for (JsonElement e : StandInServer.page(list, (int) num(c.body, "page"), 10)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", p.get("id"));
            row.add("pictureUrl", p.get("pictureUrl"));
            row.addProperty("chineseName", str(p, "detail.ggsProductEditVO.productInfoVO.chineseName"));
            row.addProperty("marketPrice", str(p, "detail.ggsProductEditVO.merchantProductPricePO.marketPrice"));
            row.add("attributeEditStr", p.get("attributeEditStr"));
            row.add("canSale", p.get("canSale"));
            data.add(row);
        }
        return StandInServer.bareList(list.size(), data);
    }

    private boolean pendingReview(long productId) {
        return s.row("reviews", r -> num(r, "productId") == productId && num(r, "productVerifyStatus") == PENDING) != null;
    }

    /** The edit form of a live product; flag is false while a review of it is pending. */
    private JsonElement detail(StandInServer.Call c) {
        JsonObject p = product(c, num(c.body, "productId"));
        JsonObject store = s.store(c, num(p, "storeId"));
        JsonObject d = p.getAsJsonObject("detail").deepCopy();
        d.add("id", p.get("id"));
        d.addProperty("flag", !pendingReview(num(p, "id")));
        d.add("type", p.get("type"));
        for (String key : new String[]{"storeId", "storeName", "merchantId", "merchantName"}) {
            d.add(key, store.get(key));
        }
        return d;
    }

    private JsonObject review(StandInServer.Call c, long id) {
        JsonObject r = s.row("reviews", x -> num(x, "id") == id);
        if (r == null || !s.ownsStore(c, num(r, "storeId"))) {
            throw fail("审核记录不存在");
        }
        return r;
    }

    private JsonElement reviews(StandInServer.Call c) {
        long storeId = num(c.body, "storeId");
        s.store(c, storeId);
        long status = num(c.body, "verifyStatus");
        List<JsonObject> list = s.rows("reviews", r -> num(r, "storeId") == storeId && num(r, "productVerifyStatus") != REVOKED
                && (status == -1 || num(r, "productVerifyStatus") == status));
        list.sort(Comparator.comparingLong((JsonObject r) -> num(r, "productChangeTime")).reversed());
        return StandInServer.bareList(list.size(), StandInServer.page(list, (int) num(c.body, "page"), 10));
    }

    /**
     * Add (no id), edit of a live product (its id) or re-submit of a review record (its id): each
     * puts the form into a review record waiting for the platform's review.
     */
    private JsonElement submitReview(StandInServer.Call c) {
        JsonObject form = c.body;
        String name = str(form, "ggsProductEditVO.productInfoVO.chineseName");
        if (empty(name)) {
            throw fail("请输入商品名称");
        }
        String price = str(form, "ggsProductEditVO.merchantProductPricePO.marketPrice");
        if (empty(price) || money(price, "价格").signum() <= 0) {
            throw fail("价格须大于0");
        }
        long id = num(form, "id");
        JsonObject product = id == 0 ? null : s.row("products", p -> num(p, "id") == id);
        JsonObject record = id == 0 || product != null ? null : review(c, id);
        if (record == null) {
            long storeId = product != null ? num(product, "storeId") : num(form, "storeId");
            JsonObject store = s.store(c, storeId);
            if (product != null && pendingReview(id)) {
                throw fail("该商品正在审核中");
            }
            record = new JsonObject();
            record.addProperty("id", s.newId());
            record.add("storeId", store.get("storeId"));
            record.add("storeName", store.get("storeName"));
            record.add("merchantId", store.get("merchantId"));
            record.add("merchantName", store.get("merchantName"));
            record.add("productId", product == null ? null : product.get("id"));
            record.addProperty("type", product != null ? num(product, "type") : num(form, "type"));
            s.table("reviews").add(record);
        }
        if (num(record, "type") != num(form, "type")) {
            throw fail("商品类型不符");
        }
        record.addProperty("productName", name);
        record.addProperty("productVerifyStatus", PENDING);
        record.addProperty("productVerifyContent", "");
        record.addProperty("productChangeTime", System.currentTimeMillis());
        record.add("productData", form.deepCopy());
        return record.get("id");
    }

    // ---- price calendar

    private static boolean covers(JsonObject rule, String day, int weekDay) {
        String start = date(str(rule, "startDate"));
        if (day.compareTo(start) < 0 || (num(rule, "endStrategy") == 1 && num(rule, "repetitionStrategy") != 1
                && day.compareTo(date(str(rule, "endDate"))) > 0)) {
            return false;
        }
        switch ((int) num(rule, "repetitionStrategy")) {
            case 1:
                return day.equals(start);
            case 2:
                return true;
            case 3:
                return ("," + str(rule, "week") + ",").contains("," + weekDay + ",");
            default:
                return false;
        }
    }

    /** 42 days (six weeks from the Sunday on or before the 1st): an approved rule's price, else the product's. */
    private JsonElement calendar(StandInServer.Call c) {
        JsonObject p = product(c, num(c.body, "merchantProductId"));
        List<JsonObject> rules = s.rows("priceRules", r -> num(r, "merchantProductId") == num(p, "id") && num(r, "priceCalendarVerifyStatus") == 2);
        rules.sort(Comparator.comparingLong((JsonObject r) -> num(r, "createTime")).reversed());
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set((int) num(c.body, "year"), (int) num(c.body, "month") - 1, 1);
        day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
        JsonArray out = new JsonArray();
        for (int i = 0; i < 42; i++) {
            String text = new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
            int weekDay = day.get(Calendar.DAY_OF_WEEK) - 1;
            String price = str(p, "detail.ggsProductEditVO.merchantProductPricePO.marketPrice");
            for (JsonObject r : rules) {
                if (covers(r, text, weekDay)) {
                    price = str(r, "price");
                    break;
                }
            }
            JsonObject cell = new JsonObject();
            cell.addProperty("date", text);
            cell.addProperty("price", price);
            out.add(cell);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    private JsonElement saveRule(StandInServer.Call c) {
        JsonObject p = product(c, num(c.body, "merchantProductId"));
        String price = str(c.body, "price");
        if (empty(price) || money(price, "价格").signum() <= 0) {
            throw fail("请输入正确的价格");
        }
        long repetition = num(c.body, "repetitionStrategy");
        long end = num(c.body, "endStrategy");
        String start = date(str(c.body, "startDate"));
        if (start == null || repetition < 1 || repetition > 3) {
            throw fail("请选择开始日期和重复方式");
        }
        JsonObject rule = new JsonObject();
        rule.addProperty("id", String.valueOf(s.newId()));
        rule.add("merchantProductId", p.get("id"));
        rule.add("storeId", p.get("storeId"));
        rule.addProperty("productName", str(p, "detail.ggsProductEditVO.productInfoVO.chineseName"));
        rule.add("type", p.get("type"));
        rule.addProperty("price", money(price, "价格").setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        rule.addProperty("repetitionStrategy", repetition);
        rule.addProperty("startDate", start);
        rule.addProperty("endStrategy", repetition == 1 ? 0 : end);
        if (repetition != 1 && end == 1) {
            String endDate = date(str(c.body, "endDate"));
            if (endDate == null || endDate.compareTo(start) < 0) {
                throw fail("结束日期不能早于开始日期");
            }
            rule.addProperty("endDate", endDate);
        }
        if (repetition == 3) {
            JsonArray week = c.body.has("weekList") && c.body.get("weekList").isJsonArray() ? c.body.getAsJsonArray("weekList") : new JsonArray();
            if (week.size() == 0) {
                throw fail("请选择每周重复的日期");
            }
            StringBuilder b = new StringBuilder();
            week.forEach(w -> b.append(b.length() == 0 ? "" : ",").append(w.getAsString()));
            rule.addProperty("week", b.toString());
        }
        rule.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        rule.addProperty("priceCalendarVerifyStatus", 1);
        s.table("priceRules").add(rule);
        return ok();
    }

    private JsonElement rules(StandInServer.Call c) {
        long storeId = num(c.body, "filters.storeId");
        s.store(c, storeId);
        long status = num(c.body, "filters.priceCalendarVerifyStatus");
        List<JsonObject> list = s.rows("priceRules", r -> num(r, "storeId") == storeId
                && (status == 0 || num(r, "priceCalendarVerifyStatus") == status));
        list.sort(Comparator.comparingLong((JsonObject r) -> num(r, "createTime")).reversed());
        JsonArray out = StandInServer.page(list, (int) num(c.body, "page"), (int) Math.max(1, num(c.body, "limit")));
        out.forEach(r -> r.getAsJsonObject().addProperty("priceCalendarVerifyStatusStr",
                PRICE_STATUS.get((int) num(r.getAsJsonObject(), "priceCalendarVerifyStatus"))));
        return out;
    }

    /** Orders of the store created in the range and not cancelled: their count and amount. */
    private JsonElement statistics(StandInServer.Call c) {
        long storeId = num(c.body, "filters.storeId");
        s.store(c, storeId);
        String from = String.valueOf(str(c.body, "filters.startCreateTime"));
        String to = String.valueOf(str(c.body, "filters.endCreateTime"));
        BigDecimal amount = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject o : s.rows("orders", o -> num(o, "storeId") == storeId && num(o, "orderStatus") != OrderCalls.CANCELLED
                && str(o, "orderCreateTime").compareTo(from) >= 0 && str(o, "orderCreateTime").compareTo(to) <= 0)) {
            count++;
            amount = amount.add(new BigDecimal(str(o, "orderTotalAmount")));
        }
        JsonObject r = new JsonObject();
        r.addProperty("payNum", count);
        r.addProperty("productAmount", amount);
        return r;
    }
}
