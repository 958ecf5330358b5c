/*
 * Backend stand-in (stubs/server): pallets published by consignors, grabbing them, consignor
 * profiles, cargo categories, docks and common pallets.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class CargoApi extends Api {
    CargoApi(StubServer s) {
        super(s);
        s.on("GET", "crir/pallets", this::pallets);
        s.on("GET", "crir/pallets/{id}", r -> view(pallet(r.id("id"))));
        s.on("POST", "crir/pallets/{id}/grab", this::grab);
        s.on("GET", "crir/consignor/{id}", this::consignor);
        s.on("GET", "crir/cargo-catgs", r -> store.table("cargoCatgs"));
        s.on("GET", "crir/recent-cargo-catgs", this::recentCargo);
        s.on("PUT", "crir/recent-cargo-catgs/{cargoCatgId}", this::useCargo);
        s.on("GET", "cnor/docks", r -> where("docks", d -> r.q("regionId") == null || r.q("regionId").equals(S(d, "regionId"))));
        s.on("POST", "pallets", this::addCommonPallet);
    }

    private JsonObject pallet(long id) {
        JsonObject p = store.find("pallets", id);
        if (p == null) throw fail("货源不存在");
        return p;
    }

    /** A pallet as the app reads it: consignor profile inside, contact hidden, canGrab while open. */
    JsonObject view(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.remove("contact");
        v.remove("phone");
        v.add("consignor", pick(store.find("consignors", L(p, "consignorId")), "id", "auditStatus", "nickname", "avatar", "starRating", "finishOrderNum"));
        v.addProperty("canGrab", p.get("canGrab").getAsBoolean() && !has(p, "grabbed"));
        return v;
    }

    /** Child category of the cargo tree, or null. */
    JsonObject cargo(long childId) {
        for (JsonObject catg : store.table("cargoCatgs")) {
            for (JsonElement c : catg.getAsJsonArray("children")) if (L(c.getAsJsonObject(), "id") == childId) return c.getAsJsonObject();
        }
        return null;
    }

    private Object pallets(StubServer.Req r) {
        String search = r.q("search"), region = r.q("regionId"), catg = r.q("cargoCatgId"), weightId = r.q("cargoWeightId");
        String min = r.q("cargoMinWeight"), max = r.q("cargoMaxWeight");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : store.table("pallets")) {
            if (has(p, "grabbed")) continue;
            if (search != null && !(S(p, "originName") + S(p, "targetName") + S(p, "originRegionName") + S(p, "targetRegionName")
                    + S(p, "cargoCatgName") + S(p, "orderNo")).contains(search)) continue;
            if (region != null && !region.equals(S(p, "originRegionId")) && !region.equals(S(p, "targetRegionId"))) continue;
            if (catg != null && !catg.equals(S(p, "cargoCatgId"))) continue;
            if (weightId != null && !weightId.equals(S(p, "cargoWeightId"))) continue;
            if (min != null && D(p, "planWeight") < Double.parseDouble(min)) continue;
            if (max != null && D(p, "planWeight") > Double.parseDouble(max)) continue;
            rows.add(view(p));
        }
        String sort = r.q("sort") == null ? "smart" : r.q("sort");
        Comparator<JsonObject> order;
        switch (sort) {
            case "loadingTime": order = Comparator.comparing(p -> S(p, "planLoadingBeginTime")); break;
            case "amount": order = Comparator.comparingDouble(p -> -D(p, "planMaxFreightAmount")); break;
            case "weight": order = Comparator.comparingDouble(p -> -D(p, "planWeight")); break;
            default: order = Comparator.comparing((JsonObject p) -> S(p, "publishTime")).reversed();
        }
        rows.sort(order);
        return page(rows, r);
    }

    /** Grab: the checks the app handles, then a waybill whose id is the pallet's, at 32 (接单成功). */
    private Object grab(StubServer.Req r) {
        JsonObject p = pallet(r.id("id"));
        JsonObject b = r.json();
        if (has(p, "grabbed")) throw fail("该货源已被抢");
        if (!p.get("canGrab").getAsBoolean()) throw fail("具有相同身份认证，不能接单");
        if (I(r.user, "auditStatus") != 1) throw fail(421460, "请先完成实名认证");
        long userId = L(r.user, "id");
        if (where("ships", sh -> L(sh, "userId") == userId).isEmpty()) throw fail(421430, "您还没有船舶，请先添加船舶");
        JsonObject ship = owned("ships", L(b, "transporterId"), "userId", r.user, 421400, "请选择船舶");
        if (I(ship, "auditStatus") != 1) throw fail("该船舶未通过审核，无法抢单");
        if (I(ship, "idle") == 2) throw fail("该船舶正运输中，无法抢单");
        if (has(p, "planRequired") && where("plans", pl -> L(pl, "userId") == userId).isEmpty()) {
            throw fail(421435, "该货源需要先发布空船计划");
        }
        JsonObject w = p.deepCopy();
        for (String k : new String[]{"canGrab", "planRequired", "planWeight"}) w.remove(k);
        w.addProperty("carrierId", userId);
        w.addProperty("transporterId", L(ship, "id"));
        w.addProperty("status", 32);
        w.addProperty("payStatus", D(p, "freightDepositAmount") > 0 ? 13 : 12);
        w.addProperty("weight", 0);
        w.addProperty("crirCommented", 2);
        w.addProperty("settleMode", has(b, "settleMode") ? I(b, "settleMode") : 1);
        w.addProperty("createTime", now());
        w.addProperty("updateTime", now());
        store.table("waybills").add(0, w);
        p.addProperty("grabbed", true);
        ship.addProperty("idle", 2);
        OrderApi.timeline(store, L(w, "id"), 32, "抢单成功，船舶 " + S(ship, "name") + " 承运");
        return L(w, "id");
    }

    private Object consignor(StubServer.Req r) {
        JsonObject c = store.find("consignors", r.id("id"));
        if (c == null) throw fail("货主不存在");
        return c;
    }

    private Object recentCargo(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        if (r.user.has("recentCargoCatgIds")) {
            for (JsonElement id : r.user.getAsJsonArray("recentCargoCatgIds")) out.add(pick(cargo(id.getAsLong()), "id", "name", "freightCalcMode"));
        }
        return out;
    }

    private Object useCargo(StubServer.Req r) {
        long id = r.id("cargoCatgId");
        if (cargo(id) == null) throw fail("货物类型不存在");
        HomeApi.recent(r.user, "recentCargoCatgIds", id);
        return null;
    }

    private Object addCommonPallet(StubServer.Req r) {
        JsonObject b = body(r, "originId", "targetId", "cargoCatgId");
        JsonObject origin = store.find("docks", L(b, "originId")), target = store.find("docks", L(b, "targetId"));
        JsonObject cargo = cargo(L(b, "cargoCatgId"));
        if (origin == null || target == null) throw fail("请选择装货和卸货码头");
        if (L(b, "originId") == L(b, "targetId")) throw fail("装货码头与卸货码头不能相同");
        if (cargo == null) throw fail("请选择货物类型");
        if (D(b, "weight") <= 0) throw fail("请输入货物重量");
        store.table("commonPallets").add(o("id", store.newId(), "userId", L(r.user, "id"),
                "originId", L(origin, "id"), "originName", S(origin, "name"), "targetId", L(target, "id"), "targetName", S(target, "name"),
                "cargoCatgId", L(cargo, "id"), "cargoCatgName", S(cargo, "name"), "weight", D(b, "weight"), "createTime", now()));
        return null;
    }
}
