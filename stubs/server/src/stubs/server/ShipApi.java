/*
 * Backend stand-in (stubs/server): the carrier's ships (added ships wait for the platform's audit)
 * and empty-ship plans. Seed: user 1 has ships 201 (approved), 202 (pending), 203 (approved, transporting);
 * user 81 (13900000003 / 123456, used by area D's tests) has ship 205 (approved) and plan 9801;
 * user 4 (13900000004, the messages' user) has ship 206 (approved).
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Serves the carrier's ships and empty-ship plans, each found by its userId owner. Adding or
 * changing a ship goes through fill(), which checks the multipart fields and sets auditStatus 3. A
 * modify fills a deep copy and copies it back only after every check has passed, so a failed check
 * leaves the stored ship as it was. Ships with idle 2 refuse modify and delete. A plan needs an
 * owned ship with auditStatus 1, is checked and copied by fillPlan() with status 1, and new plans
 * go to the head of the table.
 */
class ShipApi extends Api {
    ShipApi(StubServer s) {
        super(s);
        s.on("GET", "crir/transporters", r -> page(views(ships(r.user)), r));
        s.on("GET", "crir/transporters/{id}", r -> view(ship(r)));
        s.on("POST", "crir/transporters", this::add);
        s.on("PUT", "crir/transporters/{id}", this::modify);
        s.on("DELETE", "crir/transporters/{id}", this::delete);
        s.on("GET", "crir/transporter", this::firstShip);
        s.on("GET", "crir/transporter/check", r -> mmsiFree(r.q("mmsi")));
        s.on("GET", "crir/transporter-stats/count", this::stats);
        s.on("POST", "crir/transport-plans", this::addPlan);
        s.on("GET", "crir/transport-plans", this::plans);
        s.on("GET", "crir/transport-plans/{id}", r -> planView(plan(r)));
        s.on("PUT", "crir/transport-plans/{id}", this::modifyPlan);
        s.on("DELETE", "crir/transport-plans/{id}", r -> { store.table("plans").remove(plan(r)); return null; });
    }

    static JsonObject view(JsonObject ship) {
        return pick(ship, "id", "mmsi", "name", "alias", "shipType", "cockpitType", "cockpitFloor", "coverDevice", "dwct",
                "holdDepth", "fullDraft", "auditStatus", "auditTime", "auditRemark", "licensePhotos", "idle");
    }

    private static List<JsonObject> views(List<JsonObject> ships) {
        ships.replaceAll(ShipApi::view);
        return ships;
    }

    private List<JsonObject> ships(JsonObject user) {
        return where("ships", sh -> L(sh, "userId") == L(user, "id"));
    }

    private JsonObject ship(StubServer.Req r) {
        return owned("ships", r.id("id"), "userId", r.user, 421430, "船舶不存在");
    }

    private boolean mmsiFree(String mmsi) {
        if (mmsi == null || !mmsi.matches("\\d{9}")) throw fail("MMSI 号应为 9 位数字");
        return where("ships", sh -> mmsi.equals(S(sh, "mmsi"))).isEmpty();
    }

    /** Reads and checks the ship fields of a multipart add or modify into the ship. */
    private void fill(JsonObject ship, StubServer.Req r) {
        String name = r.form.get("name");
        if (empty(name)) throw fail("请输入船名");
        ship.addProperty("name", name.trim());
        ship.addProperty("alias", empty(r.form.get("alias")) ? name.trim() : r.form.get("alias").trim());
        for (String k : new String[]{"shipType", "cockpitFloor", "coverDevice"}) {
            int v = number(r, k).intValue();
            if (v <= 0) throw fail("请选择" + k);
            ship.addProperty(k, v);
        }
        for (String k : new String[]{"dwct", "fullDraft", "holdDepth"}) {
            double v = number(r, k);
            if (v <= 0) throw fail(k + " 必须大于 0");
            ship.addProperty(k, v);
        }
        List<String> photos = r.fileUrls("licensePhotos", store.baseUrl);
        if (!photos.isEmpty()) ship.add("licensePhotos", json(photos));
        if (!has(ship, "licensePhotos")) throw fail("请上传船舶证书照片");
        ship.addProperty("auditStatus", 3); // (re-)audit by the platform
        ship.addProperty("auditRemark", "");
    }

    private static Double number(StubServer.Req r, String k) {
        try { return Double.valueOf(r.form.get(k)); } catch (RuntimeException e) { throw fail("参数错误: " + k); }
    }

    private Object add(StubServer.Req r) {
        r.multipart(store);
        String mmsi = r.form.get("mmsi");
        if (!mmsiFree(mmsi)) throw fail(421431, "该船舶已存在");
        JsonObject ship = o("id", store.newId(), "userId", L(r.user, "id"), "mmsi", mmsi, "idle", 1, "createTime", now());
        fill(ship, r);
        store.table("ships").add(ship);
        return L(ship, "id");
    }

    private Object modify(StubServer.Req r) {
        JsonObject ship = ship(r);
        r.multipart(store);
        if (I(ship, "idle") == 2) throw fail("船舶运输中，不能修改");
        JsonObject changed = ship.deepCopy();
        fill(changed, r);
        for (String k : changed.keySet()) ship.add(k, changed.get(k));
        return null;
    }

    private Object delete(StubServer.Req r) {
        JsonObject ship = ship(r);
        if (I(ship, "idle") == 2) throw fail("船舶运输中，不能删除");
        store.table("ships").remove(ship);
        return null;
    }

    private Object firstShip(StubServer.Req r) {
        List<JsonObject> ships = ships(r.user);
        if (ships.isEmpty()) throw fail(421430, "您还没有船舶");
        return view(ships.get(0));
    }

    private Object stats(StubServer.Req r) {
        long checked = 0, checking = 0, rejected = 0;
        List<JsonObject> ships = ships(r.user);
        for (JsonObject sh : ships) {
            int a = I(sh, "auditStatus");
            if (a == 1) checked++;
            else if (a == 3) checking++;
            else if (a == 4) rejected++;
        }
        return o("totalNum", ships.size(), "checkedNum", checked, "checkingNum", checking, "rejectedNum", rejected);
    }

    private JsonObject plan(StubServer.Req r) {
        return owned("plans", r.id("id"), "userId", r.user, 421400, "空船计划不存在");
    }

    private JsonObject planView(JsonObject plan) {
        JsonObject v = plan.deepCopy();
        v.remove("userId");
        JsonObject ship = store.find("ships", L(plan, "transporterId"));
        v.add("transporter", ship == null ? null : pick(ship, "id", "name", "mmsi", "dwct"));
        return v;
    }

    /** Checks a plan body (TransportPlansAddAsk / TransportPlansModifyAsk) and copies it into the plan. */
    private void fillPlan(JsonObject plan, JsonObject b, JsonObject user) {
        JsonObject ship = owned("ships", L(b, "transporterId"), "userId", user, 421400, "请选择船舶");
        if (I(ship, "auditStatus") != 1) throw fail("该船舶未通过审核");
        if (empty(S(b, "name"))) throw fail("请输入计划名称");
        if (L(b, "originRegionId") == 0) throw fail("请选择出发地");
        if (L(b, "targetRegionId") == 0) throw fail("请选择目的地");
        if (L(b, "originRegionId") == L(b, "targetRegionId")) throw fail("出发地与目的地不能相同");
        if (D(b, "minDwt") <= 0 || D(b, "maxDwt") < D(b, "minDwt")) throw fail("载重范围不正确");
        if (I(b, "validDays") <= 0) throw fail("请输入有效天数");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (empty(S(b, "vacantTime")) || S(b, "vacantTime").compareTo(today) < 0) throw fail("空船时间不能早于今天");
        for (String k : new String[]{"transporterId", "name", "minDwt", "maxDwt", "vacantTime", "validDays",
                "originRegionId", "originRegionName", "targetRegionId", "targetRegionName"}) {
            if (b.has(k)) plan.add(k, b.get(k));
        }
        plan.addProperty("status", 1);
        plan.addProperty("updateTime", now());
    }

    private Object addPlan(StubServer.Req r) {
        JsonObject plan = o("id", store.newId(), "userId", L(r.user, "id"), "createTime", now());
        fillPlan(plan, r.json(), r.user);
        store.table("plans").add(0, plan);
        return L(plan, "id");
    }

    private Object plans(StubServer.Req r) {
        int status = r.qInt("status", 0);
        List<JsonObject> rows = where("plans", p -> L(p, "userId") == L(r.user, "id") && (status == 0 || I(p, "status") == status));
        rows.replaceAll(this::planView);
        return page(rows, r);
    }

    private Object modifyPlan(StubServer.Req r) {
        fillPlan(plan(r), r.json(), r.user);
        return null;
    }
}
