// Stand-in for the app's backend: HTTP front (JDK HttpServer) serving the REST routes, /graphql and the PSA feed on one origin.
package stubs.server;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubs.server.Store.*;

/**
 * A small stand-in API server for the app, bound to 127.0.0.1. State is in memory, seeded from
 * {@code stubs/server/seed.json}; the GraphQL schema is {@code stubs/server/schema.graphqls}.
 * Usage: {@code StubServer s = StubServer.start(0); ... s.baseUrl() ...; s.stop();}
 */
public final class StubServer {
    static volatile boolean verbose;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Graph graph;
    private final Rest rest;
    private final Map<String, String> persisted = new HashMap<>(); // sha256 → query document (automatic persisted queries)
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private final Map<String, Integer> requests = new java.util.concurrent.ConcurrentHashMap<>(); // path → requests received

    private StubServer(int port) throws IOException {
        try (InputStream seed = resource("seed.json"); InputStream schema = resource("schema.graphqls")) {
            store = new Store(seed);
            graph = new Graph(store, schema);
        }
        rest = new Rest(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    private static InputStream resource(String name) {
        InputStream in = StubServer.class.getResourceAsStream("/stubs/server/" + name);
        if (in == null) throw new IllegalStateException("missing resource stubs/server/" + name);
        return in;
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    /** e.g. "http://127.0.0.1:PORT/"; the app's every API host maps to this one origin. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Requests being answered right now (a test waits for the app's calls to end). */
    public int busy() { return busy.get(); }

    /** Requests received so far for a path, e.g. "v1/gifs/search" (a test counts the app's calls). */
    public int requests(String path) { return requests.getOrDefault(path, 0); }

    /** A test hook: adds a row (JSON, dates as in the seed) to a collection of the store, e.g. a story to "feed". */
    public void add(String collection, String json) { synchronized (store) { store.add(collection, json); } }

    public static void main(String[] args) throws InterruptedException {
        verbose = true;
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server listening on " + s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------------------------------ transport
    record Part(String name, String filename, String contentType, byte[] data) {}

    private void handle(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try { answer(ex); } finally { busy.decrementAndGet(); }
    }

    private void answer(HttpExchange ex) throws IOException {
        int status; Object body;
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
            requests.merge(path, 1, Integer::sum);
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ctype = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
            Map<String, Part> parts = ctype.toLowerCase(Locale.ROOT).startsWith("multipart/") ? multipart(raw, ctype) : Map.of();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";
            Object[] result;
            synchronized (store) {
                Map<String, Object> user = store.userForAuth(ex.getRequestHeaders().getFirst("Authorization"));
                if (path.equals("graphql")) result = new Object[]{200, graphql(method, query, raw, parts, user, base)};
                else {
                    Rest.Resp r = rest.dispatch(new Rest.Req(method, path, List.of(), query, json(raw, parts), user, base, parts));
                    result = new Object[]{r.status(), r.body()};
                }
            }
            status = (int) result[0]; body = result[1];
        } catch (ApiError e) {
            status = e.status; body = obj("error", obj("code", e.code, "message", e.getMessage()));
        } catch (IllegalArgumentException | ClassCastException e) { // unparsable number, wrong JSON shape
            status = 400; body = obj("error", obj("code", "VALIDATION_ERROR", "message", String.valueOf(e.getMessage())));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500; body = obj("error", obj("code", "INTERNAL_SERVER_ERROR", "message", String.valueOf(e)));
        }
        byte[] out = body instanceof byte[] bytes ? bytes : body == null ? new byte[0] : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "image/jpeg" : "application/json; charset=utf-8");
        if (verbose) System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.sendResponseHeaders(status, status == 204 || out.length == 0 ? -1 : out.length);
        if (out.length > 0 && status != 204) ex.getResponseBody().write(out);
        ex.close();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The JSON body as plain maps/lists (empty map when there is none or it is not JSON). */
    private static Object json(byte[] raw, Map<String, Part> parts) {
        if (!parts.isEmpty()) return new LinkedHashMap<>();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new LinkedHashMap<>();
        try { return GSON.fromJson(JsonParser.parseString(text), Object.class); }
        catch (RuntimeException e) { throw err("VALIDATION_ERROR"); }
    }

    private static Map<String, Part> multipart(byte[] body, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) if (p.trim().toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.trim().substring(9).replace("\"", "");
        if (boundary == null) throw err("VALIDATION_ERROR");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // strip the CRLF before the delimiter
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            String name = null, filename = null, ct = null;
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) { name = param(h, "name"); filename = param(h, "filename"); }
                else if (lower.startsWith("content-type:")) ct = h.substring(13).trim();
            }
            if (name != null) parts.put(name, new Part(name, filename, ct, data));
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------------------------------ GraphQL transport
    /**
     * POST application/json {"operationName","variables","query"[,"extensions"]} (or a batch array), GET with the same keys as
     * query parameters (variables/extensions JSON-encoded), and the multipart upload form (parts "operations", "map", files).
     * Automatic persisted queries: a request that sends only extensions.persistedQuery.sha256Hash is served if that document
     * was seen before; otherwise the reply is PersistedQueryNotFound and Apollo resends with the document.
     */
    private Object graphql(String method, Map<String, String> q, byte[] raw, Map<String, Part> parts, Map<String, Object> user, String base) {
        Object req;
        if (method.equals("GET")) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("query", q.get("query"));
            r.put("operationName", q.get("operationName"));
            r.put("variables", q.get("variables") == null ? null : GSON.fromJson(q.get("variables"), Object.class));
            r.put("extensions", q.get("extensions") == null ? null : GSON.fromJson(q.get("extensions"), Object.class));
            req = r;
        } else if (!parts.isEmpty()) {
            Part ops = parts.get("operations");
            if (ops == null) throw err("VALIDATION_ERROR");
            req = GSON.fromJson(new String(ops.data(), StandardCharsets.UTF_8), Object.class);
            Part map = parts.get("map");
            if (map != null) {
                Map<String, Object> files = m(GSON.fromJson(new String(map.data(), StandardCharsets.UTF_8), Object.class));
                for (Map.Entry<String, Object> f : files.entrySet()) {
                    Part file = parts.get(f.getKey());
                    if (file == null) continue;
                    int id = store.newId();
                    store.uploads.put(id, file.data());
                    for (Object target : l(f.getValue())) setPath(req, target.toString(), base + "uploads/" + id);
                }
            }
        } else req = json(raw, parts);
        if (req instanceof List<?> batch) return batch.stream().map(one -> runOne(m(one), user)).toList();
        return runOne(m(req), user);
    }

    private Map<String, Object> runOne(Map<String, Object> req, Map<String, Object> user) {
        String query = s(req, "query");
        Map<String, Object> ext = req.get("extensions") instanceof Map<?, ?> e ? m(e) : null;
        String hash = ext != null && ext.get("persistedQuery") instanceof Map<?, ?> pq ? s(m(pq), "sha256Hash") : null;
        if (query == null || query.isBlank()) {
            query = hash == null ? null : persisted.get(hash);
            if (query == null) return obj("errors", List.of(obj("message", hash == null ? "Must provide query string." : "PersistedQueryNotFound",
                    "code", hash == null ? "VALIDATION_ERROR" : "PERSISTED_QUERY_NOT_FOUND", "extensions", obj("code", "PERSISTED_QUERY_NOT_FOUND"))));
        } else {
            persisted.put(sha256(query), query);
            if (hash != null) persisted.put(hash, query);
        }
        Map<String, Object> vars = req.get("variables") instanceof Map<?, ?> v ? m(v) : null;
        return graph.execute(query, s(req, "operationName"), vars, user);
    }

    /** Sets a dotted path such as "variables.inputSignUp.profile_picture" (list indexes allowed) inside parsed JSON. */
    private static void setPath(Object root, String path, Object value) {
        String[] keys = path.split("\\.");
        Object cur = root;
        for (int k = 0; k < keys.length - 1 && cur != null; k++)
            cur = cur instanceof List<?> ls ? ls.get(Integer.parseInt(keys[k])) : m(cur).get(keys[k]);
        if (cur instanceof List<?> ls) l(ls).set(Integer.parseInt(keys[keys.length - 1]), value);
        else if (cur instanceof Map<?, ?>) m(cur).put(keys[keys.length - 1], value);
    }

    static String sha256(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }
}
