/*
 * Stand-in for the app's backend server, which can't be had here: a plain HTTP server on 127.0.0.1
 * (a free port) for the tests and the start. It serves the option lists and the vehicles of
 * backend-data.json, keeps the vehicles in memory (edit, delete), stores uploaded images and serves
 * them back. Reading a licence photo is not rebuilt: it "recognises" an uploaded file named
 * <plate>_<yyyy-MM-dd>.<ext>, and nothing else. Every answer is the envelope that the app's beans
 * show: success, code, message, result, timestamp.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final Pattern LICENCE_NAME = Pattern.compile("(.+)_(\\d{4}-\\d{2}-\\d{2})_(\\d{4}-\\d{2}-\\d{2})\\.\\w+");

    private final HttpServer server;
    private final String baseUrl;
    private final JsonObject options;
    private final Map<String, JsonObject> vehicles = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger trailerIds = new AtomicInteger(3000);

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String data;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json")) {
            data = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
        }
        JsonObject root = JsonParser.parseString(data).getAsJsonObject();
        options = root.getAsJsonObject("options");
        for (JsonElement vehicle : root.getAsJsonArray("vehicles")) {
            vehicles.put(vehicle.getAsJsonObject().get("id").getAsString(), vehicle.getAsJsonObject());
        }
        server.createContext("/vehicle/options", ex -> send(ex, true, "操作成功", options));
        server.createContext("/vehicle/detail", ex -> answerVehicle(ex, vehicles.get(query(ex).getOrDefault("id", "")), "操作成功"));
        server.createContext("/vehicle/edit", this::edit);
        server.createContext("/vehicle/delete", ex -> answerVehicle(ex, vehicles.remove(query(ex).getOrDefault("id", "")), "删除成功"));
        server.createContext("/upload", this::upload);
        server.createContext("/files/", this::file);
        server.createContext("/ocr/drivingLicense", this::recognise);
        server.start();
    }

    public static BackendServer start() throws IOException {
        return new BackendServer();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    private void answerVehicle(HttpExchange ex, JsonObject vehicle, String message) throws IOException {
        if (vehicle == null) {
            send(ex, false, "车辆不存在", null);
        } else {
            send(ex, true, message, vehicle);
        }
    }

    /**
     * Stores the sent fields into the record with the sent id. A tmsTrailerInfo with an empty id
     * becomes a new trailer of the vehicle; with an id, it updates that trailer.
     */
    private void edit(HttpExchange ex) throws IOException {
        JsonObject sent = JsonParser.parseString(new String(body(ex), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject vehicle = vehicles.get(sent.has("id") ? sent.get("id").getAsString() : "");
        if (vehicle == null) {
            send(ex, false, "车辆不存在", null);
            return;
        }
        if (!sent.has("vehicleLicenseNumber") || sent.get("vehicleLicenseNumber").getAsString().trim().isEmpty()) {
            send(ex, false, "车牌号不能为空", null);
            return;
        }
        JsonObject trailer = (JsonObject) sent.remove("tmsTrailerInfo");
        sent.entrySet().forEach(field -> vehicle.add(field.getKey(), field.getValue()));
        for (JsonElement axle : options.getAsJsonArray("axlenum")) {
            if (axle.getAsJsonObject().get("id").equals(sent.get("axlenum"))) {
                vehicle.add("axlenumName", axle.getAsJsonObject().get("itemText"));
            }
        }
        if (trailer != null) {
            JsonObject stored = vehicle.getAsJsonObject("tmsTrailerInfo");
            JsonElement id = trailer.remove("id");
            if (stored == null || id == null || id.getAsString().isEmpty()) {
                stored = new JsonObject();
                stored.addProperty("id", String.valueOf(trailerIds.incrementAndGet()));
                vehicle.add("tmsTrailerInfo", stored);
            }
            for (Map.Entry<String, JsonElement> field : trailer.entrySet()) {
                stored.add(field.getKey(), field.getValue());
            }
            vehicle.add("trailerInfoId", stored.get("id"));
        }
        send(ex, true, "修改成功", vehicle);
    }

    /**
     * Takes a multipart upload with a "token" header and stores its file under the file's name;
     * answers the URL where the file is served.
     */
    private void upload(HttpExchange ex) throws IOException {
        if (!hasToken(ex)) {
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        byte[] body = body(ex);
        if (at >= 0) {
            byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            for (int start = indexOf(body, delimiter, 0); start >= 0; ) {
                int next = indexOf(body, delimiter, start + delimiter.length);
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headersEnd < 0 || headersEnd > next) {
                    break;
                }
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("filename=\"([^\"]+)\"").matcher(headers);
                if (name.find()) {
                    String fileName = name.group(1).replaceAll(".*[/\\\\]", "");
                    files.put(fileName, Arrays.copyOfRange(body, headersEnd + 4, next - 2));
                    String url = baseUrl + "files/" + URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
                    send(ex, true, "上传成功", url);
                    return;
                }
                start = next;
            }
        }
        send(ex, false, "没有收到图片", null);
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] content = files.get(name);
        if (content == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, content.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(content);
        }
    }

    /**
     * Recognises the uploaded licence at the "url" parameter by its file name.
     */
    private void recognise(HttpExchange ex) throws IOException {
        if (!hasToken(ex)) {
            return;
        }
        String url = query(ex).getOrDefault("url", "");
        String name = URLDecoder.decode(url.substring(url.lastIndexOf('/') + 1), "UTF-8");
        Matcher licence = LICENCE_NAME.matcher(name);
        if (!url.startsWith(baseUrl + "files/") || !files.containsKey(name) || !licence.matches()) {
            send(ex, false, "识别失败", null);
            return;
        }
        JsonObject result = new JsonObject();
        result.addProperty("mainPlateNum", licence.group(1));
        result.addProperty("issueDate", licence.group(2));
        result.addProperty("expDate", licence.group(3));
        send(ex, true, "识别成功", result);
    }

    private boolean hasToken(HttpExchange ex) throws IOException {
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) {
            body(ex);
            send(ex, false, "请先登录", null, 401);
            return false;
        }
        return true;
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, boolean success, String message, Object result) throws IOException {
        send(ex, success, message, result, success ? 200 : 500);
    }

    private static void send(HttpExchange ex, boolean success, String message, Object result, int code) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("result", new Gson().toJsonTree(result));
        answer.addProperty("timestamp", System.currentTimeMillis());
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
