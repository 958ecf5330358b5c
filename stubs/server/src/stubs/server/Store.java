/*
 * In-memory state of the backend stand-in (stubs/server): tables of JSON objects loaded from the
 * seed file, plus the tokens, SMS codes and uploaded files of this run.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Store {
    final String baseUrl;
    /** Seed objects that are not tables (app version, fee rules, …). */
    final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 100000;

    Store(String seedPath, String baseUrl) {
        this.baseUrl = baseUrl;
        String text;
        try {
            text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed data not found: " + seedPath, e);
        }
        seed = StubServer.GSON.fromJson(text.replace("{base}", baseUrl), JsonObject.class);
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) if (row.isJsonObject()) rows.add(row.getAsJsonObject());
            tables.put(e.getKey(), rows);
        }
        // Relative dates in the seed ("daysAgo") become real dates of this run.
        for (JsonObject stat : table("platformStats")) {
            long day = System.currentTimeMillis() - stat.get("daysAgo").getAsLong() * 86400000L;
            stat.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(day)));
        }
    }

    /** A table of the seed (created empty when the seed has none). */
    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, long id) {
        for (JsonObject o : table(table)) if (o.has("id") && o.get("id").getAsLong() == id) return o;
        return null;
    }

    JsonObject user(long id) { return find("users", id); }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : table("users")) if (u.get("mobile").getAsString().equals(mobile)) return u;
        return null;
    }

    long newId() { return ++nextId; }

    String newToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** Keeps an uploaded file; answers the name it is served under (files/&lt;name&gt;). */
    String saveFile(String fileName, byte[] content) {
        String name = newId() + "_" + fileName.replaceAll("[^\\w.\\-]", "_");
        files.put(name, content);
        return name;
    }
}
