/*
 * Backend stand-in (stubs/server): app version, ads, mini programs, sluices, platform statistics,
 * regions, messages and industry news (home tab and information).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HomeApi extends Api {
    HomeApi(StubServer s) {
        super(s);
        s.open("GET", "cfg/client-version", this::clientVersion);
        s.open("GET", "cfg/ad-puts", r -> where("ads", a -> eq(a, "clientType", r.q("clientType"))
                && eq(a, "appType", r.q("appType")) && eq(a, "adSlotType", r.q("slotType"))));
        s.open("GET", "cfg/mp/{mpType}", this::miniProgram);
        s.open("GET", "cfg/sluices", r -> page(store.table("sluices"), r));
        s.open("GET", "js/class/class3_newnews.json", r -> store.seed.get("industryNews"));
        s.open("GET", "cfg/regions/cities", this::cities);
        s.on("PUT", "cfg/recent-regions/{regionId}", this::recentRegion);
        s.on("GET", "crir/protect-activity/user/check", r -> has(r.user, "protectActivity") && r.user.get("protectActivity").getAsBoolean());
        s.on("GET", "crir/waybill-stat", this::waybillStat);
        s.on("GET", "crir/waybill-cargo-stat", this::waybillCargoStat);
        s.on("GET", "crir/messages", r -> page(messages(r.user), r));
        s.on("GET", "crir/messages/unreads/count", r -> countUnread(r.user));
        s.on("PUT", "crir/messages/reads", this::readAll);
        s.on("PUT", "crir/messages/{id}", r -> { message(r).addProperty("readed", 1); return null; });
        s.on("DELETE", "crir/messages/{id}", r -> { store.table("messages").remove(message(r)); return null; });
        // The activity ads the user joined (joinedActivityIds), and an unused invite award among the user's red packets
        s.on("GET", "crir/join-activities", r -> !where("ads", a -> "activity".equals(S(a, "adSlotType"))
                && has(r.user, "joinedActivityIds") && r.user.getAsJsonArray("joinedActivityIds").contains(a.get("id"))).isEmpty());
        s.on("GET", "crir/invite/reg-award", r -> !where("crirCoupons", c -> L(c, "userId") == L(r.user, "id")
                && has(c, "inviteAward") && c.get("inviteAward").getAsBoolean() && I(c, "status") == 0).isEmpty());
    }

    private static boolean eq(JsonObject o, String k, String v) { return v == null || v.equals(S(o, k)); }

    private Object clientVersion(StubServer.Req r) {
        for (JsonObject v : store.table("appVersions")) {
            if (eq(v, "clientType", r.q("clientType")) && eq(v, "clientOs", r.q("clientOs"))) {
                return pick(v, "versionCode", "versionName", "summary", "updateUrl", "updateFlag");
            }
        }
        throw fail("没有版本信息");
    }

    private Object miniProgram(StubServer.Req r) {
        for (JsonObject mp : store.table("miniPrograms")) if (r.params.get("mpType").equals(S(mp, "mpType"))) return mp;
        throw fail("小程序不存在");
    }

    private static JsonObject region(JsonObject c) { return pick(c, "id", "name", "shortName"); }

    /** All cities, the hot ones and the user's recent ones (newest first). */
    private Object cities(StubServer.Req r) {
        List<JsonObject> cities = new ArrayList<>(), hots = new ArrayList<>(), recents = new ArrayList<>();
        for (JsonObject c : store.table("regions")) {
            cities.add(region(c));
            if (has(c, "hot") && c.get("hot").getAsBoolean()) hots.add(region(c));
        }
        if (r.user != null && r.user.has("recentRegionIds")) {
            for (JsonElement id : r.user.getAsJsonArray("recentRegionIds")) recents.add(region(store.find("regions", id.getAsLong())));
        }
        return o("cities", cities, "hots", hots, "recents", recents);
    }

    private Object recentRegion(StubServer.Req r) {
        long id = r.id("regionId");
        if (store.find("regions", id) == null) throw fail("城市不存在");
        recent(r.user, "recentRegionIds", id);
        return null;
    }

    /** Puts the id first in the user's recent list (at most 6). */
    static void recent(JsonObject user, String key, long id) {
        JsonArray old = user.has(key) ? user.getAsJsonArray(key) : new JsonArray(), now = new JsonArray();
        now.add(id);
        for (JsonElement e : old) if (e.getAsLong() != id && now.size() < 6) now.add(e);
        user.add(key, now);
    }

    private List<JsonObject> statsIn(StubServer.Req r) {
        String begin = r.q("beginDate"), end = r.q("endDate");
        if (begin == null || end == null) throw fail("请选择时间范围");
        if (begin.compareTo(end) > 0) throw fail("结束时间不能早于开始时间");
        return where("platformStats", s -> S(s, "date").compareTo(begin.substring(0, 10)) >= 0 && S(s, "date").compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    private Object waybillStat(StubServer.Req r) {
        double receive = 0, finish = 0, amount = 0, weight = 0;
        for (JsonObject s : statsIn(r)) {
            receive += D(s, "receiveNum");
            finish += D(s, "finishNum");
            amount += D(s, "finishAmount");
            weight += D(s, "finishWeight");
        }
        return o("receiveNum", receive, "finishNum", finish, "finishAmount", money(amount), "finishWeight", weight);
    }

    /** Shares of the finished weight by cargo category, the largest five. */
    private Object waybillCargoStat(StubServer.Req r) {
        Map<String, Double> byCargo = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject s : statsIn(r)) {
            byCargo.merge(S(s, "cargoCatgName"), D(s, "finishWeight"), Double::sum);
            total += D(s, "finishWeight");
        }
        List<Map.Entry<String, Double>> sorted = new ArrayList<>(byCargo.entrySet());
        sorted.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Double> e : sorted.subList(0, Math.min(5, sorted.size()))) {
            out.add(o("name", e.getKey(), "percent", Math.round(e.getValue() * 100 / total)));
        }
        return out;
    }

    private List<JsonObject> messages(JsonObject user) {
        return where("messages", m -> L(m, "toId") == L(user, "id"));
    }

    private int countUnread(JsonObject user) {
        int n = 0;
        for (JsonObject m : messages(user)) if (I(m, "readed") != 1) n++;
        return n;
    }

    private Object readAll(StubServer.Req r) {
        for (JsonObject m : messages(r.user)) m.addProperty("readed", 1);
        return null;
    }

    private JsonObject message(StubServer.Req r) {
        return owned("messages", r.id("id"), "toId", r.user, 421400, "消息不存在");
    }
}
