// Stand-in for the school server (test support, not part of the app): a small HTTP server on this machine's loopback
// (okhttp's MockWebServer, answering through this class), on the port of the base-URL setting (system property
// welvenia.baseUrl, default http://localhost:32070/). It answers every path in the envelope the app parses (status 200
// = success, msg, data, paging pn/ps/total, token): what a path answers is data, read from
// stubs/server/data/<path>.json, or <path>@<name>=<value>.json for the record that a parameter of the request names
// (system property welvenia.serverData names another folder) -- a file holding "status"
// is the whole envelope, any other JSON is the "data" part, and "{baseUrl}" in it stands for the stand-in's own address;
// a data file <path>.html (found the same way) is a web page, served as text/html. An unknown path answers a plain
// success with no data. It keeps every request it receives for tests, stores uploaded files and serves them back on the
// address it answered with, and signs in the accounts of data/_accounts.json (see SignIn). On the same port, "appwebsock" upgrades to the
// app's keep-alive WebSocket link: each text message is kept as a request (method "WS"), and a register command (mt
// 101) is answered in the link's envelope -- code 200 for the logged-in token it carries, else the data's "notLoggedIn"
// status -- while heartbeats (mt 102) are only kept. data/_server.json holds its settings; -Dwelvenia.serverLog=true
// prints each call.
package com.welvenia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

public final class SchoolServer {

    public static final String BASE_URL_PROPERTY = "welvenia.baseUrl";
    public static final String DATA_PROPERTY = "welvenia.serverData";
    /** The path of the keep-alive link, and the message type of its register command. */
    private static final String SOCKET_PATH = "appwebsock";
    private static final int REGISTER = 101;
    /** MockWebServer logs every request at INFO; only its warnings are shown (the logger is held so it keeps that). */
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());

    static {
        MOCK_LOG.setLevel(Level.WARNING);
    }

    /** A stored upload; chunked uploads grow by appending. */
    private static final class StoredFile {
        final String name;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        StoredFile(String name) {
            this.name = name;
        }
    }

    private final String baseUrl;
    private final File dataDir;
    private final JsonObject config;
    private final SignIn signIn;
    private final MockWebServer http = new MockWebServer();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> overrides = new ConcurrentHashMap<>();
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private final AtomicInteger fileIds = new AtomicInteger();
    /** The stand-in running on each port in this JVM: a new start on the same port replaces the old one. */
    private static final Map<Integer, SchoolServer> RUNNING = new ConcurrentHashMap<>();

    /** Starts the stand-in on the port of the base-URL setting, with the data of stubs/server/data. */
    public static SchoolServer start() throws IOException {
        return start(System.getProperty(BASE_URL_PROPERTY, "http://localhost:32070/"),
                new File(System.getProperty(DATA_PROPERTY, "stubs/server/data")));
    }

    public static SchoolServer start(String baseUrl, File dataDir) throws IOException {
        return new SchoolServer(baseUrl, dataDir);
    }

    private SchoolServer(String baseUrl, File dataDir) throws IOException {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.dataDir = dataDir;
        if (!dataDir.isDirectory()) {
            throw new FileNotFoundException("school server data folder not found: " + dataDir.getAbsolutePath());
        }
        JsonElement cfg = readJson(new File(dataDir, "_server.json"));
        this.config = cfg != null && cfg.isJsonObject() ? cfg.getAsJsonObject() : new JsonObject();
        List<JsonObject> accounts = new ArrayList<>();
        JsonElement list = readJson(new File(dataDir, "_accounts.json"));
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                accounts.add(e.getAsJsonObject());
            }
        }
        this.signIn = new SignIn(config, accounts);
        URL url = new URL(this.baseUrl);
        InetAddress host = InetAddress.getByName(url.getHost());
        int port = url.getPort() < 0 ? url.getDefaultPort() : url.getPort();
        SchoolServer old = RUNNING.get(port);
        if (old != null) {
            old.stop();
        }
        InetAddress bind = host.isLoopbackAddress() ? host : InetAddress.getLoopbackAddress();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return handle(request);
            }
        });
        http.start(bind, port);
        RUNNING.put(port, this);
    }

    /** Stops serving; open links are cut, as when the server goes away. */
    public void stop() {
        RUNNING.values().remove(this);
        try {
            http.shutdown();
        } catch (IOException slow) {
            // its sockets are closed; a connection still being answered ends by itself
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Every request received so far, oldest first. */
    public List<RecordedRequest> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** The latest request to a path ("user/login"; a leading slash is ignored), or null. */
    public RecordedRequest lastRequest(String path) {
        String p = path.replaceFirst("^/", "").replaceFirst("\\?.*$", "");
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(p)) {
                return requests.get(i);
            }
        }
        return null;
    }

    /** Gives a path this JSON from now on, before the data files: the whole envelope (has "status") or its data. */
    public void put(String path, String json) {
        overrides.put(path.startsWith("/") ? path.substring(1) : path, json);
    }

    public void clearRequests() {
        requests.clear();
    }

    private MockResponse handle(okhttp3.mockwebserver.RecordedRequest request) {
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            Headers all = request.getHeaders();
            for (String name : all.names()) {
                headers.put(name.toLowerCase(Locale.ROOT), all.values(name).get(0));
            }
            RecordedRequest req = RecordedRequest.read(request.getMethod(), request.getPath(), headers,
                    request.getBody().readByteArray());
            req.token = req.header("FDToken");
            req.account = signIn.accountOf(req.token);
            requests.add(req);
            if (req.path.equals(SOCKET_PATH) && "websocket".equalsIgnoreCase(req.header("Upgrade"))) {
                log(req, "101");
                return new MockResponse().withWebSocketUpgrade(new Link());
            }
            StoredFile file = servedFile(req.path);
            if (file != null) {
                String type = URLConnection.guessContentTypeFromName(file.name);
                return send(200, type == null ? "application/octet-stream" : type, file.bytes.toByteArray());
            }
            // a web page the app's web view loads: it carries the log-in token in its query, not in a header
            File page = find(req.path, req, req.account != null ? req.account : signIn.accountOf(req.param("token")), ".html");
            if (page != null) {
                req.answer = new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8);
                log(req, "page");
                return send(200, "text/html;charset=UTF-8", req.answer.getBytes(StandardCharsets.UTF_8));
            }
            JsonObject answer = answer(req);
            req.answer = answer.toString();
            log(req, SignIn.str(answer, "status"));
            return send(200, "application/json;charset=UTF-8", req.answer.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return send(500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * One keep-alive link: every text message is kept; a register command is answered with its message id and type,
     * code 200 when the token it carries is logged in (the link then belongs to that account), else the failure.
     */
    private final class Link extends WebSocketListener {
        private String token;
        private String account;

        @Override
        public void onMessage(WebSocket socket, String text) {
            RecordedRequest msg = RecordedRequest.message(SOCKET_PATH, text);
            JsonObject command = msg.json != null && msg.json.isJsonObject() ? msg.json.getAsJsonObject() : new JsonObject();
            if (number(SignIn.str(command, "mt")) == REGISTER) {
                JsonElement d = command.get("d");
                token = d != null && d.isJsonObject() ? SignIn.str(d.getAsJsonObject(), "t") : null;
                account = signIn.accountOf(token);
                JsonObject failure = account == null ? signIn.failure("notLoggedIn") : null;
                JsonObject answer = new JsonObject();
                answer.add("mi", command.get("mi"));
                answer.addProperty("mt", REGISTER);
                answer.addProperty("code", failure == null ? 200 : number(SignIn.str(failure, "status")));
                answer.addProperty("f", failure == null ? "注册成功" : SignIn.str(failure, "msg"));
                msg.answer = answer.toString();
            }
            msg.token = token;
            msg.account = account;
            requests.add(msg);
            log(msg, msg.answer == null ? "kept" : msg.answer);
            if (msg.answer != null) {
                socket.send(msg.answer);
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }
    }

    private static void log(RecordedRequest req, String outcome) {
        if (Boolean.getBoolean("welvenia.serverLog")) {
            System.out.println("[school-server] " + req + " -> " + outcome);
        }
    }

    private JsonObject answer(RecordedRequest req) throws IOException {
        String path = req.path;
        if (path.equals(setting("loginPath", "user/login"))) {
            return signIn.login(req);
        }
        if (path.equals(setting("renewPath", "welvenia/token/renewals"))) {
            return signIn.renew(req);
        }
        if (!isOpen(path) && !signIn.known(req.token)) {
            return signIn.failure("notLoggedIn");
        }
        if (path.equals(setting("logoutPath", "welvenia/user/logout"))) {
            signIn.logout(req.token);
        }
        JsonObject answer = data(path, req);
        if (!req.files.isEmpty()) {
            upload(req, answer);
        } else if (req.param("fileName") != null && req.param("filesize") != null) {
            chunkPlan(req, answer);
        } else {
            page(answer, req);
        }
        signIn.remember(answer);
        return answer;
    }

    /**
     * A path's envelope: a put() override, else the record a parameter of the request names
     * (<path>@<name>=<value>.json), else <path>.json; each first under data/accounts/<account>, then under data.
     */
    private JsonObject data(String path, RecordedRequest req) throws IOException {
        JsonElement e = null;
        if (overrides.containsKey(path)) {
            e = new JsonParser().parse(overrides.get(path));
        } else {
            e = readJson(find(path, req, req.account, ".json"));
        }
        if (e != null && e.isJsonObject() && e.getAsJsonObject().has("status")) {
            return e.getAsJsonObject().deepCopy();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("msg", "成功");
        answer.add("data", e == null ? JsonNull.INSTANCE : e.deepCopy());
        return answer;
    }

    /**
     * A list in "data" is cut to the page the request asks for (page/pn and size/ps), with pn, ps and total set; a
     * "data" object's lists (a record with its paged rows) are each cut to that page too.
     */
    private static void page(JsonObject answer, RecordedRequest req) {
        JsonElement data = answer.get("data");
        int page = number(req.param("page") != null ? req.param("page") : req.param("pn"));
        int size = number(req.param("size") != null ? req.param("size") : req.param("ps"));
        if (data == null || answer.has("total") || page < 1 || size < 1) {
            return;
        }
        if (data.isJsonObject()) {
            JsonObject record = data.getAsJsonObject();
            for (String name : new ArrayList<>(record.keySet())) {
                if (record.get(name).isJsonArray()) {
                    record.add(name, cut(record.getAsJsonArray(name), page, size));
                }
            }
            return;
        }
        if (!data.isJsonArray()) {
            return;
        }
        JsonArray all = data.getAsJsonArray();
        answer.add("data", cut(all, page, size));
        answer.addProperty("pn", page);
        answer.addProperty("ps", size);
        answer.addProperty("total", all.size());
    }

    private static JsonArray cut(JsonArray all, int page, int size) {
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            part.add(all.get(i));
        }
        return part;
    }

    /** Stores the files of a multipart request (or appends a chunk to a planned file) and answers their address. */
    private void upload(RecordedRequest req, JsonObject answer) {
        JsonArray infos = new JsonArray();
        String planned = req.param("fileName");
        StoredFile target = planned == null ? null : files.get(planned);
        for (RecordedRequest.UploadedFile f : req.files) {
            String fn = target != null ? planned : newName(f.fileName);
            StoredFile stored = target != null ? target : new StoredFile(f.fileName);
            stored.bytes.write(f.bytes, 0, f.bytes.length);
            files.put(fn, stored);
            JsonObject info = info(fn, stored);
            f.url = info.get("url").getAsString();
            infos.add(info);
        }
        for (Map.Entry<String, JsonElement> e : infos.get(0).getAsJsonObject().entrySet()) {
            answer.add(e.getKey(), e.getValue());
        }
        if (!answer.has("data") || answer.get("data").isJsonNull()) {
            answer.add("data", infos.size() == 1 ? infos.get(0) : infos);
        }
        if (!answer.has("msg") || "成功".equals(SignIn.str(answer, "msg"))) {
            answer.addProperty("msg", "上传成功");
        }
    }

    /** First step of a chunked upload (fileName and filesize, no file): the name, chunk size ps and count pn. */
    private void chunkPlan(RecordedRequest req, JsonObject answer) {
        long size = Math.max(0, (long) number(req.param("filesize")));
        int ps = config.has("chunkSize") ? config.get("chunkSize").getAsInt() : 1024 * 1024;
        String fn = newName(req.param("fileName"));
        StoredFile stored = new StoredFile(req.param("fileName"));
        files.put(fn, stored);
        for (Map.Entry<String, JsonElement> e : info(fn, stored).entrySet()) {
            answer.add(e.getKey(), e.getValue());
        }
        answer.addProperty("ps", ps);
        answer.addProperty("pn", (int) Math.max(1, (size + ps - 1) / ps));
        answer.addProperty("h", baseUrl.substring(0, baseUrl.length() - 1));
    }

    private JsonObject info(String fn, StoredFile stored) {
        String url = baseUrl + setting("filePath", "files/") + fn;
        JsonObject info = new JsonObject();
        info.addProperty("fn", fn);
        info.addProperty("url", url);
        info.addProperty("furl", url);
        info.addProperty("fpath", setting("filePath", "files/") + fn);
        info.addProperty("sfn", stored.name);
        info.addProperty("size", stored.bytes.size());
        return info;
    }

    private String newName(String original) {
        String name = original == null ? "" : original;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && name.length() - dot <= 6 ? name.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : "";
        return "f" + fileIds.incrementAndGet() + ext;
    }

    /** An uploaded file asked for on one of the file addresses (data/_server.json "filePaths"). */
    private StoredFile servedFile(String path) {
        JsonElement prefixes = config.get("filePaths");
        List<String> list = new ArrayList<>();
        list.add(setting("filePath", "files/"));
        if (prefixes != null && prefixes.isJsonArray()) {
            for (JsonElement p : prefixes.getAsJsonArray()) {
                list.add(p.getAsString());
            }
        }
        for (String prefix : list) {
            if (path.startsWith(prefix) && files.containsKey(path.substring(prefix.length()))) {
                return files.get(path.substring(prefix.length()));
            }
        }
        return null;
    }

    /** Paths answered without a log-in token (data/_server.json "openPaths"; "x/*" is a prefix). No list: all. */
    private boolean isOpen(String path) {
        JsonElement open = config.get("openPaths");
        if (open == null || !open.isJsonArray()) {
            return true;
        }
        for (JsonElement e : open.getAsJsonArray()) {
            String p = e.getAsString();
            if (p.endsWith("*") ? path.startsWith(p.substring(0, p.length() - 1)) : path.equals(p)) {
                return true;
            }
        }
        return false;
    }

    private String setting(String name, String fallback) {
        String v = SignIn.str(config, name);
        return v == null ? fallback : v;
    }

    private static int number(String s) {
        try {
            return s == null ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The data file of a path with this ending: <path>@<name>=<value> for a parameter of the request, else <path>; each
     * first under data/accounts/<account>, then under data. Null when there is none.
     */
    private File find(String path, RecordedRequest req, String account, String ending) {
        if (path.contains("..")) {
            return null;
        }
        List<String> names = new ArrayList<>();
        Map<String, String> params = new LinkedHashMap<>(req.query);
        params.putAll(req.form);
        if (req.json != null && req.json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : req.json.getAsJsonObject().entrySet()) {
                if (field.getValue().isJsonPrimitive()) {
                    params.put(field.getKey(), field.getValue().getAsString());
                }
            }
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            String name = param.getKey() + "=" + param.getValue();
            if (!param.getValue().isEmpty() && !name.contains("/") && !name.contains("\\") && !name.contains("..")) {
                names.add(path + "@" + name);
            }
        }
        names.add(path);
        for (int i = 0; i < names.size() * 2; i++) {
            String folder = i % 2 == 0 ? (account == null ? null : "accounts/" + account + "/") : "";
            File f = folder == null ? null : new File(dataDir, folder + names.get(i / 2) + ending);
            if (f != null && f.isFile()) {
                return f;
            }
        }
        return null;
    }

    /** A data file's JSON, where "{baseUrl}" stands for this stand-in's own address (for links to its pages). */
    private JsonElement readJson(File f) throws IOException {
        if (f == null || !f.isFile()) {
            return null;
        }
        return new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)
                .replace("{baseUrl}", baseUrl));
    }

    private static MockResponse send(int code, String type, byte[] body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", type)
                .setBody(new Buffer().write(body));
    }

    /** Runs the stand-in until the process ends (-Dwelvenia.baseUrl / -Dwelvenia.serverData as for start()). */
    public static void main(String[] args) throws Exception {
        SchoolServer server = start();
        System.out.println("School server stand-in on " + server.baseUrl() + " (data: " + server.dataDir + ")");
        Thread.currentThread().join();
    }
}
