/*
 * STAND-IN SERVER (not part of the app): one small HTTP server, on the JDK's com.sun.net.httpserver,
 * that stands in for the app's REST backends, none of which can be reached here: Azure B2C sign-in
 * (authorize / token / OpenID configuration / user info), PIMS, ElroRo FHIR orchestration and
 * virtual-visit APIs (patients, departments, time slots, practices, wait times, visits, chat, cancel,
 * coupons, insurance payers, client logging, pantry), ClockWise waits, person store, health content,
 * Grace and find-provider pages, and the flag source of the Amplitude Experiment stand-in.
 *
 * It listens on 127.0.0.1:8089 only. The shipped settings (res/raw/url_config.json,
 * res/values/strings_server.xml) point every backend at http://127.0.0.1:8089/<backend>/. Answers are
 * computed from the requests and from the data file it ships with (stubs/standin/server/data.json):
 * it stores the patients and visits it is sent and answers later calls from them; a booked slot is no
 * longer free; unknown ids get the status the app's error mapping reads; a request without a bearer
 * token where one is required gets 401.
 *
 * Start: StandInServer.startOnce() from a test (stays up for the JVM), start(port)/stop(), or
 * `java -cp target/classes standin.server.StandInServer [port]`.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StandInServer {
    public static final int PORT = 8089;
    public static final String HOST = "127.0.0.1";
    /** One path prefix per backend; routes whose contract path is absolute arrive without one. */
    static final List<String> BACKENDS = List.of("azure", "pims", "grace", "findprovider", "elroro",
            "virtualvisit", "retail", "clockwise", "personstore", "provider", "healthcontent", "flags",
            "content", "mychart", "clinics");
    /** Where the data file is read from; the project root is the working directory of Maven and the start command. */
    static final String DATA_FILE = "stubs/standin/server/data.json";

    private static StandInServer shared;

    final Map<String, Object> data;
    final Store store = new Store();
    final Tokens tokens;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private int port;

    StandInServer(Map<String, Object> data) {
        this.data = data;
        this.tokens = new Tokens(Json.str(data.getOrDefault("tokenSecret", "stand-in")));
        route("GET", null, "/standin-server", false, c -> Reply.json(Map.of("server", "stand-in", "port", c.server.port,
                "pid", ProcessHandle.current().pid())));
        Auth.register(this);
        int elroRo = routes.size();
        ElroRo.register(this);
        // the app's RefreshTokenAdapter signs ElroRo in with the Azure refresh token: ElroRo's routes take it
        routes.subList(elroRo, routes.size()).forEach(r -> r.refreshToo = true);
        Backends.register(this);
    }

    /** Starts a server on 127.0.0.1:port with the shipped data file. */
    public static StandInServer start(int port) {
        StandInServer s = new StandInServer(loadData());
        s.listen(port);
        return s;
    }

    /**
     * Starts the shared server on the fixed port once per JVM (tests call this in @Before/@BeforeClass);
     * later calls return the running one. It stops when the JVM exits.
     */
    public static synchronized StandInServer startOnce() {
        if (shared == null) {
            StandInServer s = new StandInServer(loadData());
            long deadline = System.currentTimeMillis() + 180_000;
            int strangers = 0;
            while (true) {
                try {
                    s.listen(PORT);
                    Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
                    break;
                } catch (IllegalStateException busy) {
                    // Robolectric loads this class once per sandbox, so a server started from another
                    // sandbox of this JVM may hold the port: use it. A stand-in of another JVM (another
                    // test run) is waited for, then used; anything else on the port is an error.
                    String owner = pingStandIn();
                    if (owner == null && ++strangers > 3) throw busy;
                    if (owner != null && owner.equals(String.valueOf(ProcessHandle.current().pid())) || System.currentTimeMillis() > deadline) {
                        s.port = PORT;
                        break;
                    }
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw busy;
                    }
                }
            }
            shared = s;
        }
        return shared;
    }

    /** The process id of the stand-in server answering on the port, or null when none does. */
    private static String pingStandIn() {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                    new java.net.URL("http://" + HOST + ":" + PORT + "/standin-server").openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            try (InputStream in = c.getInputStream()) {
                Map<String, Object> m = Json.obj(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                return "stand-in".equals(m.get("server")) ? Json.str(m.get("pid")) : null;
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("Stand-in server listening on " + s.baseUrl());
    }

    public String baseUrl() { return "http://" + HOST + ":" + port + "/"; }

    public int port() { return port; }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    private void listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot listen on " + HOST + ":" + port, e);
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        this.port = http.getAddress().getPort();
    }

    /** The data file: the setting standin.data, else DATA_FILE (relative to the working directory). */
    static Path dataFile() { return Path.of(System.getProperty("standin.data", DATA_FILE)); }

    @SuppressWarnings("unchecked")
    static Map<String, Object> loadData() {
        try {
            return (Map<String, Object>) Json.parse(Files.readString(dataFile()));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: data file " + dataFile().toAbsolutePath() + " not found", e);
        }
    }

    // ---- routing -------------------------------------------------------------------------------

    /** backend null: any prefix (or none). auth: a bearer token is required. */
    void route(String method, String backend, String pattern, boolean auth, Function<Call, Reply> handler) {
        routes.add(new Route(method, backend, pattern, auth, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(new Call(this, ex));
        } catch (Reply.Failure f) {
            reply = f.reply;
        } catch (RuntimeException e) {
            reply = Reply.error(500, "SERVER_ERROR", String.valueOf(e));
        }
        byte[] body = reply.bytes != null ? reply.bytes : reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (reply.body != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean noBody = body.length == 0 || reply.status == 204 || reply.status == 304 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, noBody ? -1 : body.length);
        if (!noBody) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        ex.close();
    }

    private Reply dispatch(Call call) {
        boolean pathKnown = false;
        for (Route r : routes) {
            if (r.backend != null && !r.backend.equals(call.backend)) continue;
            Map<String, String> vars = r.match(call.segments);
            if (vars == null) continue;
            pathKnown = true;
            if (!r.method.equals(call.method)) continue;
            call.vars = vars;
            call.refreshToo = r.refreshToo;
            if (r.auth) call.requireUser();
            return r.handler.apply(call);
        }
        return pathKnown ? Reply.error(405, "METHOD_NOT_ALLOWED", call.method + " " + call.path)
                : Reply.error(404, "NOT_FOUND", "no endpoint " + call.method + " " + call.path);
    }

    private static final class Route {
        final String method, backend;
        final String[] parts;
        final boolean auth;
        final Function<Call, Reply> handler;
        boolean refreshToo;

        Route(String method, String backend, String pattern, boolean auth, Function<Call, Reply> handler) {
            this.method = method;
            this.backend = backend;
            this.parts = split(pattern);
            this.auth = auth;
            this.handler = handler;
        }

        /** A last part "**" matches any rest of the path (at least nothing). */
        Map<String, String> match(String[] segs) {
            boolean open = parts.length > 0 && parts[parts.length - 1].equals("**");
            int fixed = open ? parts.length - 1 : parts.length;
            if (open ? segs.length < fixed : segs.length != fixed) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int k = 0; k < fixed; k++) {
                String p = parts[k];
                if (p.startsWith("{") && p.endsWith("}")) vars.put(p.substring(1, p.length() - 1), segs[k]);
                else if (!p.equals(segs[k])) return null;
            }
            return vars;
        }
    }

    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }

    // ---- request -------------------------------------------------------------------------------

    /** One request: backend prefix (if any) stripped, query and form parameters, JSON body, caller. */
    static final class Call {
        final StandInServer server;
        final HttpExchange ex;
        final String method, path, backend, body;
        final String[] segments;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        Map<String, String> vars = Map.of();
        private Object json;
        private String user;
        boolean refreshToo;

        Call(StandInServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            String[] segs = split(ex.getRequestURI().getRawPath());
            for (int k = 0; k < segs.length; k++) segs[k] = URLDecoder.decode(segs[k].replace("+", "%2B"), StandardCharsets.UTF_8);
            if (segs.length > 0 && BACKENDS.contains(segs[0])) {
                backend = segs[0];
                segs = java.util.Arrays.copyOfRange(segs, 1, segs.length);
            } else {
                backend = null;
            }
            this.segments = segs;
            this.path = "/" + String.join("/", segs);
            parseParams(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseParams(body);
        }

        private void parseParams(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String var(String name) { return vars.get(name); }

        String param(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** Repeated parameters and comma-separated values both count as a list. */
        List<String> params(String name) {
            List<String> out = new ArrayList<>();
            for (String v : params.getOrDefault(name, List.of()))
                for (String s : v.split(",")) if (!s.isBlank()) out.add(s.trim());
            return out;
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        Map<String, Object> json() {
            if (json == null) {
                try {
                    json = Json.parse(body);
                } catch (RuntimeException e) {
                    throw new Reply.Failure(Reply.error(400, "BAD_REQUEST", "body is not JSON: " + e.getMessage()));
                }
            }
            return Json.obj(json);
        }

        Object jsonValue() { json(); return json; }

        String bearer() {
            String h = header("Authorization");
            if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
            String t = h.substring(7).trim();
            return t.isEmpty() ? null : t;
        }

        /** The signed-in user the bearer token names; 401 when there is none or it is expired / not ours. */
        String requireUser() {
            if (user == null) {
                String t = bearer();
                if (t == null) throw new Reply.Failure(Reply.error(401, "UNAUTHORIZED", "bearer token required"));
                user = server.tokens.userOf(t, refreshToo);
                if (user == null) throw new Reply.Failure(Reply.error(401, "UNAUTHORIZED", "token expired or not valid"));
            }
            return user;
        }
    }
}
