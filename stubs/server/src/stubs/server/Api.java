/*
 * Shared helpers of the backend stand-in's handler groups (stubs/server): building JSON answers,
 * reading fields, paging and the error answers the app checks.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

abstract class Api {
    final Store store;

    Api(StubServer server) {
        this.store = server.store;
    }

    /** An object from key/value pairs; values may be numbers, strings, booleans, JSON or lists of them. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(json(x));
            return a;
        }
        return StubServer.GSON.toJsonTree(v);
    }

    /** A copy of the named fields of src (absent ones left out). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    static boolean has(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull(); }

    static String S(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsString() : null; }

    static long L(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsLong() : 0; }

    static int I(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsInt() : 0; }

    static double D(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsDouble() : 0; }

    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    /** A failed check: the app shows the message. */
    static StubServer.ApiError fail(String message) { return new StubServer.ApiError(421400, message); }

    static StubServer.ApiError fail(int code, String message) { return new StubServer.ApiError(code, message); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    /** A page {offset, limit, total, rows} of the rows, by the request's offset and limit. */
    static JsonObject page(List<JsonObject> rows, StubServer.Req r) {
        int offset = Math.max(0, r.qInt("offset", 0)), limit = Math.max(0, r.qInt("limit", 20));
        List<JsonObject> part = rows.subList(Math.min(offset, rows.size()), Math.min(offset + limit, rows.size()));
        return o("offset", offset, "limit", limit, "total", rows.size(), "rows", new ArrayList<>(part));
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.table(table)) if (p.test(row)) out.add(row);
        return out;
    }

    /** The row of the table with this id that belongs to the user (field ownerKey), else the error. */
    JsonObject owned(String table, long id, String ownerKey, JsonObject user, int code, String message) {
        JsonObject row = store.find(table, id);
        if (row == null || L(row, ownerKey) != L(user, "id")) throw fail(code, message);
        return row;
    }

    static JsonObject body(StubServer.Req r, String... required) {
        JsonObject b = r.json();
        for (String k : required) if (!has(b, k) || b.get(k).getAsString().trim().isEmpty()) throw fail("缺少参数 " + k);
        return b;
    }

    /** Checks the SMS code sent to the mobile. */
    void checkCaptcha(String mobile, String captcha) {
        String sent = store.captchas.get(mobile);
        if (sent == null || !sent.equals(captcha)) throw fail("验证码错误");
    }

    /** Checks and uses up the SMS code sent to the mobile. */
    void useCaptcha(String mobile, String captcha) {
        checkCaptcha(mobile, captcha);
        store.captchas.remove(mobile);
    }

    /** Adds a wallet trade record of the user. */
    void trade(JsonObject user, int tradeType, String tradeModeStr, String title, double amount, int status, long orderId, double fee, String remark) {
        store.table("tradeRecords").add(0, o("id", store.newId(), "userId", L(user, "id"), "tradeType", tradeType,
                "tradeModeStr", tradeModeStr, "tradeStatus", status, "title", title, "totalAmount", money(amount),
                "orderId", orderId, "withdrawalChargeFeeAmount", fee, "remark", remark,
                "createTime", now(), "updateTime", now()));
    }

    static void add(JsonObject o, String k, double delta) { o.addProperty(k, money(D(o, k) + delta)); }
}
