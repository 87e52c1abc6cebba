// Stand-in for the academy's backend, which cannot be had here: a small working replacement of
// the endpoints in rest/ApiInterface.kt, serving its own seed data (classpath backend/seed.json).
// Progress posted to it lives in memory only; every started server begins from a fresh seed copy.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An HTTP status with a short message, thrown by handlers and turned into a JSON error reply. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final JsonObject seed;
    /** Progress per "user:lesson": {record id, current ms, finish}. Guarded by this. */
    private final Map<String, int[]> progress = new HashMap<>();
    private int nextRecordId = 1;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("classpath resource backend/seed.json not found");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("progress")) {
            JsonObject p = e.getAsJsonObject();
            progress.put(p.get("idUser").getAsInt() + ":" + p.get("idLeccion").getAsInt(),
                    new int[] {nextRecordId++, p.get("current").getAsInt(), p.get("finish").getAsInt()});
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) { // bind failure or missing seed
            throw new IllegalStateException("cannot start backend stand-in on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on http://127.0.0.1:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement body;
        try { body = route(ex); }
        catch (Fail f) { status = f.status; body = error(f.getMessage()); }
        catch (RuntimeException e) { status = 500; body = error("internal error: " + e); }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private JsonElement route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        switch (path) { // each case checks the method first (405), then reads its input
            case "/Login": return login(readBody(need(ex, "POST")));
            case "/PostProgress": return postProgress(readBody(need(ex, "POST")));
            case "/GetCursos": // the list sends user and type, the detail only id
                need(ex, "GET");
                return q.containsKey("id") ? courseDetail(intParam(q, "id"))
                        : courses(intParam(q, "user"), intParam(q, "type"));
            case "/GetLeccion": need(ex, "GET"); return lessons(intParam(q, "id"), intParam(q, "user"));
            case "/GetMaterial": need(ex, "GET"); return seed.getAsJsonArray("material").deepCopy();
            default:
                throw new Fail(404, "no such endpoint: " + path);
        }
    }

    private JsonElement login(JsonObject body) {
        String user = str(body, "user"), password = str(body, "password");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("user").getAsString().equals(user) && u.get("password").getAsString().equals(password))
                return pick(u, "id", "nombre", "type");
        }
        throw new Fail(401, "wrong user or password");
    }

    private synchronized JsonElement courses(int user, int type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("type").getAsInt() != type) continue;
            JsonArray lessons = c.getAsJsonArray("lessons");
            int done = 0;
            for (JsonElement l : lessons) if (stored(user, id(l))[2] == 1) done++;
            JsonObject r = pick(c, "id", "name", "imagen");
            r.addProperty("progress", done);
            r.addProperty("total", lessons.size());
            list.add(r);
        }
        if (list.isEmpty()) throw new Fail(404, "no courses of type " + type);
        return list;
    }

    private JsonElement courseDetail(int id) {
        return pick(course(id), "name", "sentence", "format", "example");
    }

    private synchronized JsonElement lessons(int courseId, int user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : course(courseId).getAsJsonArray("lessons")) {
            JsonObject r = pick(e.getAsJsonObject(), "id", "name", "link");
            int[] p = stored(user, id(e));
            r.addProperty("time", p[1]);
            r.addProperty("finish", p[2]);
            list.add(r);
        }
        return list;
    }

    private synchronized JsonElement postProgress(JsonObject body) {
        int user = num(body, "idUser"), courseId = num(body, "idCurso"), lesson = num(body, "idLeccion");
        int current = num(body, "current"), finish = num(body, "finish");
        boolean found = false;
        for (JsonElement l : course(courseId).getAsJsonArray("lessons")) found |= id(l) == lesson;
        if (!found) throw new Fail(404, "no lesson " + lesson + " in course " + courseId);
        int[] p = progress.computeIfAbsent(user + ":" + lesson, k -> new int[] {nextRecordId++, 0, 0});
        p[1] = current;
        p[2] = finish;
        return GSON.toJsonTree(Map.of("id", p[0]));
    }

    private JsonObject course(int id) {
        for (JsonElement e : seed.getAsJsonArray("courses")) if (id(e) == id) return e.getAsJsonObject();
        throw new Fail(404, "no course " + id);
    }

    /** The stored {record id, current ms, finish} of a user's lesson, or all zeros when there is none. */
    private int[] stored(int user, int lesson) {
        return progress.getOrDefault(user + ":" + lesson, new int[3]);
    }

    private static int id(JsonElement e) { return e.getAsJsonObject().get("id").getAsInt(); }

    private static HttpExchange need(HttpExchange ex, String method) {
        if (ex.getRequestMethod().equalsIgnoreCase(method)) return ex;
        ex.getResponseHeaders().set("Allow", method);
        throw new Fail(405, "use " + method);
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            JsonElement e = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) { // malformed JSON: the 400 below
        }
        throw new Fail(400, "body must be a JSON object");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) throw new Fail(400, "missing or non-scalar field " + key);
        return e.getAsString();
    }

    private static int num(JsonObject o, String key) { return toInt(str(o, key), key); }

    private static int intParam(Map<String, String> q, String key) {
        if (!q.containsKey(key)) throw new Fail(400, "missing query parameter " + key);
        return toInt(q.get(key), key);
    }

    private static int toInt(String s, String key) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) {
            throw new Fail(400, key + " must be an integer");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A new object with the given members of src; a member absent or null in src is written as null. */
    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.add(k, src.get(k) == null ? JsonNull.INSTANCE : src.get(k));
        return r;
    }

    private static JsonElement error(String message) { return GSON.toJsonTree(Map.of("error", message)); }
}
