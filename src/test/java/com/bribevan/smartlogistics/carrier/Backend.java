package com.bribevan.smartlogistics.carrier;

import android.os.SystemClock;

import androidx.lifecycle.LiveData;

import com.bribevan.smartlogistics.carrier.bean.LoginUserNameAsk;
import com.bribevan.smartlogistics.carrier.bean.LoginUserNameResult;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.carrier.viewmodel.AccountLoginViewModel;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowSystemClock;

import stubs.server.StubServer;


/** Test helper: one stand-in server for the whole run, the app pointed at it, and looper waits. */
public final class Backend {
    private static StubServer server;

    private Backend() {}

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("carrier.base.url", server.baseUrl());
            System.setProperty("carrier.news.url", server.baseUrl());
        }
        return server;
    }

    /**
     * Lets time pass on the main looper, 20 ms a step, until the condition holds (the server answers
     * on an IO thread, and the screens post delayed work).
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            try { Thread.sleep(2); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        Screens.onMain(() -> null);
    }

    /** Lets the given time pass on the main looper while the server answers. */
    public static void pass(long millis) {
        long until = SystemClock.uptimeMillis() + millis;
        waitUntil(() -> SystemClock.uptimeMillis() >= until);
    }

    public static <T> T await(LiveData<T> data) {
        waitUntil(() -> data.getValue() != null);
        return data.getValue();
    }

    /**
     * Logs in by password through the app's AccountLoginViewModel and keeps the token and user id as
     * LoginActivity does, so screens behind the login can be started directly.
     */
    public static String login(String mobile, String password) {
        server();
        AccountLoginViewModel vm = new AccountLoginViewModel();
        LoginUserNameAsk ask = new LoginUserNameAsk();
        ask.setUsername(mobile);
        ask.setPassword(password);
        ask.setClientType("carrier");
        vm.getLoginUserNameResult(ask, headers(null));
        LoginUserNameResult result = await(vm.getLoginUserNameResult());
        if (result.getCode() != 200000) throw new AssertionError(result.getMessage());
        SharedPrefHelper.getInstance().putString("app_token", result.getData().getToken());
        SharedPrefHelper.getInstance().putLong("app_user_id", result.getData().getId());
        SharedPrefHelper.getInstance().putBoolean("isAgreePrivacy101", true);
        return result.getData().getToken();
    }

    /** The seed user: verified, with ships, waybills, wallet and coupons. */
    public static String login() {
        return login("13800000000", "123456");
    }

    /** The headers the screens send: Access-Id, Nonce-Str, Sign, Content-Type and, when given, Token. */
    public static Map<String, String> headers(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", "n0nce");
        map.put("Sign", "sign");
        map.put("Content-Type", "application/json");
        if (token != null) map.put("Token", token);
        return map;
    }
}
