package com.zenvotro.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Backend stand-in for the app's own server (the real one cannot be had): a small HTTP server on
 * 127.0.0.1 that answers the paths the app calls (ApiService, DhHttpUtil, CZHttpUtil) in the
 * envelope its BaseResult classes read. It loads each part's parts.XEndpoints that exists, keeps
 * what the app sends in its Store, and reads reference data from stubs/backend/data/NAME.json
 * (folder set by -Dbackend.data). One thread serves requests in turn.
 */
public class Backend {
    static final String[] PARTS = {"Account", "Home", "Inquiry", "PartsA", "PartsB", "PartsOrders", "Install", "MineA", "MineB"};

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    /** The same handlers by loose key: no "appvN/" prefix, lower case. */
    private final Map<String, Handler> loose = new ConcurrentHashMap<>();
    /** Logs every request to stderr (main sets it). */
    public static boolean verbose = Boolean.getBoolean("backend.verbose");
    private final Map<String, JSONObject> data = new ConcurrentHashMap<>();
    private final Store store = new Store();
    /** Files that the upyun stand-in sent, by save-key ("/..."): the app reads IMAGE_DOMAIN ("<host>img") + key. */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private HttpServer server;

    /** Starts on 127.0.0.1 at the port (0: a free one), with every part's endpoints registered. */
    public static Backend start(int port) {
        Backend b = new Backend();
        for (String part : PARTS) {
            try {
                ((Endpoints) Class.forName("com.zenvotro.backend.parts." + part + "Endpoints")
                        .getDeclaredConstructor().newInstance()).register(b);
            } catch (ClassNotFoundException e) {
                // that part has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        b.server.createContext("/", b::serve);
        b.server.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Answers the path (as the app sends it, no leading slash, no query); replaces an earlier
     * handler. A path ending in "/" also answers the longer paths that start with it. A request whose path has no handler of its own goes to the one registered under the
     * same path without an "appvN/" prefix, else with another prefix, in any case. So register
     * DhHttpUtil/CZHttpUtil paths with their prefix and ApiService paths without one.
     */
    public Backend on(String path, Handler handler) {
        handlers.put(path, handler);
        if (path.matches("appv\\d+/.*")) {
            loose.putIfAbsent(looseKey(path), handler);
        } else {
            loose.put(looseKey(path), handler);
        }
        return this;
    }

    /** The handler that on(path, ...) registered last (null when none). */
    public Handler handler(String path) {
        return handlers.get(path);
    }

    private static String looseKey(String path) {
        return path.replaceFirst("^appv\\d+/", "").toLowerCase();
    }

    public Store store() {
        return store;
    }

    /** The parsed data/NAME.json (an empty object when there is no such file). */
    public JSONObject data(String name) {
        return data.computeIfAbsent(name, n -> {
            File f = new File(System.getProperty("backend.data", "stubs/backend/data"), n + ".json");
            try {
                return f.exists() ? JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)) : new JSONObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** {"code":200,"msg":"成功","data":data} (no data key when data is null). */
    public static Reply ok(Object data) {
        Reply r = new Reply();
        r.put("code", 200);
        r.put("msg", "成功");
        if (data != null) r.put("data", data);
        return r;
    }

    /** ok(data) with more top-level fields (x_token, code_id, ...). */
    public static Reply ok(Object data, Map<String, ?> extra) {
        Reply r = ok(data);
        r.putAll(extra);
        return r;
    }

    /**
     * The reply to a call without a valid x-token: code 90003, which the app's
     * RetrofitLogInterceptor reads as a lapsed login (it clears the session and opens the login
     * screen), with the text BaseActivity.showFailed reads the same way.
     */
    public static Reply expired() {
        return fail(90003, "登录超时，请重新登录！");
    }

    /** {"code":code,"msg":msg} */
    public static Reply fail(int code, String msg) {
        Reply r = new Reply();
        r.put("code", code);
        r.put("msg", msg);
        return r;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Request req = new Request(this, ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), ex.getRequestBody().readAllBytes());
            Handler h = handlers.get(path);
            if (h == null) h = loose.get(looseKey(path));
            // a path registered with a trailing "/" answers the paths that append an id to it
            for (Map.Entry<String, Handler> e : handlers.entrySet()) {
                if (h == null && e.getKey().endsWith("/") && path.startsWith(e.getKey())) h = e.getValue();
            }
            if (h == null && path.startsWith("upyun/")) h = this::upyun;
            if (h == null && path.startsWith("img/") && images.containsKey(path.substring(3))) {
                h = r -> Reply.raw(200, "application/octet-stream", images.get(r.path.substring(3)));
            }
            if (verbose) System.err.println("[backend] " + req);
            if (h == null) {
                System.err.println("[backend] unhandled " + req.method + " path " + path + " " + req.params());
                reply = fail(404, "stand-in: unhandled " + req.method + " path " + path);
            } else {
                Object o = h.handle(req);
                // The OkGo client (DhHttpUtil, CZHttpUtil) reads data as a list on every path, Retrofit as
                // the path's own bean: one object answers OkGo as a one-element list.
                if (o instanceof Reply && "OkGo".equals(req.header("User-Agent")) && ((Reply) o).get("data") instanceof Map) {
                    ((Reply) o).put("data", java.util.Collections.singletonList(((Reply) o).get("data")));
                }
                if (o instanceof Reply) {
                    reply = (Reply) o;
                } else {
                    reply = Reply.raw(200, "application/json; charset=UTF-8",
                            JSON.toJSONString(o == null ? ok(null) : o).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = fail(500, "stand-in error: " + e);
        }
        byte[] out = reply.bytes != null ? reply.bytes : JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * POST upyun/BUCKET (the upyun stand-in): keeps the file under its save-key, with UpYun's placeholders
     * ({year} {mon} {day} {hour} {min} {sec}, {filename} {suffix} {.suffix}, {filemd5}, {random} {random32})
     * filled in, and answers that key as url.
     */
    private Object upyun(Request req) throws java.security.NoSuchAlgorithmException {
        String key = req.param("save-key", "/" + store.nextId());
        if (!key.startsWith("/")) key = "/" + key;
        byte[] file = req.file("file");
        if (file == null) return fail(400, "no file");
        String name = req.fileName("file") == null ? "" : req.fileName("file");
        int dot = name.lastIndexOf('.');
        String[] now = new java.text.SimpleDateFormat("yyyy MM dd HH mm ss").format(new java.util.Date()).split(" ");
        String md5 = String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(file)));
        String random = java.util.UUID.randomUUID().toString().replace("-", "");
        String[][] fill = {{"{year}", now[0]}, {"{mon}", now[1]}, {"{day}", now[2]}, {"{hour}", now[3]}, {"{min}", now[4]}, {"{sec}", now[5]},
                {"{filename}", dot < 0 ? name : name.substring(0, dot)}, {"{.suffix}", dot < 0 ? "" : name.substring(dot)},
                {"{suffix}", dot < 0 ? "" : name.substring(dot + 1)}, {"{filemd5}", md5}, {"{random32}", random}, {"{random}", random.substring(0, 16)}};
        for (String[] f : fill) key = key.replace(f[0], f[1]);
        images.put(key, file);
        return fail(200, "上传成功").with("url", key);
    }

    /** A Base64 image as the app sends it: ImageUtils.bitmapToBase64NONseal sends a data URL (data:image/jpg;base64,...). */
    public static byte[] image(String base64) {
        return java.util.Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", ""));
    }

    /** Keeps a file under the key as the upyun stand-in keeps what it is sent; answers the URL that serves it. */
    public String keepImage(String key, byte[] file) {
        images.put(key, file);
        return baseUrl() + "img" + key;
    }

    /** Serves the data folder's file NAME (a picture, "files/...") as an upload is served; answers its URL. */
    public String keepDataFile(String name) {
        try {
            byte[] kept = images.get("/" + name);
            return keepImage("/" + name, kept != null ? kept : Files.readAllBytes(new File(System.getProperty("backend.data", "stubs/backend/data"), name).toPath()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on the port given (default 8080), prints the base URL and serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        verbose = true;
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + b.baseUrl());
        Thread.currentThread().join();
    }
}
