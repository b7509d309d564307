package com.zenvotro.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: one request. Params come from the query, an urlencoded form, multipart fields
 * and top-level keys of a JSON object body (the later source wins on the same name).
 */
public class Request {
    public final String method;
    /** As the app sends it, no leading slash, no query (e.g. "appv1/Master/Login/log_out"). */
    public final String path;
    public final byte[] body;
    private final Headers headers;
    private final Backend backend;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> fileNames = new LinkedHashMap<>();
    private Object json;

    Request(Backend backend, String method, String path, String query, Headers headers, byte[] body) {
        this.backend = backend;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        form(query);
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("x-www-form-urlencoded")) {
            form(text);
        } else if (type.contains("multipart/")) {
            multipart(header("Content-Type").replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (text.startsWith("{") || text.startsWith("[")) {
            json = JSON.parse(text);
            if (json instanceof JSONObject) {
                for (Map.Entry<String, Object> e : ((JSONObject) json).entrySet()) {
                    params.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                }
            }
        }
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void multipart(String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2; // past the boundary and its CRLF
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                if (name != null && fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else if (name != null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** The param, or null when the request has none of that name. */
    public String param(String name) {
        return params.get(name);
    }

    /** The param, or def when it is absent or empty. */
    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    /** The param as an int, or def when it is absent or not a number. */
    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public Map<String, String> params() {
        return params;
    }

    /** The body parsed as JSON (JSONObject or JSONArray), or null when it is not JSON. */
    public JSONObject json() {
        return json instanceof JSONObject ? (JSONObject) json : null;
    }

    public Object jsonBody() {
        return json;
    }

    /** The bytes of a multipart file part, or null. */
    public byte[] file(String name) {
        return files.get(name);
    }

    public String fileName(String name) {
        return fileNames.get(name);
    }

    /** Names of the multipart file parts, in order. */
    public List<String> fileParts() {
        return new ArrayList<>(files.keySet());
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The token as the app sends it: x-token or token header, else x_token or token param. */
    public String token() {
        for (String v : new String[]{header("x-token"), header("token"), param("x_token"), param("token")}) {
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    /** The account logged in with this request's token, or null. */
    public Account account() {
        return backend.store().byToken(token());
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params + (files.isEmpty() ? "" : " files " + fileNames);
    }
}
