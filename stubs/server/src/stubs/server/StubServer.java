/*
 * Stand-in for the platform's backend (the carrier app's REST server, which can't be had here).
 * Plain Java: the JDK's com.sun.net.httpserver and Gson, in-memory state seeded from
 * stubs/server/seed.json (or the file named by the system property "stub.seed").
 * Every answer is the app's envelope {"code","message","data"}; the Token header must be one this
 * server issued at login (else 421300). SMS codes are printed to System.out. Only the endpoints the
 * app's jobs call are served (shared/JOBS.md, Appendix A).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A handler answers the envelope's data, or throws {@link ApiError}. */
    interface Handler { Object handle(Req r); }

    /** An error answer: the envelope carries this code and message. */
    static class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    private static class Route {
        final String method; final Pattern pattern; final List<String> names; final boolean open; final Handler handler;
        Route(String method, String path, boolean open, Handler handler) {
            this.method = method; this.open = open; this.handler = handler;
            names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            while (m.find()) names.add(m.group(1));
            pattern = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)"));
        }
    }

    private final List<Route> routes = new ArrayList<>();
    final Store store;
    private HttpServer http;
    final String baseUrl;

    private StubServer(String baseUrl) {
        this.baseUrl = baseUrl;
        store = new Store(System.getProperty("stub.seed", "stubs/server/seed.json"), baseUrl);
        new AccountApi(this);
        new HomeApi(this);
        new CargoApi(this);
        new ShipApi(this);
        new OrderApi(this);
        new WalletApi(this);
    }

    /** Starts on 127.0.0.1 at the port (0 = ephemeral). */
    public static StubServer start(int port) {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        StubServer s = new StubServer("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        s.http = http;
        http.createContext("/", s::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        System.out.println("[stub-server] listening on " + s.baseUrl);
        return s;
    }

    public String baseUrl() { return baseUrl; }

    public void stop() { http.stop(0); }

    /** The SMS code last printed to the log for this mobile, or null. */
    public String lastCaptcha(String mobile) {
        synchronized (store) { return store.captchas.get(mobile); }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    /** Registers a route that needs a Token. */
    void on(String method, String path, Handler h) { routes.add(new Route(method, path, false, h)); }

    /** Registers a route the app calls without a login. */
    void open(String method, String path, Handler h) { routes.add(new Route(method, path, true, h)); }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            if (ex.getRequestMethod().equals("GET") && path.startsWith("files/")) {
                sendFile(ex, URLDecoder.decode(path.substring(6), "UTF-8"));
                return;
            }
            Req r = new Req(ex, path, readAll(ex.getRequestBody()));
            JsonObject env = new JsonObject();
            int code = 200000;
            String message = "操作成功";
            try {
                Object data = dispatch(r);
                env.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
            } catch (ApiError e) {
                code = e.code;
                message = e.getMessage();
            } catch (RuntimeException e) {
                System.out.println("[stub-server] " + r.method + " /" + path + " failed: " + e);
                code = 500000;
                message = "服务器错误: " + e;
            }
            env.addProperty("code", code);
            env.addProperty("message", message);
            if (!env.has("data")) env.add("data", JsonNull.INSTANCE);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object dispatch(Req r) {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!route.method.equals(r.method) || !m.matches()) continue;
            for (int i = 0; i < route.names.size(); i++) r.params.put(route.names.get(i), m.group(i + 1));
            synchronized (store) {
                String token = r.header("Token");
                Long userId = token == null ? null : store.tokens.get(token);
                if (userId != null) r.user = store.user(userId);
                if (!route.open && r.user == null) throw new ApiError(421300, "登录已失效，请重新登录");
                return route.handler.handle(r);
            }
        }
        throw new ApiError(404000, "接口不存在: " + r.method + " /" + r.path);
    }

    /** Serves an uploaded file, or for a seeded name a small package archive (.apk) or a plain placeholder picture. */
    private void sendFile(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (store) { data = store.files.get(name); }
        if (data == null && name.endsWith(".apk")) {
            // Not a real build: a zip holding one manifest entry, enough to be downloaded and handed to an installer.
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(apk)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(name.getBytes(StandardCharsets.UTF_8));
            }
            send(ex, 200, "application/vnd.android.package-archive", apk.toByteArray());
            return;
        }
        if (data == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, 0x3F7FD0 + (name.hashCode() & 0x3F3F3F));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            data = png.toByteArray();
        }
        send(ex, 200, name.endsWith(".mp4") ? "video/mp4" : "image/png", data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** One request: path parameters, query, JSON body or multipart form, and the logged-in user. */
    static class Req {
        final String method, path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final List<String[]> files = new ArrayList<>(); // {field, stored name, size}
        private final HttpExchange ex;
        private final byte[] body;
        JsonObject user;

        Req(HttpExchange ex, String path, byte[] body) {
            this.ex = ex; this.path = path; this.body = body;
            method = ex.getRequestMethod();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String q(String name) { String v = query.get(name); return v == null || v.isEmpty() || v.equals("null") ? null : v; }

        int qInt(String name, int def) { String v = q(name); return v == null ? def : (int) Double.parseDouble(v); }

        long id(String name) {
            try { return Long.parseLong(params.get(name)); } catch (NumberFormatException e) { throw new ApiError(421400, "参数错误: " + name); }
        }

        JsonObject json() {
            if (body.length == 0) return new JsonObject();
            JsonElement e = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** Parses a multipart/form-data body into {@link #form} and {@link #files} (kept in the store). */
        Req multipart(Store store) {
            String type = header("Content-Type");
            Matcher m = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m == null || !m.find()) throw new ApiError(421400, "需要 multipart/form-data 请求");
            byte[] sep = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int next = indexOf(body, sep, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int from = headEnd + 4, to = next - 2; // content ends before CRLF
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (name.find()) {
                    byte[] content = Arrays.copyOfRange(body, from, Math.max(from, to));
                    if (file.find()) {
                        String stored = store.saveFile(file.group(1), content);
                        files.add(new String[]{name.group(1), stored, String.valueOf(content.length)});
                    } else {
                        form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
            return this;
        }

        /** URLs of the files uploaded under this field. */
        List<String> fileUrls(String field, String baseUrl) {
            List<String> urls = new ArrayList<>();
            for (String[] f : files) if (f[0].equals(field)) urls.add(baseUrl + "files/" + f[1]);
            return urls;
        }

        private static int indexOf(byte[] data, byte[] pat, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
                return i;
            }
            return -1;
        }

        private static String decode(String s) {
            try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
        }
    }
}
