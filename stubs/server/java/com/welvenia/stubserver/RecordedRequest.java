// Stand-in for the school server (test support, not part of the app): one request the app sent to the
// stand-in, as it arrived -- method, path, query and form parameters, JSON body, headers and uploaded files; or one
// text message on a WebSocket link (method "WS").
package com.welvenia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RecordedRequest {

    /** One file part of a multipart request; url is the address the stand-in serves it back on. */
    public static final class UploadedFile {
        public final String field;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;
        public String url;

        UploadedFile(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final Pattern ATTR = Pattern.compile("(\\w+)\\*?=\"?([^\";]*)\"?");

    /** The HTTP method, or "WS" for a text message on a WebSocket link. */
    public final String method;
    /** Path relative to the server root, without leading slash or query, e.g. "user/login". */
    public final String path;
    public final Map<String, String> query;
    /** Fields of a url-encoded form or the text parts of a multipart body. */
    public final Map<String, String> form;
    /** Header names in lower case. */
    public final Map<String, String> headers;
    /** The body as text (empty for multipart and for no body). */
    public final String body;
    /** The body parsed as JSON, or null when it is not JSON. */
    public final JsonElement json;
    public final List<UploadedFile> files;
    public final long time = System.currentTimeMillis();
    /** FDToken header the app sent, and the account it was issued to (null for a guest or unknown token). */
    public String token;
    public String account;
    /** The JSON the stand-in answered with. */
    public String answer;

    private RecordedRequest(String method, String path, Map<String, String> query, Map<String, String> form,
                            Map<String, String> headers, String body, JsonElement json, List<UploadedFile> files) {
        this.method = method;
        this.path = path;
        this.query = Collections.unmodifiableMap(query);
        this.form = Collections.unmodifiableMap(form);
        this.headers = Collections.unmodifiableMap(headers);
        this.body = body;
        this.json = json;
        this.files = Collections.unmodifiableList(files);
    }

    /** A parameter from the query, else from the form; null when neither has it. */
    public String param(String name) {
        String v = query.get(name);
        return v != null ? v : form.get(name);
    }

    public String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    @Override
    public String toString() {
        return method + " " + path + " query=" + query + " form=" + form + (json != null ? " json=" + json : "")
                + (files.isEmpty() ? "" : " files=" + files.size()) + (account != null ? " account=" + account : "");
    }

    /** A request as it arrived: target is the raw path and query ("/user/login?x=1"), headers in lower case. */
    static RecordedRequest read(String method, String target, Map<String, String> headers, byte[] raw) {
        int q = target.indexOf('?');
        String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/+", "/");
        path = decode(path.startsWith("/") ? path.substring(1) : path);
        Map<String, String> query = parseForm(q < 0 ? null : target.substring(q + 1));
        String type = headers.containsKey("content-type") ? headers.get("content-type") : "";
        Map<String, String> form = new LinkedHashMap<>();
        List<UploadedFile> files = new ArrayList<>();
        String body = "";
        JsonElement json = null;
        if (type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) {
                parseMultipart(raw, m.group(1), form, files);
            }
        } else {
            body = new String(raw, StandardCharsets.UTF_8);
            if (type.contains("x-www-form-urlencoded")) {
                form.putAll(parseForm(body));
            } else if (type.contains("json") || body.trim().startsWith("{") || body.trim().startsWith("[")) {
                json = json(body);
            }
        }
        return new RecordedRequest(method, path, query, form, headers, body, json, files);
    }

    /** A text message that arrived on the WebSocket link of a path. */
    static RecordedRequest message(String path, String text) {
        return new RecordedRequest("WS", path, new LinkedHashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>(),
                text, json(text), new ArrayList<>());
    }

    private static JsonElement json(String text) {
        try {
            return new JsonParser().parse(text);
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.put(key, out.containsKey(key) ? out.get(key) + "," + value : value);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Splits a multipart body on its boundary: parts with a filename are files, the others form fields. */
    private static void parseMultipart(byte[] raw, String boundary, Map<String, String> form, List<UploadedFile> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(raw, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2; // CRLF before the next boundary
            byte[] content = new byte[Math.max(0, end - (headEnd + 4))];
            System.arraycopy(raw, headEnd + 4, content, 0, content.length);
            String name = null;
            String fileName = null;
            String contentType = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    Matcher a = ATTR.matcher(line);
                    while (a.find()) {
                        if (a.group(1).equalsIgnoreCase("name")) {
                            name = a.group(2);
                        } else if (a.group(1).equalsIgnoreCase("filename")) {
                            fileName = a.group(2).contains("%") ? decode(a.group(2)) : a.group(2);
                        }
                    }
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (fileName != null) {
                files.add(new UploadedFile(name, fileName, contentType, content));
            } else if (name != null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
