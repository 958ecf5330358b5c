/*
 * Backend stand-in (stubs/server): SMS codes, logins, passwords, profile, real-name and enterprise
 * verification, feedback and promotion (invitation) endpoints.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

class AccountApi extends Api {
    private final Random random = new Random();

    AccountApi(StubServer s) {
        super(s);
        s.open("POST", "cfg/mobile/captcha", this::sendCaptcha);
        s.open("GET", "cfg/mobile/captcha", r -> { checkCaptcha(r.q("mobile"), r.q("captcha")); return null; });
        s.open("POST", "user/login/mobile", this::loginMobile);
        s.open("POST", "user/login/username", this::loginUserName);
        s.open("POST", "user/password", this::resetPassword);
        s.on("POST", "user/profile/password", this::setPassword);
        s.on("PUT", "user/profile/password", this::modifyPassword);
        s.on("POST", "user/logout", this::logout);
        s.on("GET", "user/profile/carrier", r -> profile(r.user));
        s.on("GET", "user/sys-avatars", r -> store.table("sysAvatars"));
        s.on("PUT", "user/profile/carrier/avatar", this::avatar);
        s.on("PUT", "user/profile/carrier/nickname", this::nickname);
        s.on("PUT", "user/profile/gender", this::gender);
        s.on("PUT", "user/profile/mobile", this::mobile);
        s.on("PUT", "user/profile/carrier/transport-org", this::transportOrg);
        s.on("GET", "user/profile/identification", this::identificationState);
        s.on("PUT", "user/profile/identification", this::identification);
        s.on("GET", "user/transport-orgs/check", r -> checkOrgName(r.q("name")));
        s.on("GET", "user/transport-orgs/{id}", this::org);
        s.on("GET", "user/transport-orgs", r -> where("transportOrgs", o -> I(o, "auditStatus") == 1));
        s.on("POST", "user/transport-orgs", this::addOrg);
        s.on("POST", "cfg/feedbacks", this::feedback);
        s.on("GET", "user/profile/promo-code", r -> S(r.user, "promoCode"));
        s.on("GET", "user/profile/integral-logs", r -> page(where("integralLogs", o -> L(o, "userId") == L(r.user, "id")), r));
        s.on("GET", "user/promoter/check", r -> I(r.user, "promoter"));
        s.on("GET", "user/promoter/promo", r -> I(r.user, "promoter") == 1 ? S(store.seed, "promoUrl") + "?inviteCode=" + S(r.user, "promoCode") : null);
        s.on("GET", "user/promotion-stat/count", this::promotionCount);
        s.on("GET", "user/promotions", this::promotions);
    }

    private Object sendCaptcha(StubServer.Req r) {
        String mobile = S(body(r, "mobile"), "mobile");
        if (!mobile.matches("1\\d{10}")) throw fail("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        store.captchas.put(mobile, code);
        // The code goes only to this server's console and is never sent as a text message, so a
        // tester reads it there before logging in or resetting a password.
        System.out.println("[stub-server] SMS to " + mobile + ": 验证码 " + code);
        return null;
    }

    private JsonObject loginAnswer(JsonObject user) {
        return o("token", store.newToken(L(user, "id")), "id", L(user, "id"), "setPassword", has(user, "password") ? 2 : 1);
    }

    /** SMS login; a mobile seen for the first time becomes a new carrier without a password. */
    private Object loginMobile(StubServer.Req r) {
        JsonObject b = body(r, "mobile", "captcha");
        useCaptcha(S(b, "mobile"), S(b, "captcha"));
        JsonObject user = store.userByMobile(S(b, "mobile"));
        if (user == null) {
            long id = store.newId();
            user = o("id", id, "mobile", S(b, "mobile"), "username", S(b, "mobile"), "nickname", "船东" + S(b, "mobile").substring(7),
                    "avatar", null, "gender", 0, "auditStatus", 2, "userType", 2, "status", 1, "starRating", 5,
                    "orderReceivedNum", 0, "createTime", now(), "promoter", 2, "promoCode", "C" + id, "protectActivity", false);
            store.table("users").add(user);
        }
        return loginAnswer(user);
    }

    private Object loginUserName(StubServer.Req r) {
        JsonObject b = body(r, "username", "password");
        JsonObject user = store.userByMobile(S(b, "username"));
        if (user == null) throw fail(421404, "用户尚未注册，请使用验证码登录");
        if (!S(b, "password").equals(S(user, "password"))) throw fail("用户名或密码错误");
        return loginAnswer(user);
    }

    private Object resetPassword(StubServer.Req r) {
        JsonObject b = body(r, "mobile", "captcha", "password");
        JsonObject user = store.userByMobile(S(b, "mobile"));
        if (user == null) throw fail(421404, "用户尚未注册，请先注册");
        if (S(b, "password").length() < 6) throw fail("密码至少 6 位");
        useCaptcha(S(b, "mobile"), S(b, "captcha"));
        user.addProperty("password", S(b, "password"));
        return null;
    }

    private Object setPassword(StubServer.Req r) {
        String password = S(body(r, "password"), "password");
        if (password.length() < 6) throw fail("密码至少 6 位");
        r.user.addProperty("password", password);
        return null;
    }

    private Object modifyPassword(StubServer.Req r) {
        JsonObject b = body(r, "oldPassword", "newPassword");
        if (!S(b, "oldPassword").equals(S(r.user, "password"))) throw fail("原密码错误");
        if (S(b, "newPassword").length() < 6) throw fail("密码至少 6 位");
        if (S(b, "newPassword").equals(S(b, "oldPassword"))) throw fail("新密码不能与原密码相同");
        r.user.addProperty("password", S(b, "newPassword"));
        return null;
    }

    private Object logout(StubServer.Req r) {
        store.tokens.remove(r.header("Token"));
        return null;
    }

    static JsonObject profile(JsonObject user) {
        JsonObject p = pick(user, "id", "username", "email", "mobile", "gender", "usernameRevised", "realname", "idCardNo",
                "userType", "status", "auditStatus", "nickname", "avatar", "starRating", "orderReceivedNum",
                "transportOrgId", "transportOrgName", "createTime");
        // ProfileResult reads auditStatus as a two-digit code and keeps its tens, as identification does
        p.addProperty("auditStatus", I(user, "auditStatus") * 10);
        return p;
    }

    private Object avatar(StubServer.Req r) {
        String path = S(body(r, "path"), "path");
        for (JsonObject a : store.table("sysAvatars")) {
            if (path.equals(S(a, "path"))) {
                r.user.addProperty("avatar", S(a, "url"));
                return null;
            }
        }
        throw fail("头像不存在");
    }

    private Object nickname(StubServer.Req r) {
        String nickname = S(body(r, "nickname"), "nickname").trim();
        if (nickname.length() > 20) throw fail("昵称不能超过 20 个字");
        r.user.addProperty("nickname", nickname);
        return null;
    }

    private Object gender(StubServer.Req r) {
        int gender = I(body(r, "gender"), "gender");
        if (gender != 1 && gender != 2) throw fail("性别参数错误");
        r.user.addProperty("gender", gender);
        return null;
    }

    private Object mobile(StubServer.Req r) {
        JsonObject b = body(r, "oldMobile", "oldCaptcha", "newMobile", "newCaptcha");
        if (!S(b, "oldMobile").equals(S(r.user, "mobile"))) throw fail("原手机号不正确");
        if (!S(b, "newMobile").matches("1\\d{10}")) throw fail("手机号格式不正确");
        if (store.userByMobile(S(b, "newMobile")) != null) throw fail("该手机号已被注册");
        checkCaptcha(S(b, "oldMobile"), S(b, "oldCaptcha"));
        checkCaptcha(S(b, "newMobile"), S(b, "newCaptcha"));
        useCaptcha(S(b, "oldMobile"), S(b, "oldCaptcha"));
        useCaptcha(S(b, "newMobile"), S(b, "newCaptcha"));
        r.user.addProperty("mobile", S(b, "newMobile"));
        r.user.addProperty("username", S(b, "newMobile"));
        return null;
    }

    private Object transportOrg(StubServer.Req r) {
        JsonObject org = store.find("transportOrgs", L(body(r, "transportOrgId"), "transportOrgId"));
        if (org == null || I(org, "auditStatus") != 1) throw fail("公司不存在");
        r.user.addProperty("transportOrgId", String.valueOf(L(org, "id")));
        r.user.addProperty("transportOrgName", S(org, "name"));
        return null;
    }

    /** The audit state in this endpoint's two-digit form: the app reads the tens (10 passed, 20 none, 30 pending, 40 rejected). */
    private Object identificationState(StubServer.Req r) {
        JsonObject p = pick(r.user, "auditStatus", "auditRemark");
        p.addProperty("auditStatus", I(r.user, "auditStatus") * 10);
        return p;
    }

    /** Real-name submission: kept, and pending the platform's audit (auditStatus 3). */
    private Object identification(StubServer.Req r) {
        r.multipart(store);
        String realname = r.form.get("realname"), idCardNo = r.form.get("idCardNo");
        if (empty(realname)) throw fail("请输入真实姓名");
        if (idCardNo == null || !idCardNo.matches("\\d{17}[\\dXx]")) throw fail("身份证号码格式不正确");
        if (r.fileUrls("idCardPhotos", store.baseUrl).size() < 2) throw fail("请上传身份证正反面照片");
        if (I(r.user, "auditStatus") == 1 || I(r.user, "auditStatus") == 3) throw fail("实名信息已提交，无需重复认证");
        r.user.addProperty("realname", realname.trim());
        r.user.addProperty("idCardNo", idCardNo.toUpperCase());
        r.user.add("idCardPhotos", json(r.fileUrls("idCardPhotos", store.baseUrl)));
        r.user.addProperty("auditStatus", 3);
        r.user.addProperty("auditRemark", "");
        return null;
    }

    private Object checkOrgName(String name) {
        if (empty(name) || name.trim().length() < 4) throw fail(421411, "企业名称不正确");
        for (JsonObject org : store.table("transportOrgs")) {
            if (name.trim().equals(S(org, "name"))) throw fail(421411, "该企业已认证，请联系企业管理员");
        }
        return null;
    }

    /** The user's own organisation (AuthEnterpriseInfoResult), with its audit state in words. */
    private Object org(StubServer.Req r) {
        JsonObject org = store.find("transportOrgs", r.id("id"));
        if (org == null || !String.valueOf(L(org, "id")).equals(S(r.user, "transportOrgId"))) throw fail("企业不存在");
        JsonObject v = pick(org, "id", "name", "contact", "phone", "licensePhotos");
        v.addProperty("auditStatuStr", I(org, "auditStatus") == 1 ? "企业认证通过" : I(org, "auditStatus") == 3 ? "企业认证审核中" : "企业认证未通过");
        return v;
    }

    /** Enterprise submission: kept pending audit (auditStatus 3) and tied to the user. */
    private Object addOrg(StubServer.Req r) {
        r.multipart(store);
        checkOrgName(r.form.get("name"));
        if (empty(r.form.get("contact")) || empty(r.form.get("phone"))) throw fail("请填写联系人和联系电话");
        List<String> photos = r.fileUrls("licensePhotos", store.baseUrl);
        if (photos.isEmpty()) throw fail("请上传营业执照");
        long id = store.newId();
        store.table("transportOrgs").add(o("id", id, "name", r.form.get("name").trim(), "contact", r.form.get("contact"),
                "phone", r.form.get("phone"), "licensePhotos", photos, "auditStatus", 3, "userId", L(r.user, "id")));
        r.user.addProperty("transportOrgId", String.valueOf(id));
        r.user.addProperty("transportOrgName", r.form.get("name").trim());
        return null;
    }

    private Object feedback(StubServer.Req r) {
        JsonObject b = body(r, "mobile", "content");
        if (!S(b, "mobile").matches("1\\d{10}")) throw fail("手机号格式不正确");
        b.addProperty("id", store.newId());
        b.addProperty("userId", L(r.user, "id"));
        b.addProperty("createTime", now());
        store.table("feedbacks").add(b);
        return null;
    }

    private List<JsonObject> invitees(JsonObject user) {
        return where("users", u -> L(u, "inviterId") == L(user, "id"));
    }

    private Object promotionCount(StubServer.Req r) {
        List<JsonObject> all = invitees(r.user);
        int audited = 0;
        for (JsonObject u : all) if (I(u, "auditStatus") == 1) audited++;
        return o("total", all.size(), "auditedTotal", audited);
    }

    /** Invited users (auditStatus 0 = all), searchable by mobile, each with their ships. */
    private Object promotions(StubServer.Req r) {
        int audit = r.qInt("auditStatus", 0);
        String mobile = r.q("mobile");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : invitees(r.user)) {
            if (audit != 0 && I(u, "auditStatus") != audit) continue;
            if (mobile != null && !S(u, "mobile").contains(mobile)) continue;
            JsonObject row = pick(u, "id", "avatar", "nickname", "mobile", "realname", "auditStatus", "createTime");
            JsonArray ships = new JsonArray();
            for (JsonObject ship : where("ships", sh -> L(sh, "userId") == L(u, "id"))) ships.add(ShipApi.view(ship));
            row.add("transporters", ships);
            rows.add(row);
        }
        return page(rows, r);
    }
}
