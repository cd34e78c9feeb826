// Stand-in for the app's backend (not the real one): the "platform" GraphQL endpoint (tokens "WS").
package stubs.backend;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;

import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.Store.bool;
import static stubs.backend.Store.list;
import static stubs.backend.Store.map;
import static stubs.backend.Store.of;
import static stubs.backend.Store.str;

/**
 * Answers the platform endpoint. A caller is known by the header named {@code Bearer} holding a platform
 * token; a missing, unknown or expired one answers HTTP 401 (the app's TokenAuthenticator then refreshes).
 * Refusals carry {@code extensions: {type: <exception class>, code, additionalData}}.
 */
final class Platform {
    private final Store s;
    private final Benefits benefits;
    final Graph graph;

    Platform(Store store, Benefits benefits) {
        this.s = store;
        this.benefits = benefits;
        Map<String, DataFetcher<?>> f = new HashMap<>();
        f.put("Mutation.login", e -> {
            Row u = s.userByEmail(e.getArgument("username"));
            if (u == null || u.get("password") == null || !u.get("password").equals(e.getArgument("password")))
                throw new ApiError("Bad credentials", 401, "AuthenticationFailedException");
            return loginResponse(u);
        });
        f.put("Mutation.loginDaldevelPayments", e -> {
            String userId = benefits.userOfAccessToken(e.getArgument("accessToken"));
            if (userId == null) throw new ApiError("Invalid access token", 401, "AuthenticationFailedException");
            return loginResponse(s.row("users", userId));
        });
        f.put("Mutation.refreshAccessToken", e -> {
            Store.Token refresh = s.live(e.getArgument("refreshToken"), "platformRefresh");
            if (refresh == null)
                throw new ApiError("Invalid refresh token", 401, "UnauthorizedException");
            refresh.revoked = true;
            Row r = loginResponse(s.row("users", refresh.userId));
            return of("token", r.get("token"), "refreshToken", r.get("refreshToken"));
        });
        f.put("Mutation.registerUserRegular", e -> {
            Row in = (Row) Store.rows(e.getArgument("userRegistrationInput"));
            if (s.userByEmail(str(in, "email")) != null) throw new ApiError("User already exists", 409, "UserAlreadyExistsException");
            if (String.valueOf(in.get("plainPassword")).length() < 8) throw new ApiError("Password too short", 400, "InvalidPassErrorException");
            Row company = map(in, "company");
            Row u = of("id", Store.newId(), "platformId", 1000L + s.table("users").size(),
                    "firstName", in.get("firstName"), "lastName", in.get("lastName"), "email", in.get("email"),
                    "phoneNumber", map(in, "phone").get("phone"), "password", in.get("plainPassword"), "roles", List.of("EMPLOYER"),
                    "service", e.getArgument("baseService"), "companyName", company.get("company"), "address", in.get("address"),
                    "createdAt", Store.now());
            s.table("users").add(u);
            return loginResponse(u);
        });
        f.put("Query.currentUser", e -> profile(caller(e)));
        f.put("Query.settings", e -> map(s.settings, "platform"));
        f.put("Settings.externalServiceUrl", e -> {
            Row u = caller(e);
            return Graph.call(e).baseUrl + "/external/" + e.getArgument("externalService").toString().toLowerCase()
                    + "?autolog=" + autolog(u);
        });
        f.put("Settings.versions", e -> map(map(s.settings, "platform"), "versionsByKey").get(e.<String>getArgument("key")));
        for (String field : List.of("adSkills", "enabledBookingServices", "enabledParentAdTypes")) {
            f.put("Settings." + field, e -> {
                Row byLocale = map(map(s.settings, "platform"), field);
                Object v = byLocale.get(e.<String>getArgument("locale"));
                return v != null ? v : byLocale.get("default");
            });
        }
        graph = new Graph(s, "/stubs/backend/platform.graphqls",
                err -> of("type", err.type != null ? err.type : "InternalErrorException", "code", err.status, "additionalData", Map.of()), f);
    }

    /** The user of the Bearer header's platform token; otherwise the whole answer becomes HTTP 401. */
    private Row caller(DataFetchingEnvironment e) {
        Graph.Call call = Graph.call(e);
        String value = call.header("Bearer");
        String authorization = call.header("Authorization");
        if ((value == null || value.isBlank()) && authorization != null && authorization.startsWith("Bearer ")) value = authorization.substring(7);
        Store.Token t = s.token(value, "platform");
        if (t == null || t.revoked || t.expired()) {
            call.httpStatus = 401;
            throw new ApiError(t != null && t.expired() ? "Expired token" : "Unauthorized", 401, "UnauthorizedException");
        }
        return s.row("users", t.userId);
    }

    /** Who holds a live platform token, for the REST calls. */
    String userOfToken(String token) {
        Store.Token t = s.live(token, "platform");
        return t == null ? null : t.userId;
    }

    private Row loginResponse(Row u) {
        Store.Token token = s.issue("platform", str(u, "id"), s.accessTokenTtl);
        Store.Token refresh = s.issue("platformRefresh", str(u, "id"), Duration.ofDays(30).toSeconds());
        return of("user", profile(u), "token", token.value, "refreshToken", refresh.value);
    }

    private String autolog(Row u) {
        Store.Token t = s.live(str(u, "autologToken"), "autolog");
        if (t == null) {
            t = s.issue("autolog", str(u, "id"), Duration.ofDays(1).toSeconds());
            u.put("autologToken", t.value);
        }
        return t.value;
    }

    private Row profile(Row u) {
        Row employee = s.row("employees", str(u, "employeeId"));
        Row c = s.row("companies", employee != null ? str(employee, "companyId") : str(u, "companyId"));
        Object created = u.get("createdAt");
        Instant createdAt = created == null ? Instant.EPOCH : Store.instant(created.toString());
        return of("__typename", "Employer", "globalId", "Employer:" + u.get("platformId"), "id", u.get("platformId"),
                "firstName", u.get("firstName"), "lastName", u.get("lastName"), "phoneE164", u.get("phoneNumber"),
                "phoneVerified", bool(u, "phoneVerified"), "phone", u.get("phoneNumber"),
                "roles", u.get("roles") != null ? u.get("roles") : List.of(), "locale", u.getOrDefault("locale", "fr_FR"),
                "email", u.get("email"), "employer", true, "hasAd", false, "isPremium", false, "enabled", !bool(u, "disabled"),
                "createdAt", Store.PLATFORM_DATE_TIME.format(createdAt), "autologToken", autolog(u),
                "company", c == null ? (u.get("companyName") == null ? null : of("name", u.get("companyName")))
                        : of("id", s.table("companies").indexOf(c) + 1, "name", c.get("name"), "logo", c.get("logoUrl"), "supportPhone", c.get("supportPhone"),
                        "domain", list(c, "emailDomains").isEmpty() ? null : ((List<?>) c.get("emailDomains")).get(0)),
                "children", List.of(), "ads", List.of(), "reservations", of("count", 0),
                "freeAnswerRemaining", 0, "freeFirstMessagesRemaining", 0);
    }
}
