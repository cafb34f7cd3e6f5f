// Stand-in for the Wi-Fi camera (a device, not rebuilt): an HTTP server that answers the calls the
// app makes, a TCP status channel that pushes the camera's state (msgid 8) once a second, one JSON
// message per line, and a placeholder datagram to the phone's video port with each status (the
// camera's encoded video is not rebuilt). It keeps the state the app changes (recording, LED,
// parameters, loop/split, Wi-Fi band, card) and serves the media files of a folder.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraStandIn {
    private static final Gson GSON = new Gson();
    private static final long CARD_TOTAL = 32_000_000_000L;

    private final File mediaDir;
    private final String version;
    private final List<HttpServer> servers = new ArrayList<>();
    private final List<Socket> statusClients = new CopyOnWriteArrayList<>();
    private ServerSocket statusServer;
    private DatagramSocket videoSocket;
    private int videoPort;
    private volatile boolean running;

    // The state the app changes.
    public volatile boolean recording;
    public volatile long recordingStarted;
    public volatile boolean ledOn;
    public volatile int brightness = 50;
    public volatile int loopEnable = 1;
    public volatile int splitEnable = 1;
    public volatile int splitTime = 5;
    public volatile String hwmode = "2.4G";
    public volatile int battery = 80;
    public volatile int tfcardError = 0;
    public volatile long cardUsed = 4_000_000_000L;
    public volatile long formatDoneAt;
    public final Map<String, JsonObject> params = new LinkedHashMap<>();
    public volatile JsonObject time;
    /** The firmware last uploaded, and when its upgrade started. */
    public volatile byte[] firmware;
    public volatile long upgradeStarted;
    /** Set to hold the status channel for another phone: connections are taken but told nothing. */
    public volatile boolean heldByOtherPhone;

    public CameraStandIn(File mediaDir, String version) {
        this.mediaDir = mediaDir;
        this.version = version;
        params.put("video", new JsonParser().parse("{\"fps\":30,\"res\":\"1080P\"}").getAsJsonObject());
        params.put("saturation", new JsonParser().parse("{\"mode\":\"AUTO\",\"saturation\":0}").getAsJsonObject());
        params.put("color_tone", new JsonParser().parse("{\"mode\":\"AUTO\",\"tone\":0}").getAsJsonObject());
        params.put("iso", new JsonParser().parse("{\"mode\":\"AUTO\",\"iso\":0}").getAsJsonObject());
    }

    /** Serves HTTP on each of httpPorts and the status channel on statusPort; sends to the video port. */
    public void start(int statusPort, int videoPort, int... httpPorts) throws IOException {
        running = true;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        for (int port : httpPorts) {
            HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            server.createContext("/", this::handle);
            server.start();
            servers.add(server);
        }
        statusServer = new ServerSocket(statusPort, 10, loopback);
        videoSocket = new DatagramSocket();
        this.videoPort = videoPort;
        Thread accept = new Thread(this::acceptStatusClients, "camera status");
        accept.setDaemon(true);
        accept.start();
        Thread push = new Thread(this::pushStatus, "camera status push");
        push.setDaemon(true);
        push.start();
    }

    public void stop() {
        running = false;
        for (HttpServer server : servers) server.stop(0);
        servers.clear();
        try {
            statusServer.close();
        } catch (IOException ignored) {
        }
        for (Socket client : statusClients) close(client);
        statusClients.clear();
        videoSocket.close();
    }

    private void acceptStatusClients() {
        while (running) {
            try {
                Socket client = statusServer.accept();
                if (!heldByOtherPhone) statusClients.add(client);
            } catch (IOException e) {
                return;
            }
        }
    }

    private void pushStatus() {
        while (running) {
            byte[] line = (statusMessage() + "\n").getBytes(StandardCharsets.UTF_8);
            try {
                videoSocket.send(new DatagramPacket(new byte[188], 188, InetAddress.getLoopbackAddress(), videoPort));
            } catch (IOException ignored) {
            }
            for (Socket client : statusClients) {
                try {
                    client.getOutputStream().write(line);
                    client.getOutputStream().flush();
                } catch (IOException e) {
                    statusClients.remove(client);
                    close(client);
                }
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The msgid 8 status with the current state. */
    public String statusMessage() {
        JsonObject status = new JsonObject();
        status.addProperty("tfcard_error", tfcardError);
        status.addProperty("video_error", false);
        status.addProperty("accel_error", false);
        status.addProperty("gyro_error", false);
        status.addProperty("mag_error", false);
        status.addProperty("is_recording", recording);
        status.addProperty("recordingtime", recording ? (System.currentTimeMillis() - recordingStarted) / 1000 : 0);
        status.addProperty("split_time", splitTime);
        status.addProperty("loop_enable", loopEnable);
        status.addProperty("split_enable", splitEnable);
        status.addProperty("led_status", ledOn);
        status.addProperty("bat_remain", battery);
        status.addProperty("cardfree", CARD_TOTAL - cardUsed);
        status.addProperty("cardtotal", CARD_TOTAL);
        JsonObject msg = new JsonObject();
        msg.add("status", status);
        JsonObject message = new JsonObject();
        message.addProperty("msgid", 8);
        message.add("msg", msg);
        return message.toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        byte[] body = readAll(exchange.getRequestBody());
        try {
            if (path.startsWith("v1/medias/") && method.equals("GET")) {
                serveMedia(exchange, path.substring("v1/medias/".length()));
                return;
            }
            switch (method + " " + path) {
                case "GET v1/versions": send(exchange, 200, envelope(obj("rov", version))); return;
                case "GET v1/features": send(exchange, 200, envelope(new JsonObject())); return;
                case "GET v1/devcode": {
                    JsonObject code = obj("devcode", "CAM-" + version);
                    code.addProperty("docker", version);
                    code.addProperty("android", version);
                    code.addProperty("ios", version);
                    code.addProperty("model", "STANDIN");
                    send(exchange, 200, envelope(code));
                    return;
                }
                case "GET v1/manufacturer": {
                    JsonObject m = obj("lot", "SN-STANDIN-0001");
                    m.addProperty("model", "STANDIN");
                    send(exchange, 200, m.toString());
                    return;
                }
                case "POST v1/settime": time = json(body); send(exchange, 200, envelope(null)); return;
                case "GET v1/params": {
                    JsonObject all = new JsonObject();
                    for (Map.Entry<String, JsonObject> e : params.entrySet()) all.add(e.getKey(), e.getValue());
                    send(exchange, 200, envelope(all));
                    return;
                }
                case "POST v1/params/video/param": params.put("video", json(body)); send(exchange, 200, envelope(null)); return;
                case "POST v1/params/saturation": params.put("saturation", json(body)); send(exchange, 200, envelope(null)); return;
                case "POST v1/params/color-tone": params.put("color_tone", json(body)); send(exchange, 200, envelope(null)); return;
                case "POST v1/params/iso": params.put("iso", json(body)); send(exchange, 200, envelope(null)); return;
                case "POST v1/record/params": {
                    JsonObject p = json(body);
                    loopEnable = p.get("loop_enable").getAsInt();
                    splitEnable = p.get("split_enable").getAsInt();
                    splitTime = p.get("split_time").getAsInt();
                    send(exchange, 200, envelope(null));
                    return;
                }
                case "POST v1/record": {
                    boolean start = json(body).get("action").getAsInt() == 1;
                    if (start && !recording) recordingStarted = System.currentTimeMillis();
                    recording = start;
                    send(exchange, 200, "");
                    return;
                }
                case "POST v1/led/ctrl": ledOn = json(body).get("onoff").getAsInt() == 1; send(exchange, 200, envelope(null)); return;
                case "GET v1/params/led": {
                    JsonObject led = new JsonObject();
                    led.addProperty("ledid", 2);
                    led.addProperty("brightness", brightness);
                    send(exchange, 200, envelope(led));
                    return;
                }
                case "POST v1/params/led": brightness = json(body).get("brightness").getAsInt(); send(exchange, 200, envelope(null)); return;
                case "GET v1/wifi/hwmode": send(exchange, 200, envelope(obj("hwmode", hwmode))); return;
                case "POST v1/wifi/hwmode": hwmode = json(body).get("action").getAsInt() == 1 ? "5G" : "2.4G"; send(exchange, 200, "{}"); return;
                case "POST v1/tfcard/format": cardUsed = 0; formatDoneAt = System.currentTimeMillis() + 1000; send(exchange, 200, envelope(card())); return;
                case "GET v1/tfcard/sdquery": send(exchange, 200, envelope(card())); return;
                case "GET v1/medias": send(exchange, 200, envelope(mediaList())); return;
                case "POST v1/upgrade": receiveFirmware(exchange, body); return;
                case "GET v1/upgrade/status": send(exchange, 200, upgradeStatus().toString()); return;
                default:
                    if (method.equals("DELETE") && path.startsWith("v1/medias/")) {
                        File f = new File(mediaDir, path.substring("v1/medias/".length()));
                        boolean deleted = f.getParentFile().equals(mediaDir) && f.delete();
                        send(exchange, deleted ? 200 : 404, envelope(null));
                        return;
                    }
                    send(exchange, 404, envelope(null));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "{\"status\":-1,\"msg\":\"" + e + "\"}");
        }
    }

    private JsonObject card() {
        JsonObject media = new JsonObject();
        media.addProperty("avail", CARD_TOTAL - cardUsed);
        media.addProperty("all", CARD_TOTAL);
        JsonObject card = new JsonObject();
        card.addProperty("status", System.currentTimeMillis() < formatDoneAt ? 1 : 0);
        card.add("media", media);
        return card;
    }

    private JsonElement mediaList() {
        List<Map<String, Object>> list = new ArrayList<>();
        File[] files = mediaDir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                Map<String, Object> origin = new LinkedHashMap<>();
                origin.put("fps", 30);
                origin.put("br", 8000);
                origin.put("width", 1920);
                origin.put("height", 1080);
                origin.put("duration", Math.max(1, f.length() / 1000));
                origin.put("stat", 0);
                Map<String, Object> media = new LinkedHashMap<>();
                media.put("name", f.getName());
                media.put("canplayback", true);
                media.put("size", f.length());
                media.put("origin", origin);
                list.add(media);
            }
        }
        return GSON.toJsonTree(list);
    }

    private void serveMedia(HttpExchange exchange, String rest) throws IOException {
        boolean thumbnail = rest.endsWith("/thumbnail");
        String name = thumbnail ? rest.substring(0, rest.length() - "/thumbnail".length()) : rest;
        File f = new File(mediaDir, name);
        if (!f.isFile() || !f.getParentFile().equals(mediaDir)) {
            send(exchange, 404, "");
            return;
        }
        if (thumbnail) {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            send(exchange, 200, Thumbnail.png(name));
            return;
        }
        byte[] data = Files.readAllBytes(f.toPath());
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6).split("-")[0]) : 0;
        exchange.getResponseHeaders().add("Content-Type", "video/mp4");
        if (from > 0) {
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
            send(exchange, 206, Arrays.copyOfRange(data, from, data.length));
        } else {
            send(exchange, 200, data);
        }
    }

    /** Keeps the firmware of the multipart part "upload"; the upgrade then runs for three seconds. */
    private void receiveFirmware(HttpExchange exchange, byte[] body) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] file = Multipart.part(body, type, "upload");
        if (file == null) {
            send(exchange, 400, "{\"status\":-1,\"msg\":\"no upload part\",\"data\":null}");
            return;
        }
        firmware = file;
        upgradeStarted = System.currentTimeMillis();
        send(exchange, 200, envelope(null));
    }

    private JsonObject upgradeStatus() {
        JsonObject s = new JsonObject();
        int percent = upgradeStarted == 0 ? 0 : (int) Math.min(100, (System.currentTimeMillis() - upgradeStarted) / 30);
        s.addProperty("status", upgradeStarted == 0 ? -1 : percent == 100 ? 0 : 1);
        s.addProperty("percent", percent);
        s.addProperty("errcode", 0);
        return s;
    }

    static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    static String envelope(JsonElement data) {
        JsonObject e = new JsonObject();
        e.addProperty("status", 0);
        e.addProperty("msg", "ok");
        if (data != null) e.add("data", data);
        return e.toString();
    }

    static JsonObject json(byte[] body) {
        return new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int code, String body) throws IOException {
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        send(exchange, code, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
