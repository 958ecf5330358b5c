/*
 * Backend stand-in (stubs/server): the carrier's waybills (list, detail, freight, loading,
 * unloading, cancel, rating, timelines), comments about the carrier, orders of promoted users,
 * wharf bookings and ship positions.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Serves the carrier's waybill routes, the comments about the carrier, the orders of users the
 * carrier invited, wharf bookings and ship positions, all from the shared store's tables. Each
 * handler reaches a waybill through waybill(r), which goes through owned() with the caller as
 * carrierId. State changes go through setStatus(), which also appends a timeline row. Loading
 * recomputes the amounts through amounts() and marks the chosen coupon item used (status 1),
 * putting any coupon it replaces back to 0. Cancel sets the ship idle and frees the coupon. Wharf
 * steps move a booking from 0 to 1 to 2 and add a timeline entry, while the waybill keeps its
 * status.
 */
class OrderApi extends Api {
    OrderApi(StubServer s) {
        super(s);
        s.on("GET", "crir/waybills", r -> page(list(r, u -> L(u, "carrierId") == L(r.user, "id")), r));
        s.on("GET", "crir/waybills/{id}", r -> view(waybill(r)));
        s.on("GET", "crir/waybills/{id}/freight", this::freight);
        s.on("PUT", "crir/waybills/{id}/loading", this::loading);
        s.on("PUT", "crir/waybills/{id}/unloading", this::unloading);
        s.on("PUT", "crir/waybills/{id}/cancel", this::cancel);
        s.on("GET", "crir/waybills/{id}/timelines", r -> timelines(L(waybill(r), "id")));
        s.on("POST", "crir/waybills/{id}/comment", this::comment);
        s.on("GET", "crir/waybills/{id}/comment", this::myComment);
        s.on("GET", "crir/cancel-reasons", this::cancelReasons);
        s.on("GET", "crir/comment-tags", r -> store.seed.get("commentTags"));
        s.on("GET", "crir/comments", this::commentsAboutMe);
        s.on("GET", "crir/promote-user-orders", r -> page(list(r, w -> invitedBy(w, r.user)), r));
        s.on("GET", "crir/promote-user-orders/{id}", this::promotedOrder);
        s.on("GET", "crir/wharf/booking/detail", this::booking);
        s.on("POST", "crir/wharf/passage/{wharfOrderId}", r -> wharfStep(r, 0, 1, "已通行"));
        s.on("POST", "crir/wharf/arrive/{wharfOrderId}", r -> wharfStep(r, 1, 2, "已到达"));
        s.on("GET", "map/h5/getSingleShip/{shipId}", this::shipLatest);
        s.on("GET", "map/h5/getShipTrack/{shipId}", this::shipTrack);
    }

    private static final List<Integer> CANCELLABLE = Arrays.asList(30, 31, 32, 37);
    private static final Map<Integer, String> STATUS = labels(21, "未支付超时取消", 22, "未接单超时取消", 23, "货主取消",
            24, "船家取消", 10, "已完成", 30, "未发布", 31, "待接单", 32, "接单成功", 33, "待确认磅单", 34, "磅单已确认",
            35, "尾款已支付", 36, "已卸货", 37, "申请接单");
    /** The step names a timeline shows. */
    private static final Map<Integer, String> STEP = labels(24, "已取消", 10, "已完成", 31, "待接单", 32, "已接单",
            33, "已装货", 34, "已确认磅单", 35, "运输中", 36, "已卸货");

    private static Map<Integer, String> labels(Object... kv) {
        Map<Integer, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((Integer) kv[i], (String) kv[i + 1]);
        return m;
    }

    private JsonObject waybill(StubServer.Req r) {
        return owned("waybills", r.id("id"), "carrierId", r.user, 421400, "运单不存在");
    }

    /** A waybill as the app reads it: consignor and ship inside. */
    JsonObject view(JsonObject w) {
        JsonObject v = w.deepCopy();
        v.add("consignor", pick(store.find("consignors", L(w, "consignorId")), "id", "mobile", "auditStatus", "nickname",
                "avatar", "starRating", "finishOrderNum"));
        JsonObject ship = store.find("ships", L(w, "transporterId"));
        v.add("transporter", ship == null ? null : ShipApi.view(ship));
        v.addProperty("transporterName", ship == null ? null : S(ship, "name"));
        if (!v.has("subsidyItems")) v.add("subsidyItems", new JsonArray());
        return v;
    }

    /** Waybills by the app's list status (0 all, 1 completed, 2 cancelled, 3 in progress) and search. */
    private List<JsonObject> list(StubServer.Req r, Predicate<JsonObject> whose) {
        int tab = r.qInt("status", 0);
        String search = r.q("search");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : where("waybills", whose)) {
            int st = I(w, "status");
            boolean in = tab == 0 || (tab == 1 && st == 10) || (tab == 2 && st / 10 == 2)
                    || (tab == 3 && st / 10 == 3);
            JsonObject v = view(w);
            if (in && (search == null || (S(v, "orderNo") + S(v, "originName") + S(v, "targetName") + S(v, "originRegionName")
                    + S(v, "targetRegionName") + S(v, "cargoCatgName") + S(v, "transporterName")).contains(search))) rows.add(v);
        }
        return rows;
    }

    private boolean invitedBy(JsonObject w, JsonObject me) {
        JsonObject carrier = store.user(L(w, "carrierId"));
        return carrier != null && L(carrier, "inviterId") == L(me, "id");
    }

    static void timeline(Store store, long waybillId, int status, String content) {
        store.table("timelines").add(o("id", store.newId(), "waybillId", waybillId, "status", status, "statuStr", STATUS.get(status),
                "statuStr2", STEP.get(status), "content", content, "createTime", now()));
    }

    /** Newest first. */
    private List<JsonObject> timelines(long waybillId) {
        List<JsonObject> out = where("timelines", t -> L(t, "waybillId") == waybillId);
        out.sort((a, b) -> S(b, "createTime").compareTo(S(a, "createTime")));
        return out;
    }

    private void setStatus(JsonObject w, int status, String content) {
        w.addProperty("status", status);
        w.addProperty("updateTime", now());
        timeline(store, L(w, "id"), status, content);
    }

    /** The amounts for a loaded weight and an optional coupon (CrirWaybillsFreightResult). */
    private JsonObject amounts(JsonObject w, double weight, JsonObject coupon) {
        double perTon = D(w, "estimateFreightPerTon") > 0 ? D(w, "estimateFreightPerTon") : D(w, "freightPerTon");
        double freight = money(perTon * weight);
        double fee = I(w, "serviceFeeComputeMode") == 2 ? (has(w, "serviceFeeFixed") ? D(w, "serviceFeeFixed") : D(w, "serviceFeeTotalAmount"))
                : freight * D(w, "serviceFeePct") / 100;
        double off = 0;
        if (coupon != null) {
            JsonObject c = coupon.getAsJsonObject("category");
            if (freight < D(c, "minConsumeAmount")) throw fail("运费未达到该优惠券的使用门槛");
            int type = I(c, "couponType");
            off = type == 1 ? fee : type == 2 ? D(c, "amount") : Math.min(fee * D(c, "percent") / 100, D(c, "maxAmount"));
            off = Math.min(off, fee);
        }
        double feeLeft = money(fee - off);
        return o("weight", weight, "freightTotalAmount", freight, "serviceFeeTotalAmount", feeLeft, "couponAmount", money(off),
                "totalAmount", money(freight - feeLeft), "freightDepositAmount", D(w, "freightDepositAmount"),
                "freightRemainingAmount", money(freight - D(w, "freightDepositAmount")));
    }

    private void checkWeight(JsonObject w, double weight) {
        if (I(w, "freightCalcMode") == 2 ? (weight < 1 || weight > 10000) : (weight < 300 || weight > 9000)) {
            throw fail(I(w, "freightCalcMode") == 2 ? "箱数应在 1-10000 之间" : "装货重量应在 300-9000 吨之间");
        }
    }

    /** The user's unused coupon (status 0), or the one this waybill already holds. */
    private JsonObject coupon(JsonObject user, JsonObject w, String id) {
        if (id == null || id.equals("0") || id.equals("-1")) return null;
        JsonObject c = store.find("couponItems", Long.parseLong(id));
        if (c == null || L(c, "userId") != L(user, "id") || (I(c, "status") != 0 && L(w, "couponItemId") != L(c, "id"))) {
            throw fail("优惠券不可用");
        }
        return c;
    }

    private Object freight(StubServer.Req r) {
        JsonObject w = waybill(r);
        double weight = Double.parseDouble(r.q("weight") == null ? "0" : r.q("weight"));
        checkWeight(w, weight);
        return amounts(w, weight, coupon(r.user, w, r.q("couponItemId")));
    }

    /** Loading ticket: multipart upload at 32/33 (→ 33); the legacy JSON confirm at 33 changes nothing. */
    private Object loading(StubServer.Req r) {
        JsonObject w = waybill(r);
        String type = r.header("Content-Type");
        if (type == null || !type.startsWith("multipart/")) {
            if (I(w, "status") != 33) throw fail("当前运单状态不能确认磅单");
            return null;
        }
        if (I(w, "status") != 32 && I(w, "status") != 33) throw fail("当前运单状态不能上传磅单");
        r.multipart(store);
        double weight;
        try { weight = Double.parseDouble(r.form.get("weight")); } catch (RuntimeException e) { throw fail("请输入装货重量"); }
        checkWeight(w, weight);
        List<String> photos = r.fileUrls("loadingEvidenceFiles", store.baseUrl);
        if (photos.isEmpty()) throw fail("请上传磅单照片");
        JsonObject coupon = coupon(r.user, w, r.form.get("couponItemId"));
        if (I(w, "serviceFeeComputeMode") == 2 && !has(w, "serviceFeeFixed")) w.addProperty("serviceFeeFixed", D(w, "serviceFeeTotalAmount"));
        JsonObject a = amounts(w, weight, coupon);
        JsonObject old = has(w, "couponItemId") ? store.find("couponItems", L(w, "couponItemId")) : null;
        if (old != null && old != coupon) old.addProperty("status", 0);
        if (coupon != null) {
            coupon.addProperty("status", 1);
            w.addProperty("couponItemId", L(coupon, "id"));
            w.addProperty("couponCatgName", S(coupon.getAsJsonObject("category"), "name"));
            w.addProperty("couponItemRealAmount", D(a, "couponAmount"));
        } else {
            for (String k : new String[]{"couponItemId", "couponCatgName", "couponItemRealAmount"}) w.remove(k);
        }
        for (String k : new String[]{"weight", "freightTotalAmount", "serviceFeeTotalAmount", "totalAmount", "freightRemainingAmount"}) w.add(k, a.get(k));
        w.add("loadingEvidences", json(photos));
        setStatus(w, 33, I(w, "status") == 33 ? "船东修改磅单，装货 " + weight : "船东上传磅单，装货 " + weight);
        return null;
    }

    private Object unloading(StubServer.Req r) {
        JsonObject w = waybill(r);
        if (I(w, "status") != 35) throw fail("当前运单状态不能确认卸货");
        r.multipart(store);
        List<String> videos = r.fileUrls("unloadingEvidenceFiles", store.baseUrl);
        if (videos.isEmpty()) throw fail("请上传卸货视频");
        w.add("unloadingEvidences", json(videos));
        w.addProperty("unloadingTime", now());
        setStatus(w, 36, "船东已卸货，等待货主确认");
        return null;
    }

    private Object cancel(StubServer.Req r) {
        JsonObject w = waybill(r);
        JsonObject b = r.json();
        if (!CANCELLABLE.contains(I(w, "status"))) throw fail("当前运单状态不能取消");
        if (!has(b, "cancelReasons") || b.getAsJsonArray("cancelReasons").size() == 0) throw fail("请选择取消原因");
        w.add("cancelReasons", b.get("cancelReasons"));
        w.addProperty("endTime", now());
        JsonObject ship = store.find("ships", L(w, "transporterId"));
        if (ship != null) ship.addProperty("idle", 1);
        JsonObject coupon = has(w, "couponItemId") ? store.find("couponItems", L(w, "couponItemId")) : null;
        if (coupon != null) coupon.addProperty("status", 0);
        setStatus(w, 24, "船东取消运单");
        return null;
    }

    private Object comment(StubServer.Req r) {
        JsonObject w = waybill(r);
        JsonObject b = r.json();
        if (I(w, "status") != 10 || I(w, "crirCommented") == 1) throw fail("该运单不能评价");
        double stars = D(b, "starRatingNum");
        if (stars < 1 || stars > 5) throw fail("请选择评分");
        if (empty(S(b, "content")) || S(b, "content").length() > 80) throw fail("评价内容为 1-80 个字");
        if (!has(b, "tags") || b.getAsJsonArray("tags").size() == 0) throw fail("请选择评价标签");
        store.table("waybillComments").add(o("id", store.newId(), "waybillId", L(w, "id"), "userId", L(r.user, "id"),
                "consignorId", L(w, "consignorId"), "starRatingNum", stars, "content", S(b, "content"), "tags", b.get("tags"),
                "anonymous", I(b, "anonymous"), "createTime", now()));
        w.addProperty("crirCommented", 1);
        return null;
    }

    private Object myComment(StubServer.Req r) {
        long id = r.id("id");
        JsonObject w = store.find("waybills", id);
        if (w == null || (L(w, "carrierId") != L(r.user, "id") && !invitedBy(w, r.user))) throw fail("运单不存在");
        for (JsonObject c : store.table("waybillComments")) {
            if (L(c, "waybillId") == id) return pick(c, "id", "starRatingNum", "content", "tags", "anonymous", "createTime");
        }
        throw fail("暂无评价");
    }

    private Object cancelReasons(StubServer.Req r) {
        String type = r.q("cancelType") == null ? "order" : r.q("cancelType");
        JsonObject all = store.seed.getAsJsonObject("cancelReasons");
        return all.has(type) ? all.get(type) : new JsonArray();
    }

    private Object commentsAboutMe(StubServer.Req r) {
        List<JsonObject> rows = where("comments", c -> L(c, "carrierId") == L(r.user, "id"));
        rows.replaceAll(c -> {
            JsonObject v = c.deepCopy();
            v.add("consignor", pick(store.find("consignors", L(c, "consignorId")), "id", "avatar", "nickname"));
            return v;
        });
        return page(rows, r);
    }

    private Object promotedOrder(StubServer.Req r) {
        JsonObject w = store.find("waybills", r.id("id"));
        if (w == null || !invitedBy(w, r.user)) throw fail("运单不存在");
        JsonObject v = view(w);
        v.add("carrier", pick(store.user(L(w, "carrierId")), "id", "avatar", "nickname", "mobile", "starRating"));
        v.add("timelines", json(timelines(L(w, "id"))));
        return v;
    }

    private Object booking(StubServer.Req r) {
        String id = r.q("cwOrderId");
        if (id == null) throw fail("运单不存在");
        JsonObject w = owned("waybills", Long.parseLong(id), "carrierId", r.user, 421400, "运单不存在");
        for (JsonObject b : store.table("wharfBookings")) if (L(b, "waybillId") == L(w, "id")) return b;
        return null;
    }

    /** Wharf booking progress by the carrier: 0 booked → 1 passage → 2 arrived. */
    private Object wharfStep(StubServer.Req r, int from, int to, String desc) {
        JsonObject b = store.find("wharfBookings", r.id("wharfOrderId"));
        JsonObject w = b == null ? null : store.find("waybills", L(b, "waybillId"));
        if (w == null || L(w, "carrierId") != L(r.user, "id")) throw fail("码头预约不存在");
        if (I(b, "orderStatusValue") != from) throw fail("当前预约状态不能进行此操作");
        b.addProperty("orderStatusValue", to);
        b.addProperty("orderStatusDesc", desc);
        if (to == 1) b.addProperty("fleetPassageSn", "TX" + L(b, "id"));
        timeline(store, L(w, "id"), I(w, "status"), to == 1 ? "船舶前往 " + S(b, "wharfName") : "船舶已到达 " + S(b, "wharfName"));
        return null;
    }

    private JsonObject position(String mmsi) {
        for (JsonObject p : store.table("shipPositions")) if (mmsi.equals(S(p, "mmsi"))) return p;
        return null;
    }

    private Object shipLatest(StubServer.Req r) {
        JsonObject p = position(r.params.get("shipId"));
        List<JsonObject> out = new ArrayList<>();
        if (p != null) out.add(pick(p, "mmsi", "lat", "lon", "hdg", "sog", "lastTime"));
        return out;
    }

    private Object shipTrack(StubServer.Req r) {
        JsonObject p = position(r.params.get("shipId"));
        return p == null ? new JsonArray() : p.get("track");
    }
}
