// Stand-in for the vendor's cloud (a server, not rebuilt): the newest app, the firmware check,
// upload tokens, teaching videos, feedback and the files it serves, all computed from the folder
// it holds, plus the picture upload (the upload SDK's form upload) and the crash reporter's server.
// What it receives (feedback, pictures, crash reports) is kept so that a run can read it.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

public class CloudStandIn {
    private final File dir;
    private final String key;
    private HttpServer server;
    private String base;
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());

    /** What arrived: feedback posts (JSON), uploaded pictures by key, crash reports, and every request line. */
    public final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, byte[]> uploads = Collections.synchronizedMap(new HashMap<>());
    public final List<byte[]> crashReports = Collections.synchronizedList(new ArrayList<>());
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** dir holds app.apk and app.properties, firmware.bin and firmware.properties, teaching/ and agreement/. */
    public CloudStandIn(File dir, String key) {
        this.dir = dir;
        this.key = key;
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + port;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = CameraStandIn.readAll(exchange.getRequestBody());
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        try {
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
            } else if (path.startsWith("/agreement/")) {
                serveFile(exchange, path.substring(1));
            } else if (path.equals("/v1/app/download")) {
                send(exchange, newestApp());
            } else if (path.equals("/v1/app/firmware") || path.equals("/v1/app/firmware_test")) {
                send(exchange, firmware(query.get("version"), query.get("key")));
            } else if (path.equals("/api/v1_app/get_token")) {
                // An upload token in the form the upload SDK reads: key, signature and the policy
                // (bucket and deadline) in URL-safe Base64.
                String policy = "{\"scope\":\"feedback\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
                String token = "standin:" + UUID.randomUUID() + ":"
                        + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
                tokens.add(token);
                send(exchange, reply(200, "ok", CameraStandIn.obj("token", token)));
            } else if (path.equals("/api/v1_app/teaching_video")) {
                send(exchange, reply(200, "ok", teaching()));
            } else if (path.equals("/api/v1_app/feedback") && exchange.getRequestMethod().equals("POST")) {
                feedback.add(new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
                send(exchange, reply(200, "ok", null));
            } else if (path.equals("/") && exchange.getRequestMethod().equals("POST")) {
                formUpload(exchange, body);
            } else if (path.startsWith("/crash")) {
                crashReports.add(body);
                CameraStandIn.send(exchange, 200, "");
            } else {
                CameraStandIn.send(exchange, 404, reply(404, "not found", null));
            }
        } catch (RuntimeException e) {
            CameraStandIn.send(exchange, 400, reply(400, e.toString(), null));
        }
    }

    private String newestApp() throws IOException {
        Properties app = properties("app.properties");
        File apk = new File(dir, "app.apk");
        JsonObject info = new JsonObject();
        info.addProperty("appVersion", app.getProperty("versionName"));
        info.addProperty("appVersionCode", Integer.parseInt(app.getProperty("versionCode")));
        info.addProperty("createdAt", (int) (apk.lastModified() / 1000));
        info.addProperty("descCN", app.getProperty("descCN", ""));
        info.addProperty("descEN", app.getProperty("descEN", ""));
        info.addProperty("isMustUpdate", app.getProperty("mustUpdate", "0"));
        info.addProperty("size", String.valueOf(apk.length()));
        info.addProperty("updatedAt", (int) (apk.lastModified() / 1000));
        info.addProperty("url", base + "/files/app.apk");
        return reply(200, "ok", info);
    }

    /** The held firmware when it is newer than the camera's version; code 2000 when the camera has it. */
    private String firmware(String version, String key) throws IOException {
        if (this.key != null && !this.key.equals(key)) return reply(401, "bad key", null);
        Properties firmware = properties("firmware.properties");
        String newest = firmware.getProperty("version");
        if (version == null || compare(newest, version) <= 0) return reply(2000, "up to date", null);
        JsonObject bean = new JsonObject();
        bean.addProperty("version", newest);
        bean.addProperty("desc", firmware.getProperty("desc", ""));
        bean.addProperty("descEn", firmware.getProperty("descEn", ""));
        bean.addProperty("file", base + "/files/firmware.bin");
        bean.addProperty("force", firmware.getProperty("force", "0"));
        return reply(200, "ok", bean);
    }

    private JsonArray teaching() {
        JsonArray list = new JsonArray();
        File[] videos = new File(dir, "teaching").listFiles((d, n) -> n.endsWith(".mp4"));
        if (videos == null) return list;
        Arrays.sort(videos);
        for (File video : videos) {
            JsonObject item = new JsonObject();
            item.addProperty("title", video.getName().replace(".mp4", "").replace('_', ' '));
            item.addProperty("image_url", base + "/files/teaching/" + video.getName() + ".png");
            item.addProperty("video_url", base + "/files/teaching/" + video.getName());
            list.add(item);
        }
        return list;
    }

    /** The upload SDK's form upload: a known token, the key and the file. */
    private void formUpload(HttpExchange exchange, byte[] body) throws IOException {
        Map<String, byte[]> parts = Multipart.parts(body, exchange.getRequestHeaders().getFirst("Content-Type"));
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        if (token == null || !tokens.contains(token) || !parts.containsKey("file")) {
            CameraStandIn.send(exchange, 401, "{\"error\":\"bad token\"}");
            return;
        }
        String key = new String(parts.get("key"), StandardCharsets.UTF_8);
        uploads.put(key, parts.get("file"));
        JsonObject result = new JsonObject();
        result.addProperty("key", key);
        result.addProperty("hash", hash(parts.get("file")));
        CameraStandIn.send(exchange, 200, result.toString());
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        File f = new File(dir, URLDecoder.decode(name, "UTF-8")).getCanonicalFile();
        if (name.endsWith(".mp4.png") && new File(f.getPath().replace(".png", "")).isFile()) {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            CameraStandIn.send(exchange, 200, Thumbnail.png(f.getName()));
        } else if (f.isFile() && f.getPath().startsWith(dir.getCanonicalPath())) {
            CameraStandIn.send(exchange, 200, Files.readAllBytes(f.toPath()));
        } else {
            CameraStandIn.send(exchange, 404, "");
        }
    }

    private Properties properties(String name) throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(new File(dir, name))) {
            p.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        }
        return p;
    }

    private static String reply(int code, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        if (data != null) r.add("data", data);
        return r.toString();
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        CameraStandIn.send(exchange, 200, json);
    }

    /** Versions compared number by number: "1.2.10" is newer than "1.2.9". */
    static int compare(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static String hash(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
