// Stand-in for the app's backend (not the real one): the state it keeps, seeded from seed.json.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Everything the server knows: the seeded world (users, employees, companies, cards, benefits and their
 * balances, operations, payment methods …) as plain maps shaped like the GraphQL types, plus what requests
 * add to it (tokens, uploads, sent messages). Callers hold the store's monitor while they read or change it.
 */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final DateTimeFormatter DATE_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter PLATFORM_DATE_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Seconds an access token lives; a login may ask for less or more through accessTokenExpireSeconds. */
    volatile long accessTokenTtl;
    final String currency;
    final Row settings;
    final Map<String, List<Row>> tables = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final List<Row> outbox = new ArrayList<>();
    final CardCrypto crypto = new CardCrypto();
    final byte[] secret = new byte[32];

    static final class Token {
        final String value, kind, userId;
        final Row extra = new Row();
        Instant expiresAt;
        boolean revoked;

        Token(String value, String kind, String userId, Instant expiresAt) {
            this.value = value;
            this.kind = kind;
            this.userId = userId;
            this.expiresAt = expiresAt;
        }

        boolean expired() {
            return expiresAt != null && !Instant.now().isBefore(expiresAt);
        }
    }

    static final class Upload {
        final String contentType;
        final byte[] bytes;

        Upload(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    @SuppressWarnings("unchecked")
    Store(InputStream seed, long accessTokenTtl) {
        this.accessTokenTtl = accessTokenTtl;
        RANDOM.nextBytes(secret);
        Row root = (Row) rows(GSON.fromJson(new InputStreamReader(seed, StandardCharsets.UTF_8), Map.class));
        currency = (String) root.getOrDefault("currency", "EUR");
        settings = map(root, "settings");
        Row templates = map(root, "benefitTemplates");
        for (Map.Entry<String, Object> e : root.entrySet()) {
            if (e.getValue() instanceof List) {
                List<Row> rows = new ArrayList<>();
                for (Object o : (List<Object>) e.getValue()) rows.add((Row) o);
                tables.put(e.getKey(), rows);
            }
        }
        for (Row company : table("companies")) company.put("colorPalette", palette(str(company, "color")));
        // An employee benefit names a template holding its descriptive fields; its balances learn whose they are.
        for (Row benefit : table("benefits")) {
            Row template = map(templates, str(benefit, "template"));
            template.forEach(benefit::putIfAbsent);
            benefit.put("colorPalette", palette(str(benefit, "color")));
            for (Row balance : list(benefit, "balances")) {
                balance.putAll(of("benefitId", benefit.get("id"), "employeeId", benefit.get("employeeId")));
            }
        }
        for (String[] t : new String[][]{{"transactions", "Transaction"}, {"refunds", "Refund"}, {"expenses", "Expense"}})
            for (Row r : table(t[0])) r.put("__typename", t[1]);
        for (Row card : table("cards")) {
            Row employee = row("employees", str(card, "employeeId"));
            Row company = row("companies", str(employee, "companyId"));
            card.put("__typename", "STRIPE".equals(company.get("provider")) ? "StripeCard" : "AdyenCard");
            card.put("last4", str(card, "pan").substring(str(card, "pan").length() - 4));
        }
    }

    // ---- tables ----

    List<Row> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Row row(String table, String id) {
        if (id == null) return null;
        for (Row r : table(table)) if (id.equals(r.get("id"))) return r;
        return null;
    }

    List<Row> rows(String table, String key, Object value) {
        return where(table, r -> Objects.equals(r.get(key), value));
    }

    List<Row> where(String table, Predicate<Row> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    Row userByEmail(String email) {
        if (email == null) return null;
        for (Row u : table("users")) if (email.trim().equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    List<Row> balancesOf(String employeeId) {
        List<Row> out = new ArrayList<>();
        for (Row b : rows("benefits", "employeeId", employeeId)) out.addAll(list(b, "balances"));
        return out;
    }

    Row balance(String balanceId) {
        for (Row b : table("benefits"))
            for (Row bal : list(b, "balances")) if (Objects.equals(bal.get("balanceId"), balanceId)) return bal;
        return null;
    }

    // ---- tokens and messages ----

    Token issue(String kind, String userId, long ttlSeconds) {
        String value = kind + "." + randomToken(24);
        Token t = new Token(value, kind, userId, ttlSeconds > 0 ? Instant.now().plusSeconds(ttlSeconds) : null);
        tokens.put(value, t);
        return t;
    }

    Token token(String value, String kind) {
        Token t = value == null ? null : tokens.get(value.trim());
        return t != null && t.kind.equals(kind) ? t : null;
    }

    /** A token of that kind that is neither revoked nor expired, else null. */
    Token live(String value, String kind) {
        Token t = token(value, kind);
        return t == null || t.revoked || t.expired() ? null : t;
    }

    byte[] hmac(String value) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(value.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A short signature of a value, for URLs and upload fields the server hands out. */
    String sign(String value) {
        return java.util.HexFormat.of().formatHex(hmac(value)).substring(0, 32);
    }

    void send(String channel, String to, String subject, String body) {
        outbox.add(of("channel", channel, "to", to, "subject", subject, "body", body, "at", now()));
    }

    // ---- values ----

    static String newId() {
        return UUID.randomUUID().toString();
    }

    static String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String now() {
        return DATE_TIME.format(Instant.now());
    }

    static String today() {
        return LocalDate.now(ZoneOffset.UTC).toString();
    }

    static Instant instant(String dateTime) {
        return dateTime == null ? null : java.time.OffsetDateTime.parse(dateTime, DATE_TIME).toInstant();
    }

    Row money(Object cents) {
        return cents == null ? null : of("value", ((Number) cents).longValue(), "currencyCode", currency);
    }

    /** The same JSON value with every object made a Row. */
    @SuppressWarnings("unchecked")
    static Object rows(Object v) {
        if (v instanceof Map) {
            Row r = new Row();
            ((Map<String, Object>) v).forEach((k, x) -> r.put(k, rows(x)));
            return r;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<Object>) v) l.add(rows(x));
            return l;
        }
        return v;
    }

    /** The 19 shades of a colour, from nearly white (shade50) to nearly black (shade950). */
    static Row palette(String hex) {
        if (hex == null) return null;
        int rgb = Integer.parseInt(hex.replace("#", ""), 16);
        Row p = new Row();
        for (int shade = 50; shade <= 950; shade += 50) {
            double t = (shade - 500) / 500.0;
            int[] c = {rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255};
            StringBuilder sb = new StringBuilder("#");
            for (int v : c) {
                double mixed = t < 0 ? v + (255 - v) * -t * 0.9 : v * (1 - t * 0.85);
                sb.append(String.format("%02X", (int) Math.round(mixed)));
            }
            p.put("shade" + shade, sb.toString());
        }
        return p;
    }

    // ---- map access ----

    /** The nested object under key (a Row; a plain map, e.g. a GraphQL input, comes back as a copy), or an empty Row. */
    static Row map(Map<String, ?> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v instanceof Row ? (Row) v : v instanceof Map ? (Row) rows(v) : new Row();
    }

    @SuppressWarnings("unchecked")
    static List<Row> list(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        if (!(v instanceof List)) {
            v = new ArrayList<>();
            if (m != null) m.put(key, v);
        }
        return (List<Row>) v;
    }

    /** A list of plain values (strings, numbers), or an empty list. */
    static List<?> values(Map<String, ?> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v instanceof List ? (List<?>) v : List.of();
    }

    static String str(Map<String, ?> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v == null ? null : v.toString();
    }

    static long num(Map<String, ?> m, String key) {
        Object v = m == null ? null : m.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    static boolean bool(Map<String, ?> m, String key) {
        return m != null && Boolean.TRUE.equals(m.get(key));
    }

    static Row of(Object... kv) {
        Row m = new Row();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
