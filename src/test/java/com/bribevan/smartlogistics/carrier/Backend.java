package com.bribevan.smartlogistics.carrier;

import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: one stand-in server for the whole run, the app pointed at it, and looper waits. */
public final class Backend {
    private static StubServer server;

    private Backend() {}

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("carrier.base.url", server.baseUrl());
        }
        return server;
    }

    /**
     * Lets time pass on the main looper, 20 ms a step, until the condition holds (the server answers
     * on an IO thread, and the screens post delayed work).
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(2); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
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
