// Stand-in for the app's backend (not the real one): the "benefits" GraphQL endpoint (tokens "WP").
package stubs.backend;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import static stubs.backend.Store.bool;
import static stubs.backend.Store.list;
import static stubs.backend.Store.map;
import static stubs.backend.Store.num;
import static stubs.backend.Store.of;
import static stubs.backend.Store.str;
import static stubs.backend.Store.values;

/**
 * Answers the benefits endpoint's operations from the store. A caller is known by
 * {@code Authorization: Bearer <accessToken>}; refusals are GraphQL errors (HTTP 200) whose message is the
 * error key, with {@code extensions: {statusCode, extra: {message: key}}}.
 */
final class Benefits {
    private static final Set<String> SETTLED = Set.of("SUCCEEDED", "WAIVED", "WAVED", "CANCELED");
    private static final Set<String> CONSUMING = Set.of("PENDING", "VALIDATED", "STOPPED");
    private static final Set<String> PROOF_TYPES = Set.of("application/pdf", "image/jpeg", "image/png", "image/heic", "image/webp");

    private final Store s;
    final Graph graph;

    Benefits(Store store) {
        this.s = store;
        for (Row u : s.table("users")) {
            if (u.get("activationToken") != null) {
                Store.Token t = new Store.Token(str(u, "activationToken"), "activation", str(u, "id"), Instant.now().plus(Duration.ofDays(7)));
                s.tokens.put(t.value, t);
            }
        }
        Map<String, DataFetcher<?>> f = new HashMap<>();
        auth(f);
        activation(f);
        people(f);
        cards(f);
        payments(f);
        benefits(f);
        operations(f);
        expenses(f);
        graph = new Graph(s, "/stubs/backend/benefits.graphqls",
                e -> of("statusCode", e.status, "extra", of("message", e.key)), f);
    }

    // ---- callers ----

    private static <T> T arg(DataFetchingEnvironment e, String name) {
        return e.getArgument(name);
    }

    private static Row input(DataFetchingEnvironment e, String name) {
        Object m = e.getArgument(name);
        return m == null ? new Row() : (Row) Store.rows(m);
    }

    /** The signed-in user: a live access token in Authorization, else authentication_failed or signature_expired. */
    private Row user(DataFetchingEnvironment e) {
        String header = Graph.call(e).header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) throw ApiError.auth();
        Store.Token t = s.token(header.substring(7), "access");
        if (t == null || t.revoked) throw ApiError.auth();
        if (t.expired()) throw new ApiError("signature_expired", 401);
        return s.row("users", t.userId);
    }

    /** The employee named by the employeeId argument, who must be the signed-in user. */
    private Row emp(DataFetchingEnvironment e) {
        Row u = user(e);
        String id = arg(e, "employeeId");
        if (id == null) id = str(u, "employeeId");
        if (id == null || !id.equals(u.get("employeeId")) || s.row("employees", id) == null)
            throw ApiError.notFound("employee_not_found");
        return s.row("employees", id);
    }

    private Row own(String table, String key, Row employee, String id, String error) {
        Row r = s.row(table, id);
        if (r == null || !Objects.equals(r.get(key), employee.get("id"))) throw ApiError.notFound(error);
        return r;
    }

    private Row userOf(Row employee) {
        List<Row> u = s.rows("users", "employeeId", employee.get("id"));
        return u.isEmpty() ? null : u.get(0);
    }

    private Row companyOf(Row employee) {
        return s.row("companies", str(employee, "companyId"));
    }

    boolean signed(String value, String signature) {
        return signature != null && s.sign(value).equals(signature);
    }

    private static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    // ---- sign-in ----

    private Row session(Row user, Object requestedTtl) {
        long ttl = requestedTtl instanceof Number && ((Number) requestedTtl).longValue() > 0
                ? Math.min(((Number) requestedTtl).longValue(), s.accessTokenTtl) : s.accessTokenTtl;
        Store.Token access = s.issue("access", str(user, "id"), ttl);
        Store.Token refresh = s.issue("refresh", str(user, "id"), Duration.ofDays(30).toSeconds());
        user.put("lastLoginAt", Store.now());
        return of("accessToken", access.value, "refreshToken", refresh.value, "expiresIn", ttl, "tokenType", "bearer");
    }

    private void checkCode(Store.Token attempt, String code) {
        if (attempt == null) throw ApiError.auth();
        int tries = ((Number) attempt.extra.getOrDefault("tries", 0)).intValue();
        if (tries >= 5) throw new ApiError("Too Many Requests", 429);
        if (!Objects.equals(attempt.extra.get("code"), code)) {
            attempt.extra.put("tries", tries + 1);
            throw ApiError.invalid("wrong_code");
        }
        attempt.revoked = true;
    }

    private Row passwordUser(Row in, String error) {
        Row u = s.userByEmail(str(in, "email"));
        if (u == null || u.get("password") == null || !u.get("password").equals(in.get("password"))) throw new ApiError(error, 401);
        return u;
    }

    private void auth(Map<String, DataFetcher<?>> f) {
        f.put("AuthMutations.tryAuth", e -> {
            Row u = s.userByEmail(arg(e, "email"));
            if (u == null) throw ApiError.notFound("employee_not_found");
            if (bool(u, "sso")) throw new ApiError("sso_required", 403);
            if (u.get("password") == null) {
                Store.Token t = activationToken(u);
                s.send("email", str(u, "email"), "activation", Graph.call(e).baseUrl + "/activate?token=" + t.value);
                return of("message", "activation_initiated", "token", null, "phoneLast2", null);
            }
            Store.Token attempt = s.issue("attempt", str(u, "id"), 600);
            attempt.extra.put("code", u.getOrDefault("smsCode", Store.randomDigits(6)));
            s.send("sms", str(u, "phoneNumber"), "login code", String.valueOf(attempt.extra.get("code")));
            String phone = str(u, "phoneNumber");
            return of("message", "authentication_requested", "token", attempt.value,
                    "phoneLast2", phone == null ? null : phone.substring(Math.max(0, phone.length() - 2)));
        });
        f.put("AuthMutations.codeLogin", e -> {
            Row in = input(e, "input");
            Store.Token attempt = s.live(str(in, "token"), "attempt");
            checkCode(attempt, str(in, "providedCode"));
            Row u = s.row("users", attempt.userId);
            if (bool(u, "mfa")) {
                Store.Token mfa = s.issue("mfa", attempt.userId, 300);
                return of("accessToken", mfa.value, "refreshToken", null, "expiresIn", 300, "tokenType", "mfa");
            }
            return session(u, in.get("accessTokenExpireSeconds"));
        });
        f.put("AuthMutations.login", e -> {
            Row in = input(e, "input");
            Row u = passwordUser(in, "wrong_credentials");
            if (bool(u, "mfa")) {
                Store.Token mfa = s.live(str(in, "mfaToken"), "mfa");
                if (mfa == null || !mfa.userId.equals(u.get("id"))) throw ApiError.auth();
                mfa.revoked = true;
            }
            return session(u, in.get("accessTokenExpireSeconds"));
        });
        f.put("AuthMutations.ssoCodeLogin", e -> {
            Store.Token code = s.live(arg(e, "code"), "sso");
            if (code == null) throw new ApiError("sso_error", 401);
            code.revoked = true;
            Row u = s.row("users", code.userId);
            if (u.get("password") == null && !bool(u, "sso"))
                return of("accessToken", activationToken(u).value, "refreshToken", null, "expiresIn", null, "tokenType", "activation");
            return session(u, null);
        });
        f.put("AuthMutations.activationLogin", e -> {
            Row u = activated(arg(e, "activationToken"), false);
            if (u.get("password") == null || !bool(u, "phoneVerified")) throw ApiError.auth();
            s.token(arg(e, "activationToken"), "activation").revoked = true;
            u.put("activated", true);
            return session(u, null);
        });
        f.put("AuthMutations.refreshAccessToken", e -> {
            Store.Token refresh = s.live(arg(e, "refreshToken"), "refresh");
            if (refresh == null) throw new ApiError("revoked_token", 401);
            refresh.revoked = true;
            return session(s.row("users", refresh.userId), null);
        });
        f.put("AuthMutations.getEphemeralToken", e -> {
            Row u;
            Row code = input(e, "codeLogin");
            if (!code.isEmpty()) {
                Store.Token attempt = s.live(str(code, "token"), "attempt");
                checkCode(attempt, str(code, "providedCode"));
                u = s.row("users", attempt.userId);
            } else {
                u = passwordUser(input(e, "passwordLogin"), "authentication_failed");
            }
            return of("ephemeralToken", s.issue("ephemeral", str(u, "id"), 300).value);
        });
        f.put("AuthMutations.requestPasswordReset", e -> {
            Row u = s.userByEmail(arg(e, "email"));
            if (u != null) s.send("email", str(u, "email"), "password reset",
                    Graph.call(e).baseUrl + "/reset?token=" + s.issue("reset", str(u, "id"), 3600).value);
            return of("success", true);
        });
        f.put("SSOQueries.getSSOLink", e -> {
            Row u = s.userByEmail(arg(e, "email"));
            if (u == null) throw ApiError.notFound("employee_not_found");
            if (!bool(u, "sso")) throw new ApiError("sso_error", 400);
            return of("url", Graph.call(e).baseUrl + "/sso/authorize?email=" + enc(str(u, "email"))
                    + "&returnUrl=" + enc(arg(e, "returnUrl")));
        });
    }

    /** Used by the SSO page: a one-time code for the user, to be sent back through ssoCodeLogin. */
    String ssoCode(String email) {
        Row u = s.userByEmail(email);
        return u == null || !bool(u, "sso") ? null : s.issue("sso", str(u, "id"), 300).value;
    }

    /** Used by the activation page: a one-time code for the user of a live activation link, sent back through ssoCodeLogin. */
    String activationCode(String token) {
        Store.Token t = s.live(token, "activation");
        return t == null ? null : s.issue("sso", t.userId, 300).value;
    }

    /**
     * Used by the card network's push-provisioning details call: for the holder of a live ephemeral key of
     * that card, the card, its holder and the opaque payload the wallet tokenizes; else null.
     */
    Row pushProvisioningDetails(String stripeId, String secret, String walletAccountId, String deviceId) {
        Store.Token key = s.live(secret, "ek_live");
        Row card = key == null ? null : s.row("cards", key.userId);
        if (card == null || !Objects.equals(stripeId, card.get("stripeId")) || walletAccountId == null || deviceId == null) return null;
        Row employee = s.row("employees", str(card, "employeeId"));
        Row address = map(employee, "address");
        String pan = str(card, "pan");
        String contents = Base64.getEncoder().encodeToString(Store.GSON.toJson(of("pan", pan, "expMonth", card.get("expMonth"),
                "expYear", card.get("expYear"), "walletAccountId", walletAccountId, "deviceId", deviceId)).getBytes(StandardCharsets.UTF_8));
        return of("object", "issuing.push_provisioning_details", "contents", contents,
                "card", of("id", stripeId, "object", "issuing.card", "last4", pan.substring(pan.length() - 4),
                        "brand", pan.startsWith("5") ? "MasterCard" : "Visa", "status", str(card, "status").toLowerCase(), "livemode", true),
                "cardholder", of("object", "issuing.cardholder", "name", str(address, "name"), "phone_number", str(userOf(employee), "phoneNumber"),
                        "billing", of("address", of("line1", address.get("line1"), "line2", address.get("line2"), "city", address.get("city"),
                                "state", address.get("administrativeArea"), "postal_code", address.get("postalCode"), "country", address.get("country")))));
    }

    // ---- activation ----

    private Store.Token activationToken(Row u) {
        for (Store.Token t : s.tokens.values())
            if (t.kind.equals("activation") && t.userId.equals(u.get("id")) && s.live(t.value, t.kind) != null) return t;
        return s.issue("activation", str(u, "id"), Duration.ofDays(7).toSeconds());
    }

    private Row activated(String token, boolean allowExpired) {
        Store.Token t = s.token(token, "activation");
        if (t == null) throw ApiError.invalid("invalid_activation_token");
        Row u = s.row("users", t.userId);
        if (bool(u, "activated")) throw ApiError.invalid("employee_already_activated");
        if ((t.revoked || t.expired()) && !allowExpired) throw ApiError.invalid("expired_activation_token");
        return u;
    }

    private Row toActivate(Row u) {
        Row employee = s.row("employees", str(u, "employeeId"));
        return of("firstName", u.get("firstName"), "lastName", u.get("lastName"), "email", u.get("email"),
                "phoneNumber", u.get("phoneNumber"), "phoneVerified", bool(u, "phoneVerified"),
                "enabledFeatures", employee == null ? List.of() : employee.get("activeFeatures"), "flags", flags(u));
    }

    private void checkContact(Row u, Row in) {
        for (Row other : s.table("users")) {
            if (other == u) continue;
            if (in.get("phoneNumber") != null && in.get("phoneNumber").equals(other.get("phoneNumber")))
                throw ApiError.invalid("phone_already_in_use");
            if (in.get("email") != null && String.valueOf(in.get("email")).equalsIgnoreCase(str(other, "email")))
                throw ApiError.invalid("phone_or_email_already_in_use");
        }
    }

    private void activation(Map<String, DataFetcher<?>> f) {
        f.put("EmployeeQueries.getEmployeeToActivate", e -> toActivate(activated(arg(e, "activationToken"), false)));
        f.put("ActivationQueries.checkContactForActivation", e -> {
            checkContact(activated(arg(e, "activationToken"), false), input(e, "input"));
            return of("success", true);
        });
        f.put("ActivateMutations.createUser", e -> {
            Row u = activated(arg(e, "activationToken"), false), in = input(e, "input");
            checkContact(u, in);
            if (!Objects.equals(u.get("phoneNumber"), in.get("phoneNumber"))) u.put("phoneVerified", false);
            u.putAll(of("email", in.get("email"), "phoneNumber", in.get("phoneNumber")));
            return of("activationToken", arg(e, "activationToken"), "employeeToActivate", toActivate(u));
        });
        f.put("ActivateMutations.sendVerificationSms", e -> {
            Row u = activated(arg(e, "activationToken"), false);
            long sent = num(u, "smsSent") + 1;
            if (sent > 5) throw new ApiError("max_activation_attempts", 429);
            u.put("smsSent", sent);
            Store.Token challenge = s.issue("smsChallenge", str(u, "id"), 600);
            challenge.extra.put("code", u.getOrDefault("smsCode", Store.randomDigits(6)));
            challenge.extra.put("phone", arg(e, "phoneNumber"));
            s.send("sms", arg(e, "phoneNumber"), "verification code", String.valueOf(challenge.extra.get("code")));
            return challenge.value;
        });
        f.put("ActivateMutations.verifyPhone", e -> {
            Row u = activated(arg(e, "activationToken"), false), in = input(e, "input");
            Store.Token challenge = s.live(str(in, "smsChallenge"), "smsChallenge");
            if (challenge == null || !challenge.userId.equals(u.get("id")))
                throw ApiError.invalid("challenge_expired");
            if (!Objects.equals(challenge.extra.get("code"), in.get("smsCode"))) throw ApiError.invalid("wrong_code");
            challenge.revoked = true;
            u.putAll(of("phoneNumber", challenge.extra.get("phone"), "phoneVerified", true));
            return of("activationToken", arg(e, "activationToken"), "employeeToActivate", toActivate(u));
        });
        f.put("ActivateMutations.setFirstPassword", e -> {
            Row u = activated(arg(e, "activationToken"), false);
            u.put("password", arg(e, "newPassword"));
            return of("activationToken", arg(e, "activationToken"), "employeeToActivate", toActivate(u));
        });
        f.put("ActivateMutations.sendNewActivationToken", e -> {
            Row u = activated(arg(e, "activationToken"), true);
            if (!Objects.toString(arg(e, "email"), "").equalsIgnoreCase(str(u, "email"))) throw ApiError.notFound("employee_not_found");
            s.token(arg(e, "activationToken"), "activation").revoked = true;
            Store.Token t = s.issue("activation", str(u, "id"), Duration.ofDays(7).toSeconds());
            s.send("email", str(u, "email"), "activation", Graph.call(e).baseUrl + "/activate?token=" + t.value);
            return of("success", true);
        });
    }

    // ---- me, employee, address, statements, support ----

    private Row flags(Row u) {
        Row employee = s.row("employees", str(u, "employeeId"));
        Row company = s.row("companies", employee != null ? str(employee, "companyId") : str(u, "companyId"));
        return of("mustVerifyPhone", !bool(u, "phoneVerified"), "mustChangePassword", bool(u, "mustChangePassword") || u.get("password") == null && !bool(u, "sso"),
                "canUpdateEmail", !bool(u, "sso"), "allowedEmailDomains", company == null ? List.of() : company.get("emailDomains"));
    }

    private void people(Map<String, DataFetcher<?>> f) {
        f.put("MeQueries.me", e -> {
            Row u = user(e);
            Row employee = s.row("employees", str(u, "employeeId"));
            Row c = s.row("companies", employee != null ? str(employee, "companyId") : str(u, "companyId"));
            Row company = c == null ? null : of("companyId", c.get("id"), "companyName", c.get("name"),
                    "motherCompany", c.get("motherCompany"), "employeeId", u.get("employeeId"),
                    "personalNumber", employee == null ? null : employee.get("personalNumber"), "employee", employee,
                    "logoUrl", c.get("logoUrl"), "provider", c.get("provider"), "paymentMethodConfig", c.get("paymentMethodConfig"),
                    "companyPublicId", c.get("publicId"));
            return of("firstName", u.get("firstName"), "lastName", u.get("lastName"), "email", u.get("email"),
                    "phoneNumber", u.get("phoneNumber"), "currentCompany", company, "flags", flags(u));
        });
        for (String field : List.of("firstName", "lastName", "email", "phoneNumber"))
            f.put("Employee." + field, e -> {
                Row u = userOf(e.getSource());
                return u == null ? null : u.get(field);
            });
        f.put("Employee.company", e -> companyOf(e.getSource()));
        f.put("Employee.card", e -> currentCard(e.getSource()));
        f.put("Employee.cards", e -> {
            List<String> statuses = arg(e, "statuses");
            Number last = arg(e, "returnNlast");
            List<Row> cards = s.rows("cards", "employeeId", ((Map<?, ?>) e.getSource()).get("id")).stream()
                    .filter(c -> statuses == null || statuses.contains(str(c, "status")))
                    .sorted(Comparator.comparing((Row c) -> str(c, "orderDate"))).collect(Collectors.toList());
            // The last N ordered, oldest first (the app's employee parser turns them round, newest first).
            return cards.subList(last == null ? 0 : Math.max(0, cards.size() - last.intValue()), cards.size());
        });
        f.put("EmployeeQueries.one", this::emp);
        f.put("EmployeeQueries.employeeRewardStatements", e -> s.rows("statements", "employeeId", emp(e).get("id")));
        f.put("EmployeeQueries.singleEmployeeRewardStatement", e ->
                own("statements", "employeeId", emp(e), arg(e, "statementId"), "employee_reward_statement_not_found"));
        f.put("MeMutations.meUpdate", e -> {
            Row u = user(e), in = input(e, "input");
            stepUp(e);
            checkContact(u, in);
            for (String k : List.of("firstName", "lastName", "email", "phoneNumber"))
                if (in.get(k) != null) u.put(k, in.get(k));
            if (in.get("newPassword") != null) u.put("password", in.get("newPassword"));
            return u;
        });
        f.put("AddressMutations.upsertEmployeeAddress", e -> {
            Row employee = emp(e);
            Row address = employee.get("address") instanceof Map ? map(employee, "address") : of("id", Store.newId());
            input(e, "input").forEach(address::put);
            employee.put("address", address);
            String cardId = arg(e, "confirmCardId");
            if (cardId != null) {
                Row card = own("cards", "employeeId", employee, cardId, "card_not_found");
                if (!"PENDING_CONFIRMATION".equals(card.get("status"))) throw ApiError.invalid("card_not_pending_confirmation");
                Row shipping = new Row(address);
                shipping.remove("id");
                shipping.remove("name");
                card.putAll(of("shippingAddress", shipping, "status", "ORDERED", "orderDate", Store.now()));
            }
            return employee;
        });
        f.put("AppSettingQueries.acceptedAddressCountries", e -> list(map(s.settings, "acceptedCountries"), arg(e, "provider")));
        f.put("EmployeeMutations.createZendeskToken", e -> {
            Row employee = emp(e), u = userOf(employee);
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            long iat = Instant.now().getEpochSecond();
            String jwt = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + b64.encodeToString(Store.GSON.toJson(of("name", u.get("firstName") + " " + u.get("lastName"),
                    "email", u.get("email"), "external_id", employee.get("id"), "scope", arg(e, "scope"),
                    "iat", iat, "exp", iat + 600, "jti", s.issue("zendesk", str(u, "id"), 600).value)).getBytes(StandardCharsets.UTF_8));
            return jwt + "." + b64.encodeToString(s.hmac(jwt));
        });
    }

    /** The e-mail of the user that a live FAQ token from createZendeskToken was made for, else null. */
    String faqUser(String jwt) {
        String[] p = jwt == null ? new String[0] : jwt.split("\\.");
        try {
            if (p.length != 3 || !java.security.MessageDigest.isEqual(Base64.getUrlDecoder().decode(p[2]), s.hmac(p[0] + "." + p[1]))) return null;
            Map<?, ?> claims = Store.GSON.fromJson(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8), Map.class);
            Store.Token t = s.live(String.valueOf(claims.get("jti")), "zendesk");
            return t == null || !"FAQ".equals(claims.get("scope")) ? null : str(s.row("users", t.userId), "email");
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- cards ----

    private Row currentCard(Row employee) {
        List<String> order = List.of("ACTIVE", "SHIPPED", "ORDERED", "PENDING_CONFIRMATION", "BLOCKED");
        return s.rows("cards", "employeeId", employee.get("id")).stream().filter(c -> order.contains(str(c, "status")))
                .min(Comparator.comparing((Row c) -> order.indexOf(str(c, "status")))
                        .thenComparing(c -> str(c, "orderDate"), Comparator.reverseOrder())).orElse(null);
    }

    private Row card(DataFetchingEnvironment e, String typename) {
        Row card = own("cards", "employeeId", emp(e), arg(e, "cardId"), "card_not_found");
        if (typename != null && !typename.equals(card.get("__typename"))) throw ApiError.notFound("card_not_found");
        return card;
    }

    private Store.Token stepUp(DataFetchingEnvironment e) {
        Store.Token t = s.live(arg(e, "ephemeralToken"), "ephemeral");
        if (t == null || !t.userId.equals(user(e).get("id"))) throw ApiError.auth();
        return t;
    }

    private void cards(Map<String, DataFetcher<?>> f) {
        for (String type : List.of("StripeCard", "AdyenCard")) f.put(type + ".blocked", e -> "BLOCKED".equals(str(e.getSource(), "status")));
        f.put("CardMutations.activate", e -> {
            Row card = card(e, null);
            if ("ACTIVE".equals(card.get("status"))) throw ApiError.invalid("card_already_activated");
            if (!Set.of("ORDERED", "SHIPPED").contains(str(card, "status"))) throw ApiError.notFound("card_not_found");
            if (!card.get("last4").equals(arg(e, "last4Digits"))) throw ApiError.invalid("incorrect_last_4_digits");
            for (Row other : s.rows("cards", "employeeId", card.get("employeeId")))
                if ("ACTIVE".equals(other.get("status"))) other.put("status", "CANCELED");
            card.putAll(of("status", "ACTIVE", "activatedAt", Store.now()));
            return card;
        });
        f.put("CardMutations.block", e -> {
            Row card = card(e, null);
            if ("BLOCKED".equals(card.get("status"))) throw ApiError.invalid("card_already_blocked");
            if (!"ACTIVE".equals(card.get("status"))) throw ApiError.invalid("can_only_block_active_cards");
            card.putAll(of("status", "BLOCKED", "blockReason", arg(e, "blockReason"), "blockedAt", Store.now()));
            return card;
        });
        f.put("CardQueries.cardPublicKey", e -> {
            emp(e);
            return s.crypto.publicKey(arg(e, "purpose"));
        });
        f.put("CardQueries.cardEncryptedPan", e -> {
            stepUp(e);
            Row card = card(e, "AdyenCard");
            if (!"ACTIVE".equals(card.get("status"))) throw ApiError.notFound("card_not_found");
            return of("encryptedData", s.crypto.encryptPan(s.crypto.unwrap("PAN_REVEAL", arg(e, "encryptedKey")),
                    str(card, "pan"), (int) num(card, "expMonth"), (int) num(card, "expYear"), str(card, "cvc")));
        });
        f.put("CardQueries.cardEncryptedPin", e -> {
            stepUp(e);
            Row card = card(e, "AdyenCard");
            if (!"ACTIVE".equals(card.get("status"))) throw ApiError.notFound("card_not_found");
            String token = Store.randomDigits(16);
            return of("encryptedPinBlock", s.crypto.encryptPinBlock(s.crypto.unwrap("PIN_REVEAL", arg(e, "encryptedKey")),
                    str(card, "pin"), token), "token", token);
        });
        f.put("CardMutations.getEphemeralKey", e -> {
            stepUp(e);
            Row card = card(e, "StripeCard");
            if (!"ACTIVE".equals(card.get("status"))) throw ApiError.notFound("card_not_found");
            long now = Instant.now().getEpochSecond();
            // The card network's key for this card: its secret authenticates the push-provisioning details call.
            Store.Token key = s.issue("ek_live", str(card, "id"), 3600);
            return of("ephemeralKey", Store.GSON.toJson(of("id", "ephkey_" + Store.randomToken(12), "object", "ephemeral_key",
                    "associated_objects", List.of(of("type", "issuing.card", "id", card.get("stripeId"))),
                    "created", now, "expires", now + 3600, "livemode", true, "secret", key.value)));
        });
        f.put("CardMutations.sendVerification", e -> {
            Row card = card(e, "StripeCard");
            String id = "iv_" + Store.randomToken(12);
            Row u = userOf(s.row("employees", str(card, "employeeId")));
            s.send("sms", str(u, "phoneNumber"), "card verification " + id, Store.randomDigits(6));
            return of("verificationId", id);
        });
        f.put("AdyenMutations.initiateDeviceRegistration", e -> {
            Row card = card(e, "AdyenCard");
            if (Objects.toString(arg(e, "scaSdkOutput"), "").isBlank()) throw ApiError.invalid("device_registration_failed");
            String registration = Store.newId();
            card.put("pendingRegistration", of("id", registration, "deviceName", arg(e, "deviceName")));
            return Base64.getEncoder().encodeToString(Store.GSON.toJson(of("registrationId", registration,
                    "cardId", card.get("id"), "challenge", Store.randomToken(32))).getBytes(StandardCharsets.UTF_8));
        });
        f.put("AdyenMutations.completeDeviceRegistration", e -> {
            Row card = card(e, "AdyenCard");
            Row pending = map(card, "pendingRegistration");
            if (pending.isEmpty()) throw ApiError.invalid("device_registration_not_initiated");
            if (Objects.toString(arg(e, "scaSdkOutput"), "").isBlank()) throw ApiError.invalid("device_registration_failed");
            card.remove("pendingRegistration");
            card.putAll(of("deviceRegisteredAt", Store.now(), "deviceName", pending.get("deviceName")));
            return of("success", true);
        });
        f.put("AdyenQueries.list3dsChallenge", e -> s.rows("challenges", "cardId", card(e, "AdyenCard").get("id")));
        f.put("AdyenQueries.get3dsChallenge", e -> challenge(e));
        f.put("AdyenMutations.resolve3dsChallenge", e -> {
            Row ch = challenge(e), card = s.row("cards", str(ch, "cardId"));
            s.table("challenges").remove(ch);
            boolean accept = Boolean.TRUE.equals(arg(e, "accept"));
            Row t = of("__typename", "Transaction", "id", Store.newId(), "employeeId", card.get("employeeId"), "merchantName", ch.get("merchantName"),
                    "amount", ch.get("amount"), "date", Store.now(), "status", accept ? "APPROVED" : "DECLINED",
                    "refusalCode", accept ? null : "TDS_FAILED", "captured", false, "cardId", card.get("id"));
            List<Row> balances = s.balancesOf(str(card, "employeeId"));
            t.put("balanceId", balances.isEmpty() ? null : balances.get(0).get("balanceId"));
            split(t, str(t, "balanceId"));
            if (!accept) {
                t.putAll(of("companySplit", 0L, "userSplit", 0L));
            }
            s.table("transactions").add(t);
            return of("success", true);
        });
    }

    private Row challenge(DataFetchingEnvironment e) {
        Row card = card(e, "AdyenCard"), ch = s.row("challenges", arg(e, "challengeId"));
        if (ch == null || !Objects.equals(ch.get("cardId"), card.get("id"))) throw ApiError.notFound("operation_not_found");
        return ch;
    }

    // ---- payment methods and debts ----

    private List<Row> debts(Object employeeId) {
        return s.where("charges", c -> Objects.equals(c.get("employeeId"), employeeId) && !SETTLED.contains(str(c, "status")));
    }

    private Row addMethod(Row employee, Row method) {
        method.putAll(of("id", Store.newId(), "employeeId", employee.get("id"), "createdAt", Store.now(), "active", true));
        s.table("paymentMethods").add(method);
        // A new way to pay settles what failed before.
        for (Row c : debts(employee.get("id"))) {
            c.putAll(of("status", "SUCCEEDED", "paymentMethodId", method.get("id"), "date", Store.now()));
        }
        return method;
    }

    /** The card's clear number, without spaces, or an invalid_data error when it can't be read or fails its Luhn check. */
    private String cardNumber(Row card) {
        String number = s.crypto.cseField(card.get("encryptedCardNumber"), "number");
        if (number == null || !(number = number.replace(" ", "")).matches("\\d{12,19}")) throw ApiError.invalid("invalid_data");
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
        }
        if (sum % 10 != 0) throw ApiError.invalid("invalid_data");
        return number;
    }

    /** The card's expiry month and year, or an invalid_data error when they can't be read. */
    private YearMonth cardExpiry(Row card) {
        String month = s.crypto.cseField(card.get("encryptedExpiryMonth"), "expiryMonth");
        String year = s.crypto.cseField(card.get("encryptedExpiryYear"), "expiryYear");
        if (month == null || year == null || !month.matches("0?[1-9]|1[0-2]") || !year.matches("\\d{4}")) throw ApiError.invalid("invalid_data");
        return YearMonth.of(Integer.parseInt(year), Integer.parseInt(month));
    }

    private Row cardMethod(String number, YearMonth expiry) {
        return of("__typename", "PaymentMethodCard", "paymentMethodType", "CARD", "last4", number.substring(number.length() - 4),
                "country", "FR", "cardBrand", number.startsWith("4") ? "visa" : number.startsWith("5") ? "mastercard" : "cb",
                "expMonth", expiry.getMonthValue(), "expYear", expiry.getYear());
    }

    private static boolean validIban(String iban) {
        String v = iban.replace(" ", "").toUpperCase();
        if (!v.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{10,30}")) return false;
        StringBuilder digits = new StringBuilder();
        for (char c : (v.substring(4) + v.substring(0, 4)).toCharArray()) digits.append(Character.getNumericValue(c));
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    private void payments(Map<String, DataFetcher<?>> f) {
        f.put("PaymentMethodQueries.byEmployeeId", e -> {
            Object employeeId = emp(e).get("id");
            return s.where("paymentMethods", m -> Objects.equals(m.get("employeeId"), employeeId) && bool(m, "active"));
        });
        f.put("PaymentMethodQueries.employeeDebts", e -> debts(emp(e).get("id")));
        f.put("Charge.paymentMethod", e -> s.row("paymentMethods", str(e.getSource(), "paymentMethodId")));
        f.put("Payout.paymentMethod", e -> s.row("paymentMethods", str(e.getSource(), "paymentMethodId")));
        f.put("Charge.operation", e -> operation(str(e.getSource(), "operationId")));
        f.put("PaymentMethodMutations.deactivatePaymentMethod", e -> {
            Row employee = emp(e), m = own("paymentMethods", "employeeId", employee, arg(e, "paymentMethodId"), "operation_not_found");
            long others = s.where("paymentMethods", x -> x != m && Objects.equals(x.get("employeeId"), employee.get("id")) && bool(x, "active")).size();
            if (others == 0 && !debts(employee.get("id")).isEmpty()) throw ApiError.invalid("has_debts");
            m.put("active", false);
            return of("success", true);
        });
        f.put("PaymentMethodMutations.createStripeSetupIntentSecret", e -> {
            Row employee = emp(e);
            String iban = arg(e, "iban");
            if ("SEPA".equals(arg(e, "paymentMethodType")) && (iban == null || !validIban(iban))) throw ApiError.invalid("invalid_data");
            String id = "seti_" + Store.randomToken(12);
            s.table("setupIntents").add(of("id", id, "employeeId", employee.get("id"), "type", arg(e, "paymentMethodType"), "iban", iban));
            return of("clientSecret", id + "_secret_" + Store.randomToken(16));
        });
        f.put("AdyenMutations.createPaymentMethod", e -> {
            Row employee = emp(e), payload = input(e, "payload");
            if ("SEPA".equals(arg(e, "paymentMethodType"))) {
                Row sepa = map(payload, "sepa");
                String iban = str(sepa, "iban") == null ? "" : str(sepa, "iban").replace(" ", "").toUpperCase();
                if (!validIban(iban)) throw ApiError.invalid("invalid_data");
                addMethod(employee, of("__typename", "PaymentMethodSEPA", "paymentMethodType", "SEPA", "last4", iban.substring(iban.length() - 4),
                        "country", iban.substring(0, 2), "bankCode", iban.substring(4, 9), "branchCode", iban.substring(9, 14)));
                return of("resultCode", "Authorised", "action", null);
            }
            Row card = map(payload, "card");
            String number = cardNumber(card);
            YearMonth expiry = cardExpiry(card);
            // The card network refuses an expired card.
            if (expiry.isBefore(YearMonth.now(ZoneOffset.UTC))) return of("resultCode", "Refused", "action", null);
            Row method = cardMethod(number, expiry);
            if (list(s.settings, "threeDsTestCards").contains(number)) {
                String paymentData = Store.randomToken(32);
                s.table("pendingPayments").add(of("paymentData", paymentData, "employeeId", employee.get("id"), "method", method));
                return of("resultCode", "ChallengeShopper", "action", of("type", "threeDS2", "subtype", "challenge",
                        "paymentMethodType", "scheme", "paymentData", paymentData, "token", Store.randomToken(48)));
            }
            addMethod(employee, method);
            return of("resultCode", "Authorised", "action", null);
        });
        f.put("AdyenMutations.provideAdyenPaymentDetails", e -> {
            Row employee = emp(e);
            Row pending = s.where("pendingPayments", p -> Objects.equals(p.get("paymentData"), arg(e, "paymentData"))
                    && Objects.equals(p.get("employeeId"), employee.get("id"))).stream().findFirst()
                    .orElseThrow(() -> ApiError.invalid("provider_api_error"));
            s.table("pendingPayments").remove(pending);
            addMethod(employee, map(pending, "method"));
            return of("resultCode", "Authorised", "action", null);
        });
    }

    // ---- benefits and balances ----

    private long spent(String balanceId) {
        long n = 0;
        for (Row t : s.rows("transactions", "balanceId", balanceId))
            if ("APPROVED".equals(t.get("status"))) n += num(t, "companySplit");
        for (Row x : s.rows("expenses", "balanceId", balanceId))
            if (CONSUMING.contains(str(x, "status")) && x.get("transactionId") == null) n += num(x, "companySplit");
        for (Row r : s.rows("refunds", "balanceId", balanceId)) n -= num(r, "companySplit");
        return n;
    }

    private long funded(Row balance) {
        long n = num(balance, "funded");
        if ("EmployeeWalletBalance".equals(balance.get("__typename")))
            for (Row o : s.rows("walletOrders", "benefitId", balance.get("benefitId"))) n += num(o, "unitValue") * num(o, "unitNumber");
        return n;
    }

    private long available(String balanceId) {
        Row b = s.balance(balanceId);
        return b == null ? 0 : Math.max(0, funded(b) - spent(balanceId));
    }

    private Row balanceValue(Row b) {
        long spent = spent(str(b, "balanceId"));
        Object limit = b.get("maxFundedAmount") != null ? b.get("maxFundedAmount") : funded(b);
        return of("amount", s.money(Math.max(0, funded(b) - spent)), "currency", s.currency, "fundingInterval", b.get("fundingInterval"),
                "spent", s.money(spent), "limit", s.money(limit), "ruleLimitedAmount", null, "minimumEmployee", null);
    }

    /** Puts the company/user split of an operation on a balance: the company pays what the balance still holds. */
    private void split(Row op, String balanceId) {
        long amount = num(op, "amount");
        long company = balanceId == null ? 0 : Math.min(amount, available(balanceId));
        op.putAll(of("balanceId", balanceId, "companySplit", company, "userSplit", amount - company));
    }

    private Row benefitOf(Row op) {
        if (op.get("benefitId") != null) return s.row("benefits", str(op, "benefitId"));
        Row b = s.balance(str(op, "balanceId"));
        return b == null ? null : s.row("benefits", str(b, "benefitId"));
    }

    private Row benefit(DataFetchingEnvironment e, String argName) {
        return own("benefits", "employeeId", emp(e), arg(e, argName), "no_benefit_at_date");
    }

    private void benefits(Map<String, DataFetcher<?>> f) {
        f.put("BenefitQueries.listEmployeeBenefits", e -> s.rows("benefits", "employeeId", emp(e).get("id")));
        f.put("BenefitQueries.getEmployeeBenefit", e -> benefit(e, "benefitId"));
        f.put("BenefitMutations.signSwornStatement", e -> {
            benefit(e, "benefitId").put("swornStatementSignedAt", Store.now());
            return of("success", true);
        });
        f.put("EmployeeBenefit.mainBalance", e -> {
            long amount = 0, spent = 0, limit = 0;
            for (Row b : list(e.getSource(), "balances")) {
                Row v = balanceValue(b);
                amount += num(map(v, "amount"), "value");
                spent += num(map(v, "spent"), "value");
                limit += num(map(v, "limit"), "value");
            }
            List<Row> balances = list(e.getSource(), "balances");
            return of("amount", s.money(amount), "currency", s.currency, "spent", s.money(spent), "limit", s.money(limit),
                    "fundingInterval", balances.isEmpty() ? null : balances.get(0).get("fundingInterval"),
                    "ruleLimitedAmount", null, "minimumEmployee", null);
        });
        f.put("EmployeeBenefit.wallet", e -> list(e.getSource(), "balances").stream()
                .filter(b -> "EmployeeWalletBalance".equals(b.get("__typename"))).findFirst().orElse(null));
        f.put("EmployeeBenefit.limits", e -> list(e.getSource(), "balances").stream()
                .filter(b -> "EmployeeLimitBalance".equals(b.get("__typename"))).collect(Collectors.toList()));
        f.put("EmployeeBenefit.allowances", e -> list(e.getSource(), "balances").stream()
                .filter(b -> "EmployeeAllowanceBalance".equals(b.get("__typename"))).collect(Collectors.toList()));
        f.put("EmployeeBenefit.status", e -> paused(e.getSource(), e) ? "PAUSED" : "ACTIVE");
        f.put("EmployeeBenefit.pauseRange", e -> {
            Row b = e.getSource();
            if (b.get("pauseRange") != null) return b.get("pauseRange");
            return Boolean.TRUE.equals(arg(e, "includeEmployeePause")) ? s.row("employees", str(b, "employeeId")).get("pauseRange") : null;
        });
        for (String type : List.of("EmployeeWalletBalance", "EmployeeAllowanceBalance", "EmployeeLimitBalance"))
            f.put(type + ".balance", e -> balanceValue(e.getSource()));
        f.put("WalletOrder.total", e -> s.money(num(e.getSource(), "unitValue") * num(e.getSource(), "unitNumber")));
        f.put("WalletOrder.benefit", e -> s.row("benefits", str(e.getSource(), "benefitId")));
        f.put("EmployeeBenefitQueries.employeeWalletOrders", e -> {
            Row employee = emp(e);
            String benefitId = arg(e, "benefitId");
            return s.where("walletOrders", o -> (benefitId == null || benefitId.equals(o.get("benefitId")))
                    && Objects.equals(str(s.row("benefits", str(o, "benefitId")), "employeeId"), employee.get("id")));
        });
        f.put("TelraNiaQueries.listTelraNia", e -> s.rows("telraNia", "companyId", emp(e).get("companyId")));
    }

    private boolean paused(Row benefit, DataFetchingEnvironment e) {
        String today = Store.today();
        List<Row> ranges = new ArrayList<>();
        if (benefit.get("pauseRange") instanceof Map) ranges.add(map(benefit, "pauseRange"));
        if (!Boolean.FALSE.equals(arg(e, "includeEmployeePause"))) {
            Row employee = s.row("employees", str(benefit, "employeeId"));
            if (employee != null && employee.get("pauseRange") instanceof Map) ranges.add(map(employee, "pauseRange"));
        }
        for (Row r : ranges)
            if (today.compareTo(String.valueOf(r.get("fromDate"))) >= 0 && (r.get("toDate") == null || today.compareTo(str(r, "toDate")) <= 0))
                return true;
        return false;
    }

    // ---- operations: transactions, refunds, the list ----

    private Row operation(String id) {
        for (String table : List.of("transactions", "refunds", "expenses")) {
            Row r = s.row(table, id);
            if (r != null) return r;
        }
        return null;
    }

    private static String opDate(Row op) {
        return String.valueOf(op.get("date") != null ? op.get("date") : op.get("createdAt"));
    }

    private void operations(Map<String, DataFetcher<?>> f) {
        for (String type : List.of("Transaction", "Refund", "Expense")) {
            f.put(type + ".benefitId", e -> str(benefitOf(e.getSource()), "id"));
            f.put(type + ".charges", e -> s.rows("charges", "operationId", ((Map<?, ?>) e.getSource()).get("id")));
        }
        f.put("Transaction.benefit", e -> benefitOf(e.getSource()));
        f.put("Refund.benefit", e -> benefitOf(e.getSource()));
        f.put("Transaction.refunds", e -> s.rows("refunds", "transactionId", ((Map<?, ?>) e.getSource()).get("id")));
        f.put("Transaction.expense", e -> s.rows("expenses", "transactionId", ((Map<?, ?>) e.getSource()).get("id"))
                .stream().findFirst().orElse(null));
        f.put("Transaction.isPending", e -> !bool(e.getSource(), "captured"));
        f.put("Transaction.applicableBalances", e -> s.balancesOf(str(e.getSource(), "employeeId")).stream()
                .map(b -> b.get("balanceId")).collect(Collectors.toList()));
        f.put("Refund.charge", e -> s.row("charges", str(e.getSource(), "chargeId")));
        f.put("Refund.transaction", e -> s.row("transactions", str(e.getSource(), "transactionId")));
        f.put("TransactionQueries.list", e -> {
            Object employeeId = emp(e).get("id");
            String benefitId = arg(e, "benefitId");
            int page = arg(e, "page"), perPage = arg(e, "perPage");
            List<Row> all = new ArrayList<>();
            all.addAll(s.rows("transactions", "employeeId", employeeId));
            all.addAll(s.rows("refunds", "employeeId", employeeId));
            all.addAll(s.where("expenses", x -> Objects.equals(x.get("employeeId"), employeeId)
                    && !"DRAFT".equals(x.get("status")) && x.get("transactionId") == null));
            all.removeIf(op -> benefitId != null && !benefitId.equals(str(benefitOf(op), "id")));
            all.sort(Comparator.comparing(Benefits::opDate).reversed());
            int total = all.size(), maxPage = Math.max(1, (total + perPage - 1) / perPage);
            List<Row> slice = all.subList(Math.min(total, (page - 1) * perPage), Math.min(total, page * perPage));
            return of("pagination", of("hasMore", page < maxPage, "total", total, "page", page, "perPage", perPage, "maxPage", maxPage),
                    "operations", new ArrayList<>(slice));
        });
        f.put("TransactionQueries.one", e -> own("transactions", "employeeId", emp(e), arg(e, "transactionId"), "operation_not_found"));
        f.put("TransactionQueries.refund", e -> own("refunds", "employeeId", emp(e), arg(e, "refundId"), "operation_not_found"));
        f.put("TransactionQueries.pendingProof", e -> {
            Object employeeId = emp(e).get("id");
            return s.where("transactions", t -> Objects.equals(t.get("employeeId"), employeeId)
                    && s.rows("expenses", "transactionId", t.get("id")).stream().anyMatch(x -> "DRAFT".equals(x.get("status"))));
        });
        f.put("TransactionQueries.simulateRecompute", e -> {
            Row employee = emp(e);
            Row t = own("transactions", "employeeId", employee, arg(e, "transactionId"), "operation_not_found");
            String balanceId = arg(e, "balanceId");
            List<String> tags = arg(e, "tags");
            if (balanceId == null) {
                balanceId = s.balancesOf(str(employee, "id")).stream()
                        .filter(b -> tags == null || tags.isEmpty() || values(b, "includeTags").stream().anyMatch(tags::contains))
                        .max(Comparator.comparingLong(b -> available(str(b, "balanceId")) + (Objects.equals(b.get("balanceId"), t.get("balanceId")) ? num(t, "companySplit") : 0)))
                        .map(b -> str(b, "balanceId")).orElse(null);
            }
            return recompute(employee, t, balanceId, false);
        });
        f.put("TransactionMutations.recomputeOperation", e -> {
            Row employee = emp(e);
            return recompute(employee, own("transactions", "employeeId", employee, arg(e, "operationId"), "operation_not_found"),
                    arg(e, "balanceId"), true);
        });
    }

    private Row recompute(Row employee, Row t, String balanceId, boolean save) {
        if (balanceId == null || s.balancesOf(str(employee, "id")).stream().noneMatch(b -> balanceId.equals(b.get("balanceId"))))
            throw ApiError.invalid("wrong_benefit_type");
        if (!"APPROVED".equals(t.get("status"))) throw ApiError.notFound("operation_not_found");
        Row before = new Row(t);
        t.put("companySplit", 0L);
        split(t, balanceId);
        Row after = new Row(t);
        if (!save) {
            t.clear();
            t.putAll(before);
        }
        return after;
    }

    // ---- expenses and proofs ----

    private Row expense(DataFetchingEnvironment e) {
        return own("expenses", "employeeId", emp(e), arg(e, "expenseId"), "operation_not_found");
    }

    private void expenses(Map<String, DataFetcher<?>> f) {
        f.put("Expense.benefit", e -> benefitOf(e.getSource()));
        f.put("Expense.isCancelable", e -> Set.of("DRAFT", "PENDING").contains(str(e.getSource(), "status")));
        f.put("Expense.isStoppable", e -> stoppable(e.getSource()));
        f.put("Expense.isOperationProof", e -> ((Map<?, ?>) e.getSource()).get("transactionId") != null);
        f.put("Expense.operationAmount", e -> {
            Row t = s.row("transactions", str(e.getSource(), "transactionId"));
            // A claim made without the card is its own operation: the operation's amount is the claim's.
            return s.money(t == null ? ((Map<?, ?>) e.getSource()).get("amount") : t.get("amount"));
        });
        f.put("Expense.proofs", e -> s.where("proofs", p -> Objects.equals(p.get("expenseId"), ((Map<?, ?>) e.getSource()).get("id")) && bool(p, "attached")));
        f.put("Expense.quaviRio", e -> preset(str(e.getSource(), "quaviRioId")));
        f.put("Expense.daysLeftToSubmitProof", e -> {
            Row x = e.getSource(), t = s.row("transactions", str(x, "transactionId"));
            if (t == null || !"DRAFT".equals(x.get("status"))) return null;
            long days = Duration.between(Store.instant(str(t, "date")), Instant.now()).toDays();
            return (int) Math.max(0, num(map(s.settings, "expenses"), "proofDeadlineDays") - days);
        });
        f.put("QuaviRio.totalAmount", e -> {
            Row q = e.getSource();
            return s.money(num(q, "amount") * ("RECURRING".equals(q.get("expenseType")) ? Math.max(1, num(q, "nbMonths")) : 1));
        });
        f.put("ExpenseQueries.expense", this::expense);
        f.put("ExpenseQueries.getMerchantExpensePresets", e -> {
            Row b = benefit(e, "benefitId");
            Set<Object> balances = list(b, "balances").stream().map(x -> x.get("balanceId")).collect(Collectors.toSet());
            List<Row> out = new ArrayList<>();
            for (Row merchant : s.rows("merchantPresets", "companyId", emp(e).get("companyId"))) {
                List<Row> presets = list(merchant, "expensePresets").stream()
                        .filter(q -> Objects.equals(q.get("expenseType"), arg(e, "expenseType")))
                        .filter(q -> values(q, "applicableBalances").stream().anyMatch(balances::contains)).collect(Collectors.toList());
                if (!presets.isEmpty()) out.add(of("id", merchant.get("id"), "name", merchant.get("name"), "expensePresets", presets));
            }
            return out;
        });
        f.put("ExpenseMutations.createExpense", e -> {
            Row employee = emp(e), in = input(e, "input");
            Row b = own("benefits", "employeeId", employee, str(in, "benefitId"), "no_benefit_at_date");
            Row preset = preset(str(in, "quaviRioId"));
            String spentAt = str(in, "spentAt") != null ? str(in, "spentAt") : Store.today();
            if (spentAt.compareTo(Store.today()) > 0) throw ApiError.invalid("invalid_spent_at");
            if (b.get("startDate") != null && spentAt.compareTo(str(b, "startDate")) < 0) throw ApiError.invalid("no_benefit_at_date");
            String balanceId = str(in, "balanceId") != null ? str(in, "balanceId")
                    : list(b, "balances").isEmpty() ? null : str(list(b, "balances").get(0), "balanceId");
            if (balanceId != null && list(b, "balances").stream().noneMatch(x -> balanceId.equals(x.get("balanceId"))))
                throw ApiError.invalid("wrong_benefit_type");
            Row x = of("__typename", "Expense", "id", Store.newId(), "employeeId", employee.get("id"),
                    "name", in.get("name") != null ? in.get("name") : preset != null ? preset.get("name") : b.get("name"),
                    "spentAt", spentAt, "endDate", in.get("endDate"), "createdAt", Store.now(), "dateOfLastOperation", Store.now(),
                    "status", "DRAFT", "benefitId", b.get("id"), "balanceId", balanceId, "category", in.get("category"),
                    "amount", in.get("amount") != null ? in.get("amount") : preset != null ? preset.get("amount") : null,
                    "companySplit", null, "userSplit", null, "quaviRioId", in.get("quaviRioId"),
                    "subscriptionExternalId", map(in, "subscriptionData").get("externalId"),
                    "recurring", preset != null && "RECURRING".equals(preset.get("expenseType")) || in.get("subscriptionData") != null);
            // The transit authority checks the pass as the subscription is made: the app's form ends on a validated claim, with no proof.
            if (in.get("subscriptionData") != null) {
                split(x, balanceId);
                x.put("status", "VALIDATED");
            }
            Object pass = x.get("subscriptionExternalId");
            if (pass != null && s.rows("expenses", "employeeId", employee.get("id")).stream().anyMatch(r -> pass.equals(r.get("subscriptionExternalId"))))
                throw ApiError.invalid("subscription_already_exists");
            s.table("expenses").add(x);
            return x;
        });
        f.put("ExpenseMutations.updateExpense", e -> {
            Row x = expense(e);
            if (!"DRAFT".equals(x.get("status"))) throw ApiError.invalid("not_draft");
            Row t = s.row("transactions", str(x, "transactionId"));
            Number amount = (Number) input(e, "input").get("amount");
            if (t != null && amount != null && amount.longValue() > num(t, "amount")) throw ApiError.invalid("expense_amount_above_operation");
            x.putAll(of("amount", amount, "dateOfLastOperation", Store.now()));
            return x;
        });
        f.put("ExpenseMutations.importExpenseProof", e -> {
            Row x = expense(e);
            if (!Set.of("DRAFT", "PENDING").contains(str(x, "status"))) throw ApiError.invalid("not_pending");
            String id = Store.newId(), key = "expense-proofs/" + x.get("id") + "/" + id;
            s.table("proofs").add(of("id", id, "expenseId", x.get("id"), "originalFilename", input(e, "input").get("originalFilename"),
                    "key", key, "uploaded", false, "attached", false));
            return of("id", id, "url", Graph.call(e).baseUrl + "/uploads/" + id,
                    "uploadFields", of("key", key, "signature", s.sign(key), "success_action_status", "204"));
        });
        f.put("ExpenseMutations.confirmExpense", e -> {
            Row x = expense(e);
            if (!"DRAFT".equals(x.get("status"))) throw ApiError.invalid("not_draft");
            if (x.get("amount") == null) throw ApiError.invalid("missing_amount");
            List<String> ids = arg(e, "expenseProofIds");
            List<Row> proofs = new ArrayList<>();
            for (String id : ids) {
                Row p = s.row("proofs", id);
                if (p == null || !Objects.equals(p.get("expenseId"), x.get("id")) || !bool(p, "uploaded"))
                    throw ApiError.notFound("expense_proof_not_found");
                if (!PROOF_TYPES.contains(str(p, "contentType"))) throw ApiError.invalid("invalid_proof_content_type");
                proofs.add(p);
            }
            if (proofs.isEmpty()) throw ApiError.notFound("expense_proof_not_found");
            proofs.forEach(p -> p.put("attached", true));
            if (x.get("transactionId") == null) split(x, str(x, "balanceId"));
            x.putAll(of("status", "PENDING", "dateOfLastOperation", Store.now()));
            return x;
        });
        f.put("ExpenseMutations.cancelExpense", e -> {
            Row x = expense(e);
            if (!Set.of("DRAFT", "PENDING").contains(str(x, "status"))) throw ApiError.invalid("not_cancelable");
            x.putAll(of("status", "CANCELED", "canceledAt", Store.now(), "closedBy", "MANUAL", "dateOfLastOperation", Store.now()));
            return x;
        });
        f.put("ExpenseMutations.stopRecurringExpense", e -> {
            Row x = expense(e);
            if (!stoppable(x)) throw ApiError.invalid("not_stoppable");
            x.putAll(of("status", "STOPPED", "endDate", Store.today(), "closedBy", "MANUAL", "dateOfLastOperation", Store.now()));
            return x;
        });
        f.put("ExpenseQueries.expenseProofURL", e -> {
            Row x = expense(e), p = s.row("proofs", arg(e, "expenseProofId"));
            if (p == null || !Objects.equals(p.get("expenseId"), x.get("id")) || !bool(p, "uploaded"))
                throw ApiError.notFound("expense_proof_not_found");
            return of("url", Graph.call(e).baseUrl + "/files/" + p.get("id") + "?signature=" + s.sign("file:" + p.get("id")));
        });
    }

    private boolean stoppable(Row x) {
        return bool(x, "recurring") && Set.of("PENDING", "VALIDATED").contains(str(x, "status"));
    }

    private Row preset(String id) {
        if (id == null) return null;
        for (Row m : s.table("merchantPresets"))
            for (Row q : list(m, "expensePresets")) if (id.equals(q.get("id"))) return q;
        return null;
    }

    /** The bytes the app POSTed for a proof; the checks of a presigned POST: known slot, matching key and signature. */
    boolean acceptUpload(String proofId, Map<String, String> fields, String contentType, byte[] bytes) {
        Row p = s.row("proofs", proofId);
        if (p == null || !Objects.equals(p.get("key"), fields.get("key")) || !signed(str(p, "key"), fields.get("signature"))) return false;
        s.uploads.put(proofId, new Store.Upload(contentType, bytes));
        p.putAll(of("uploaded", true, "contentType", contentType, "size", bytes.length));
        Row x = s.row("expenses", str(p, "expenseId"));
        if (x != null && "PENDING".equals(x.get("status"))) p.put("attached", true);
        return true;
    }

    Store.Upload file(String proofId, String signature) {
        return signed("file:" + proofId, signature) ? s.uploads.get(proofId) : null;
    }

    /** A benefits access token's user id, for the REST and platform calls that take one. */
    String userOfAccessToken(String token) {
        Store.Token t = s.live(token, "access");
        return t == null ? null : t.userId;
    }

    /** The seeded proofs' bytes, decoded once at start. */
    void loadSeedFiles() {
        for (Row p : s.table("proofs")) {
            if (p.get("content") != null) {
                s.uploads.put(str(p, "id"), new Store.Upload(str(p, "contentType"), Base64.getDecoder().decode(str(p, "content"))));
                p.remove("content");
            }
        }
    }

}
