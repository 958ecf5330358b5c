/*
 * Backend stand-in (stubs/server): wallet balances and payment password, bank cards, recharge (a
 * payment gateway stand-in: orders stay unpaid), withdrawal, trade records and coupons.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class WalletApi extends Api {
    WalletApi(StubServer s) {
        super(s);
        s.on("GET", "wallet/account", r -> account(r.user));
        s.on("GET", "wallet/password", r -> { walletPassword(r.user); return null; });
        s.on("POST", "wallet/password", this::setPassword);
        s.on("PUT", "wallet/password", this::modifyPassword);
        s.on("POST", "wallet/password/check", r -> { checkPassword(r.user, S(r.json(), "password")); return null; });
        s.on("GET", "wallet/banks", r -> store.table("banks"));
        s.on("GET", "wallet/bank-card/{cardNo}", this::cardBank);
        s.on("GET", "wallet/bank-cards", r -> cards(r.user));
        s.on("POST", "wallet/bank-cards", this::addCard);
        s.on("DELETE", "wallet/bank-cards/{id}", this::deleteCard);
        s.on("GET", "wallet/recharge-amounts", r -> store.table("rechargeAmounts"));
        s.on("POST", "wallet/recharge", this::recharge);
        s.on("GET", "wallet/trade-records", r -> page(where("tradeRecords", t -> L(t, "userId") == L(r.user, "id")), r));
        s.on("GET", "wallet/trade-records/{id}", r -> owned("tradeRecords", r.id("id"), "userId", r.user, 421400, "交易记录不存在"));
        s.on("GET", "wallet/withdrawal/charge", r -> charge(amount(r.q("applyAmount"))));
        s.on("POST", "wallet/withdrawal/apply", this::withdraw);
        s.on("GET", "wallet/coupon-catgs", this::couponCatgs);
        s.on("POST", "wallet/coupon-items", this::claimCoupon);
        s.on("GET", "wallet/coupon-items", this::couponItems);
        s.on("GET", "wallet/coupon-items/new-user/check", r -> newUserGift(r.user) == null);
        s.on("GET", "crir/coupons", this::crirCoupons);
        s.on("POST", "crir/coupons/{id}/exchange", this::exchange);
    }

    /** Balances: available = real + gift + subsidy; total adds the frozen part. */
    private static JsonObject account(JsonObject u) {
        double avail = D(u, "realBalance") + D(u, "giftBalance") + D(u, "subsidyBalance");
        return o("totalBalance", money(avail + D(u, "frozenBalance")), "availBalance", money(avail),
                "withdrawalBalance", D(u, "withdrawalBalance"), "subsidyBalance", D(u, "subsidyBalance"),
                "realBalance", D(u, "realBalance"), "giftBalance", D(u, "giftBalance"), "frozenBalance", D(u, "frozenBalance"));
    }

    private static String walletPassword(JsonObject user) {
        if (!has(user, "walletPassword")) throw fail(421436, "请先设置支付密码");
        return S(user, "walletPassword");
    }

    private static void checkPassword(JsonObject user, String password) {
        if (!walletPassword(user).equals(password)) throw fail("支付密码错误");
    }

    private static String sixDigits(String password) {
        if (password == null || !password.matches("\\d{6}")) throw fail("支付密码为 6 位数字");
        return password;
    }

    private Object setPassword(StubServer.Req r) {
        JsonObject b = body(r, "mobile", "password", "captcha");
        if (!S(b, "mobile").equals(S(r.user, "mobile"))) throw fail("手机号与账号不符");
        sixDigits(S(b, "password"));
        useCaptcha(S(b, "mobile"), S(b, "captcha"));
        r.user.addProperty("walletPassword", S(b, "password"));
        return null;
    }

    private Object modifyPassword(StubServer.Req r) {
        JsonObject b = body(r, "oldPassword", "newPassword");
        checkPassword(r.user, S(b, "oldPassword"));
        if (sixDigits(S(b, "newPassword")).equals(S(b, "oldPassword"))) throw fail("新密码不能与原密码相同");
        r.user.addProperty("walletPassword", S(b, "newPassword"));
        return null;
    }

    private List<JsonObject> cards(JsonObject user) {
        List<JsonObject> out = where("bankCards", c -> L(c, "userId") == L(user, "id"));
        out.replaceAll(c -> pick(c, "id", "bankId", "bankName", "bankLogo", "cardNo", "cardHolder"));
        return out;
    }

    private boolean bound(String cardNo) {
        return !where("bankCards", c -> cardNo.equals(S(c, "cardNo"))).isEmpty();
    }

    /** Bank by the card's BIN; null data when the card isn't supported; 421445 when already bound. */
    private Object cardBank(StubServer.Req r) {
        String cardNo = r.params.get("cardNo").replaceAll("\\s", "");
        if (bound(cardNo)) throw fail(421445, "该银行卡已绑定");
        for (JsonObject bin : store.table("cardBins")) {
            if (cardNo.startsWith(S(bin, "bin"))) {
                JsonObject bank = store.find("banks", L(bin, "bankId"));
                return o("bankId", L(bank, "id"), "bankName", S(bank, "name"), "bankLogo", S(bank, "logo"), "cardNo", cardNo);
            }
        }
        return null;
    }

    private Object addCard(StubServer.Req r) {
        JsonObject b = body(r, "bankId", "cardHolder", "cardNo", "idCardNo", "password");
        checkPassword(r.user, S(b, "password"));
        if (I(r.user, "auditStatus") != 1) throw fail(421460, "请先完成实名认证");
        if (!S(b, "cardHolder").equals(S(r.user, "realname")) || !S(b, "idCardNo").equalsIgnoreCase(S(r.user, "idCardNo"))) {
            throw fail("持卡人信息与实名信息不符");
        }
        String cardNo = S(b, "cardNo").replaceAll("\\s", "");
        if (!cardNo.matches("\\d{14,19}")) throw fail("银行卡号不正确");
        if (bound(cardNo)) throw fail(421445, "该银行卡已绑定");
        JsonObject bank = store.find("banks", L(b, "bankId"));
        if (bank == null) throw fail("请选择开户银行");
        store.table("bankCards").add(o("id", store.newId(), "userId", L(r.user, "id"), "bankId", L(bank, "id"),
                "bankName", S(bank, "name"), "bankLogo", S(bank, "logo"), "cardNo", cardNo, "cardHolder", S(b, "cardHolder"),
                "idCardNo", S(b, "idCardNo"), "createTime", now()));
        return null;
    }

    private Object deleteCard(StubServer.Req r) {
        JsonObject card = owned("bankCards", r.id("id"), "userId", r.user, 421400, "银行卡不存在");
        checkPassword(r.user, S(r.json(), "password"));
        store.table("bankCards").remove(card);
        return null;
    }

    /** Creates the recharge order; payment itself is a gateway not here, so the order stays unpaid. */
    private Object recharge(StubServer.Req r) {
        JsonObject b = r.json();
        if (D(b, "amount") <= 0) throw fail("请选择充值金额");
        if (!"weixin".equals(S(b, "payMode")) && !"alipay".equals(S(b, "payMode"))) throw fail("请选择支付方式");
        store.table("recharges").add(o("id", store.newId(), "userId", L(r.user, "id"), "amount", D(b, "amount"),
                "payMode", S(b, "payMode"), "payStatus", 12, "createTime", now()));
        return null;
    }

    private static double amount(String s) {
        double a;
        try { a = Double.parseDouble(s); } catch (RuntimeException e) { throw fail("请输入提现金额"); }
        if (a < 10 || a >= 50000) throw fail("单笔提现金额为 10-50000 元");
        return a;
    }

    /** The withdrawal fee by the seed's rule: rate of the amount within min..max. */
    private JsonObject charge(double amount) {
        JsonObject rule = store.seed.getAsJsonObject("withdrawalFee");
        double fee = Math.min(D(rule, "max"), Math.max(D(rule, "min"), amount * D(rule, "rate")));
        return o("applyAmount", amount, "chargeAmount", money(fee));
    }

    private Object withdraw(StubServer.Req r) {
        JsonObject b = r.json();
        checkPassword(r.user, S(b, "password"));
        double amount = amount(S(b, "amount"));
        if (amount > D(r.user, "withdrawalBalance")) throw fail("超出可提现余额");
        JsonObject card = owned("bankCards", L(b, "bankCardId"), "userId", r.user, 421400, "请选择银行卡");
        double fee = D(charge(amount), "chargeAmount");
        add(r.user, "withdrawalBalance", -amount);
        add(r.user, "realBalance", -amount);
        add(r.user, "frozenBalance", amount);
        String cardNo = S(card, "cardNo");
        trade(r.user, 21, "银行卡", "提现", -amount, 3, 0, fee, "提现到" + S(card, "bankName") + "(" + cardNo.substring(cardNo.length() - 4) + ")");
        return null;
    }

    private boolean received(JsonObject user, long catgId) {
        return !where("couponItems", c -> L(c, "userId") == L(user, "id") && L(c, "couponCatgId") == catgId).isEmpty();
    }

    private Object couponCatgs(StubServer.Req r) {
        List<JsonObject> categories = new ArrayList<>();
        int got = 0;
        for (JsonObject c : store.table("couponCatgs")) {
            JsonObject v = c.deepCopy();
            boolean received = received(r.user, L(c, "id"));
            v.addProperty("received", received);
            if (received) got++;
            categories.add(v);
        }
        return o("countStat", o("total", categories.size(), "receivedTotal", got), "categories", categories,
                "promoShare", store.seed.get("promoShare"));
    }

    /** Claim: the category's receiveLimit (1 new user, 2 real-name, 3 approved ship, 4 first finished order). */
    private Object claimCoupon(StubServer.Req r) {
        JsonObject catg = store.find("couponCatgs", L(r.json(), "couponCatgId"));
        if (catg == null || I(catg, "status") != 1) throw fail("优惠券不存在");
        if (received(r.user, L(catg, "id"))) throw fail("已经领取");
        long me = L(r.user, "id");
        switch (I(catg, "receiveLimit")) {
            case 1:
                if (!where("waybills", w -> L(w, "carrierId") == me).isEmpty()) throw fail("仅限新用户领取");
                break;
            case 2:
                if (I(r.user, "auditStatus") != 1) throw fail(421460, "实名认证后才能领取");
                break;
            case 3:
                if (where("ships", sh -> L(sh, "userId") == me && I(sh, "auditStatus") == 1).isEmpty()) throw fail(421430, "船舶认证后才能领取");
                break;
            case 4:
                if (where("waybills", w -> L(w, "carrierId") == me && I(w, "status") == 10).isEmpty()) throw fail(421466, "完成首单后才能领取，快去抢单吧");
                break;
            default:
        }
        long expires = System.currentTimeMillis() + I(catg, "expiredIn") * 86400000L;
        store.table("couponItems").add(o("id", store.newId(), "userId", me, "couponCatgId", L(catg, "id"), "status", 0,
                "expiredTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expires)),
                "createTime", now(), "category", catg.deepCopy()));
        return null;
    }

    /** The user's coupons by status: 0 unused, 1 used, 2 expired. */
    private Object couponItems(StubServer.Req r) {
        int status = r.qInt("status", 0);
        List<JsonObject> rows = where("couponItems", c -> L(c, "userId") == L(r.user, "id") && I(c, "status") == status);
        rows.replaceAll(c -> pick(c, "id", "couponCatgId", "status", "expiredTime", "createTime", "category"));
        return page(rows, r);
    }

    private JsonObject newUserGift(JsonObject user) {
        if (!where("waybills", w -> L(w, "carrierId") == L(user, "id")).isEmpty()) return null;
        for (JsonObject c : store.table("couponCatgs")) if (I(c, "receiveLimit") == 1 && !received(user, L(c, "id"))) return c;
        return null;
    }

    /** Red packets by tab: 0 to use (status 0), 1 used (1), 2 invalid (21 expired, 22 void). */
    private Object crirCoupons(StubServer.Req r) {
        int tab = r.qInt("status", 0);
        List<JsonObject> rows = where("crirCoupons", c -> L(c, "userId") == L(r.user, "id")
                && (tab == 2 ? I(c, "status") >= 20 : I(c, "status") == tab));
        return page(rows, r);
    }

    /** Exchange a red packet for wallet cash once its order is finished: flag 1 done, 2 already. */
    private Object exchange(StubServer.Req r) {
        JsonObject c = owned("crirCoupons", r.id("id"), "userId", r.user, 421400, "红包不存在");
        if (I(c, "status") == 1) return o("exchangeTime", S(c, "exchangeTime"), "exchangeFlag", 2);
        if (I(c, "status") != 0) throw fail("红包已失效");
        if (I(c, "orderFinished") != 1) throw fail("订单完成后才能兑换");
        c.addProperty("status", 1);
        c.addProperty("exchangeTime", now());
        add(r.user, "realBalance", D(c, "realAmount"));
        add(r.user, "withdrawalBalance", D(c, "realAmount"));
        trade(r.user, 31, "钱包余额", "红包兑换", D(c, "realAmount"), 1, L(c, "orderId"), 0, S(c, "name"));
        return o("exchangeTime", S(c, "exchangeTime"), "exchangeFlag", 1);
    }
}
