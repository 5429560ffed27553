// Stand-in for the merchant backend, which can't be had: one group of its calls (see StandInServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import static standin.StandInServer.empty;
import static standin.StandInServer.fail;
import static standin.StandInServer.num;
import static standin.StandInServer.ok;
import static standin.StandInServer.str;

/** Stand-in calls: login and session, password, user info, agreements, stores, uploads, upgrade. */
class AccountCalls {
    private final StandInServer s;

    AccountCalls(StandInServer server) {
        s = server;
    }

    void register() {
        s.on("api/ouser-web/mobileLogin/backendLogin.do", false, false, this::login);
        s.on("api/ouser-web/mobileLogin/backendExit.do", true, true, c -> {
            s.sessions.remove(c.ut);
            return ok();
        });
        s.on("api/ouser-web/employee/modifyPasswordOnline.do", true, true, this::modifyPassword);
        s.on("ouser-web/mobileLogin/getUserInfo", false, false, this::userInfo);
        s.on("api/ouser-web/api/entryTerms/list.do", false, true, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : s.rows("agreements", a -> num(a, "status") == num(c.body, "filters.status")
                    && num(a, "entryType") == num(c.body, "filters.entryType"))) {
                list.add(a.deepCopy());
            }
            return list;
        });
        s.on("ouser-web/api/store/queryPlatformAuthStorePage", true, true, c -> {
            List<JsonObject> stores = s.stores(c);
            JsonObject page = new JsonObject();
            page.addProperty("total", stores.size());
            page.add("listObj", StandInServer.page(stores, (int) num(c.body, "currentPage"), (int) Math.max(1, num(c.body, "itemsPerPage"))));
            return page;
        });
        s.on("api/ouser-web/media/fileUploadToKsy", true, true, c -> upload(c, "Filedata"));
        s.on("api/back-product-web/back/mp/media/uploadMedia.do", true, true, c -> upload(c, "file"));
        s.on("api/fileUpload/putStringWithForm.do", true, false, this::uploadBase64);
        s.on("social-web/app/upgrade", false, false, c -> {
            JsonObject u = s.row("upgrades", r -> r.get("uniqueCode").getAsString().equals(c.query.get("uniqueCode"))
                    && r.get("platformId").getAsString().equals(c.query.get("platformId")));
            if (u == null) {
                throw fail("没有可用的版本信息");
            }
            JsonObject reply = u.deepCopy();
            reply.addProperty("code", "0");
            return reply;
        });
    }

    private JsonElement login(StandInServer.Call c) {
        String username = str(c.body, "username");
        JsonObject account = s.row("accounts", a -> a.get("username").getAsString().equals(username));
        if (account == null || empty(str(c.body, "password"))
                || !account.get("password").getAsString().equalsIgnoreCase(str(c.body, "password"))) {
            throw fail("账号或密码错误");
        }
        if (!account.get("type").getAsString().equals(str(c.body, "type"))) {
            throw fail("该账号不是商户账号");
        }
        String ut = s.newToken();
        s.sessions.put(ut, account);
        JsonObject reply = StandInServer.envelope("0", "登录成功", null);
        reply.addProperty("ut", ut);
        return reply;
    }

    private JsonElement modifyPassword(StandInServer.Call c) {
        String old = str(c.body, "password");
        String password1 = str(c.body, "password1");
        if (empty(old) || !c.account.get("password").getAsString().equalsIgnoreCase(old)) {
            throw fail("原密码错误");
        }
        if (empty(password1) || !password1.equals(str(c.body, "password2"))) {
            throw fail("两次输入的新密码不一致");
        }
        c.account.addProperty("password", password1.toLowerCase());
        return ok();
    }

    private JsonElement userInfo(StandInServer.Call c) {
        JsonObject account = s.sessions.get(c.query.getOrDefault("ut", c.ut));
        if (account == null) {
            throw new StandInServer.Fail(StandInServer.UNAUTHORIZED, "登录已失效，请重新登录");
        }
        JsonObject reply = StandInServer.envelope("0", "success", null);
        reply.addProperty("username", account.get("name").getAsString());
        reply.addProperty("mobile", account.get("username").getAsString());
        return reply;
    }

    private JsonElement upload(StandInServer.Call c, String field) {
        StandInServer.Part part = c.parts.get(field);
        if (part == null || part.data.length == 0) {
            throw fail("请选择要上传的文件");
        }
        String name = empty(part.fileName) ? "upload" : part.fileName;
        JsonObject result = new JsonObject();
        result.addProperty("name", name);
        result.addProperty("url", s.keep(name, part.data));
        return result;
    }

    /** The part "file" holds a data URI: "data:image/jpeg;base64,...". */
    private JsonElement uploadBase64(StandInServer.Call c) {
        StandInServer.Part part = c.parts.get("file");
        String text = part == null ? "" : new String(part.data, StandardCharsets.UTF_8);
        int comma = text.indexOf(";base64,");
        if (!text.startsWith("data:") || comma < 0) {
            throw fail("图片数据格式不正确");
        }
        byte[] data = Base64.getDecoder().decode(text.substring(comma + 8).trim());
        return new JsonPrimitive(s.keep(text.startsWith("data:image/png") ? "image.png" : "image.jpg", data));
    }
}
