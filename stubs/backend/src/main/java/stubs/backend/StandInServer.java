// Stand-in for the app's backend (not the real one): the HTTP server, its routes and its start/stop API.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubs.backend.Store.of;
import static stubs.backend.Store.str;

/**
 * A small working replacement for the app's backend, bound to 127.0.0.1. One base URL serves all of it:
 * <pre>
 *   POST   {base}/benefits/graphql                        the "benefits" GraphQL endpoint
 *   POST   {base}/platform/graphql                        the "platform" GraphQL endpoint
 *   PUT    {base}/api/resetting/request                   REST password reset
 *   DELETE {base}/api/push-notification/user-arn/{token}  REST push unregistration
 *   POST   {base}/api/partners                            partner offers filtered by tags
 *   POST   {base}/uploads/{proofId}                       proof upload URL handed out by importExpenseProof
 *   GET    {base}/files/{proofId}?signature=…             proof URL handed out by GetExpenseProofURL
 *   GET    {base}/v1/issuing/cards/{id}/push_provisioning_details  the card network's call of the push provisioning
 *                                                        (Bearer: the ephemeral key's secret from getEphemeralKey)
 *   GET    {base}/sso/authorize?email=…&amp;returnUrl=…       SSO page from GetSSOLinkQuery, redirects with ?code=
 *   GET    {base}/external/{service}?autolog=…            external-service page from getExternalServiceUrl
 *   GET    {base}/access/jwt?jwt=…                        the help center's FAQ page, signed in with createZendeskToken's FAQ token
 * </pre>
 * In-process: {@code StandInServer server = StandInServer.start(0); server.baseUrl(); server.stop();}
 * From a shell: {@code mvn -q -f stubs/backend/pom.xml compile exec:java -Dexec.args="--port 8099"}.
 */
public final class StandInServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Benefits benefits;
    private final Platform platform;
    private final boolean verbose;

    private StandInServer(int port, long accessTokenTtlSeconds, InputStream seed, boolean verbose) throws IOException {
        this.verbose = verbose;
        store = new Store(seed, accessTokenTtlSeconds);
        benefits = new Benefits(store);
        benefits.loadSeedFiles();
        platform = new Platform(store, benefits);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the given port (0 for a free one), with access tokens living one hour. */
    public static StandInServer start(int port) {
        return start(port, 3600);
    }

    /** Starts with access tokens (both endpoints) living the given number of seconds. */
    public static StandInServer start(int port, long accessTokenTtlSeconds) {
        try (InputStream seed = StandInServer.class.getResourceAsStream("/stubs/backend/seed.json")) {
            return new StandInServer(port, accessTokenTtlSeconds, seed, false);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The one URL the app's network URL setting takes, e.g. http://127.0.0.1:8099 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public String benefitsGraphqlUrl() {
        return baseUrl() + "/benefits/graphql";
    }

    public String platformGraphqlUrl() {
        return baseUrl() + "/platform/graphql";
    }

    /** The key the app's client-side encryption setting takes for a new card's fields (hex exponent|modulus); the server keeps its private half. */
    public String csePublicKey() {
        return store.crypto.csePublicKey();
    }

    /** Lifetime of access tokens issued from now on. */
    public void setAccessTokenTtl(long seconds) {
        store.accessTokenTtl = seconds;
    }

    /** Makes every access token issued so far expired, so the next call answers signature_expired (or HTTP 401). */
    public void expireAccessTokens() {
        synchronized (store) {
            for (Store.Token t : store.tokens.values())
                if (t.kind.equals("access") || t.kind.equals("platform")) t.expiresAt = java.time.Instant.now().minusSeconds(1);
        }
    }

    /** Texts and e-mails the server "sent" (login and verification codes, activation and reset links), oldest first. */
    public List<Map<String, Object>> outbox() {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Row m : store.outbox) out.add(new LinkedHashMap<>(m));
            return out;
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = 8099;
        long ttl = 3600;
        String seed = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--token-ttl": ttl = Long.parseLong(args[i + 1]); break;
                case "--seed": seed = args[i + 1]; break;
                default: throw new IllegalArgumentException("unknown option " + args[i] + " (--port N, --token-ttl SECONDS, --seed FILE)");
            }
        }
        InputStream in = seed != null ? Files.newInputStream(Path.of(seed)) : StandInServer.class.getResourceAsStream("/stubs/backend/seed.json");
        StandInServer server = new StandInServer(port, ttl, in, true);
        in.close();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in backend (not the real one) on " + server.baseUrl()
                + "  benefits: /benefits/graphql  platform: /platform/graphql  REST: /api/");
        Thread.currentThread().join();
    }

    // ---- routing ----

    private void handle(HttpExchange x) throws IOException {
        try (x) {
            String method = x.getRequestMethod(), path = x.getRequestURI().getPath();
            Map<String, String> query = query(x.getRequestURI());
            if (verbose) System.out.println(method + " " + path);
            String[] p = path.split("/");
            if (method.equals("POST") && (path.equals("/benefits/graphql") || path.equals("/platform/graphql"))) {
                graphql(x, path.startsWith("/benefits") ? benefits.graph : platform.graph);
            } else if (method.equals("PUT") && path.equals("/api/resetting/request")) {
                resetting(x);
            } else if (method.equals("DELETE") && path.startsWith("/api/push-notification/user-arn/") && p.length == 5) {
                unregister(x, URLDecoder.decode(p[4], StandardCharsets.UTF_8), query.get("bearer"));
            } else if (method.equals("POST") && path.equals("/api/partners")) {
                partners(x);
            } else if (method.equals("POST") && path.startsWith("/uploads/") && p.length == 3) {
                upload(x, p[2]);
            } else if (method.equals("GET") && path.startsWith("/files/") && p.length == 3) {
                Store.Upload file;
                synchronized (store) {
                    file = benefits.file(p[2], query.get("signature"));
                }
                if (file == null) send(x, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                else send(x, 200, file.contentType, file.bytes);
            } else if (method.equals("GET") && path.startsWith("/v1/issuing/cards/") && p.length == 6 && p[5].equals("push_provisioning_details")) {
                String bearer = x.getRequestHeaders().getFirst("Authorization");
                Row details;
                synchronized (store) {
                    details = benefits.pushProvisioningDetails(p[4], bearer == null ? null : bearer.replaceFirst("^Bearer ", ""),
                            query.get("android[wallet_account_id]"), query.get("android[device_id]"));
                }
                if (details == null) json(x, 401, of("error", of("type", "invalid_request_error", "message", "Invalid API Key provided")));
                else json(x, 200, details);
            } else if (method.equals("GET") && path.equals("/sso/authorize")) {
                String code, back = query.get("returnUrl");
                synchronized (store) {
                    code = benefits.ssoCode(query.get("email"));
                }
                if (code == null || back == null) {
                    send(x, 400, "text/plain", "unknown single sign-on user".getBytes(StandardCharsets.UTF_8));
                } else {
                    x.getResponseHeaders().set("Location", back + (back.contains("?") ? "&" : "?") + "code=" + code);
                    send(x, 302, "text/plain", new byte[0]);
                }
            } else if (method.equals("GET") && path.equals("/activate")) {
                // The activation link of the e-mail: its page hands the app a one-time code through the app's link.
                String code;
                synchronized (store) {
                    code = benefits.activationCode(query.get("token"));
                }
                if (code == null) {
                    send(x, 400, "text/plain", "unknown or expired activation link".getBytes(StandardCharsets.UTF_8));
                } else {
                    x.getResponseHeaders().set("Location", "daldevel://sso?code=" + code);
                    send(x, 302, "text/plain", new byte[0]);
                }
            } else if (method.equals("GET") && path.startsWith("/external/") && p.length == 3) {
                String user;
                synchronized (store) {
                    Store.Token t = store.live(query.get("autolog"), "autolog");
                    user = t == null ? null : str(store.row("users", t.userId), "email");
                }
                String html = "<html><body><h1>" + p[2] + "</h1><p>Stand-in external service"
                        + (user == null ? ", not signed in" : " for " + user) + ".</p></body></html>";
                send(x, user == null ? 401 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.equals("/access/jwt")) {
                String user;
                synchronized (store) {
                    user = benefits.faqUser(query.get("jwt"));
                }
                String html = "<html><body><h1>FAQ</h1><p>Stand-in help center"
                        + (user == null ? ", not signed in" : " for " + user) + ".</p></body></html>";
                send(x, user == null ? 401 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                json(x, 404, of("type", "NotFoundException", "message", "no route for " + method + " " + path, "code", 404, "status", "error"));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(x, 500, of("type", "InternalErrorException", "message", "internal_error", "code", 500, "status", "error"));
        }
    }

    @SuppressWarnings("unchecked")
    private void graphql(HttpExchange x, Graph graph) throws IOException {
        Map<String, Object> body;
        try {
            body = Store.GSON.fromJson(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null || !(body.get("query") instanceof String)) {
            json(x, 400, of("errors", List.of(of("message", "expected a JSON body with a query"))));
            return;
        }
        Graph.Call call = new Graph.Call(store, headers(x), base(x));
        Map<String, Object> result = graph.execute(call, body);
        json(x, call.httpStatus, result);
    }

    @SuppressWarnings("unchecked")
    private void resetting(HttpExchange x) throws IOException {
        String email;
        try {
            Map<String, Object> body = Store.GSON.fromJson(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
            email = str(Store.map(body, "api_user_email"), "email");
        } catch (RuntimeException e) {
            email = null;
        }
        if (email == null || email.isBlank()) {
            json(x, 400, of("type", "InvalidDataException", "message", "invalid_data", "code", 400, "status", "error"));
            return;
        }
        synchronized (store) {
            Row u = store.userByEmail(email);
            if (u == null) {
                json(x, 404, of("type", "NotFoundException", "message", "user_not_found", "code", 404, "status", "error"));
                return;
            }
            store.send("email", str(u, "email"), "password reset",
                    base(x) + "/reset?token=" + store.issue("reset", str(u, "id"), 3600).value);
        }
        json(x, 200, of("message", "reset_email_sent", "status", "success"));
    }

    @SuppressWarnings("unchecked")
    private void unregister(HttpExchange x, String deviceToken, String bearer) throws IOException {
        Map<String, Object> answer;
        synchronized (store) {
            String userId = platform.userOfToken(bearer);
            if (userId == null) userId = benefits.userOfAccessToken(bearer);
            if (userId == null) {
                json(x, 401, of("type", "UnauthorizedException", "message", "invalid_token", "code", 401, "status", "error"));
                return;
            }
            List<Object> devices = (List<Object>) (List<?>) Store.list(store.row("users", userId), "devices");
            boolean removed = devices.remove(deviceToken);
            answer = of("message", removed ? "device_unregistered" : "device_not_registered", "status", "success");
        }
        json(x, 200, answer);
    }

    @SuppressWarnings("unchecked")
    private void partners(HttpExchange x) throws IOException {
        List<Object> tags;
        try {
            Map<String, Object> body = Store.GSON.fromJson(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
            tags = body != null && body.get("tags") instanceof List ? (List<Object>) body.get("tags") : List.of();
        } catch (RuntimeException e) {
            json(x, 400, of("type", "InvalidDataException", "message", "invalid_data", "code", 400, "status", "error"));
            return;
        }
        List<Row> found = new ArrayList<>();
        synchronized (store) {
            for (Row partner : store.table("partners"))
                if (tags.isEmpty() || Store.values(partner, "tags").stream().anyMatch(tags::contains)) found.add(partner);
        }
        json(x, 200, of("success", true, "partners", found));
    }

    private void upload(HttpExchange x, String proofId) throws IOException {
        String type = Objects.toString(x.getRequestHeaders().getFirst("Content-Type"), "");
        byte[] body = x.getRequestBody().readAllBytes();
        int at = type.indexOf("boundary=");
        // Without a boundary parameter, the body's first line ("--boundary") names it.
        int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        String boundary = at >= 0 ? type.substring(at + 9).replace("\"", "").split(";")[0].trim()
                : body.length > 2 && body[0] == '-' && body[1] == '-' && eol > 2 ? new String(body, 2, eol - 2, StandardCharsets.ISO_8859_1) : null;
        if (!type.startsWith("multipart/form-data") || boundary == null) {
            send(x, 400, "text/plain", "expected multipart/form-data".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> fields = new HashMap<>();
        String[] fileType = {null};
        byte[][] file = {null};
        multipart(body, boundary, (name, contentType, value) -> {
            if ("file".equals(name)) {
                file[0] = value;
                fileType[0] = contentType;
            } else {
                fields.put(name, new String(value, StandardCharsets.UTF_8));
            }
        });
        boolean ok;
        synchronized (store) {
            ok = file[0] != null && benefits.acceptUpload(proofId, fields,
                    fileType[0] != null ? fileType[0] : fields.getOrDefault("Content-Type", "application/octet-stream"), file[0]);
        }
        if (ok) send(x, 204, "text/plain", new byte[0]);
        else send(x, 403, "application/xml", "<Error><Code>AccessDenied</Code></Error>".getBytes(StandardCharsets.UTF_8));
    }

    interface Part {
        void accept(String name, String contentType, byte[] value);
    }

    /** Splits a multipart/form-data body into its parts. */
    private static void multipart(byte[] body, String boundary, Part out) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') return;
            headersStart += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) return;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = null, contentType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    int n = lower.indexOf("name=\"");
                    if (n >= 0) name = line.substring(n + 6, line.indexOf('"', n + 6));
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring(13).trim();
                }
            }
            int valueEnd = next - 2;
            byte[] value = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, valueEnd));
            if (name != null) out.accept(name, contentType, value);
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- HTTP helpers ----

    /** The base URL as the caller reached us, so handed-out URLs work from an emulator too (10.0.2.2). */
    private String base(HttpExchange x) {
        String host = x.getRequestHeaders().getFirst("Host");
        return host != null && !host.isBlank() ? "http://" + host : baseUrl();
    }

    private static Map<String, String> headers(HttpExchange x) {
        Map<String, String> h = new HashMap<>();
        x.getRequestHeaders().forEach((k, v) -> {
            if (!v.isEmpty()) h.put(k.toLowerCase(), v.get(0));
        });
        return h;
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> q = new HashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void json(HttpExchange x, int status, Object body) throws IOException {
        send(x, status, "application/json; charset=utf-8", Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, String contentType, byte[] bytes) throws IOException {
        x.getResponseHeaders().set("Content-Type", contentType);
        boolean empty = bytes.length == 0;
        x.sendResponseHeaders(status, empty ? -1 : bytes.length);
        if (!empty) try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }
}
