/*
 * Stand-in server part (not app code): the sign-in backends of StandInServer. A plain stand-in for
 * Azure B2C (authorize, token, OpenID configuration, user info, redirect and activation pages, the
 * MyChart SAML landing page) that issues tokens for the user it is given and never checks a password
 * against anything real; and PIMS (change password, link demographics, delete account).
 */
package standin.server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Auth {
    private Auth() {}

    static final String AUTHORIZE = "/{tenant}/{policy}/oauth2/{version}/authorize";
    static final String TOKEN = "/{tenant}/{policy}/oauth2/{version}/token";

    static void register(StandInServer s) {
        s.route("GET", "azure", AUTHORIZE, false, Auth::authorize);
        // The token endpoint also answers GET here, although RFC 6749 has clients send token
        // requests with POST.
        s.route("GET", "azure", TOKEN, false, Auth::token);
        s.route("POST", "azure", TOKEN, false, Auth::token);
        s.route("GET", "azure", "/{tenant}/{policy}/{version}/.well-known/openid-configuration", false, Auth::openIdConfiguration);
        s.route("GET", "azure", "/{tenant}/{policy}/openid/{version}/userinfo", true, c -> Reply.json(userInfo(c.server, c.requireUser())));
        s.route("GET", "azure", "/{tenant}/{policy}/oauth2/{version}/logout", false, c -> Reply.html("Signed out", "<p>Signed out</p>"));
        s.route("GET", "azure", "/redirect", false, c -> Reply.html("Signed in", "<p>Signed in</p>"));
        s.route("GET", "azure", "/activation", false, c -> Reply.html("MyChart activation",
                "<p>MyChart activation for " + esc(c.param("client_id")) + "</p>"));
        s.route("GET", "azure", "/mychart/ShowMobileLoginPage", false, c -> Reply.html("MyChart", "<p>MyChart session</p>"));
        s.route("GET", "azure", "/mychart/showmobileerrorpage", false, c -> Reply.html("MyChart error", esc(c.param("message"))));

        s.route("POST", "pims", "/internal/v1/account/changePassword", true, Auth::changePassword);
        s.route("POST", "pims", "/v1/consumer/linkWithDemographics", true, Auth::linkWithDemographics);
        s.route("GET", "pims", "/v1/consumer", true, c -> c.server.store.accounts.containsKey(c.requireUser())
                ? Reply.json(c.server.store.accounts.get(c.requireUser())) : Reply.error(404, "NOT_FOUND", "no account"));
        s.route("DELETE", "pims", "/v1/consumer", true, c -> {
            String user = c.requireUser();
            c.server.store.accounts.remove(user);
            c.server.store.patients.remove(user);
            return Reply.ok();
        });
    }

    static Map<String, Object> azure(StandInServer s) { return Json.obj(s.data.get("azure")); }

    /**
     * Signs in the user named by email (or login_hint) with no password: redirects to redirect_uri with
     * a code (response_type=code) bound to the PKCE challenge and state. Without a user it shows a form
     * asking for one. The MyChart SAML policy (response_type=id_token) lands on the MyChart login page
     * with a session token for the user the id_token_hint names.
     */
    private static Reply authorize(StandInServer.Call c) {
        Map<String, Object> az = azure(c.server);
        String redirect = c.param("redirect_uri");
        String state = c.param("state");
        if (redirect == null || redirect.isEmpty()) throw Reply.fail(400, "invalid_request", "redirect_uri missing");
        // An unknown client_id is still redirected to redirect_uri with an error, and redirect_uri
        // is never matched against registered ones. RFC 6749 has the server show the error itself
        // and not redirect when the client is unknown, and B2C rejects unregistered redirect URIs.
        if (!Json.str(az.get("clientId")).equals(c.param("client_id"))) {
            return Reply.redirect(withParams(redirect, "error", "unauthorized_client",
                    "error_description", "AADB2C90057: unknown client_id " + c.param("client_id"), "state", state));
        }
        String responseType = c.param("response_type") == null ? "code" : c.param("response_type");
        // This branch sends the browser to the MyChart pages with a session token and never
        // returns an id_token to redirect_uri, as an OpenID Connect id_token response would.
        if (responseType.contains("id_token") && !responseType.contains("code")) {
            String hint = c.param("id_token_hint");
            String user = hint == null ? null : c.server.tokens.userOf(hint);
            String page = c.server.baseUrl() + "azure/mychart/";
            if (user == null) return Reply.redirect(withParams(page + "showmobileerrorpage", "message", "session expired", "status", "401"));
            String token = c.server.tokens.issue(Map.of("sub", user, "aud", "mychart", "token_use", "saml"), 300);
            return Reply.redirect(withParams(page + "ShowMobileLoginPage", "username", user, "token", token));
        }
        String email = c.param("email") != null && !c.param("email").isBlank() ? c.param("email") : c.param("login_hint");
        if (email == null || email.isBlank()) {
            StringBuilder form = new StringBuilder("<form method=\"get\">");
            c.params.forEach((k, v) -> {
                if (!k.equals("email")) form.append("<input type=\"hidden\" name=\"").append(esc(k)).append("\" value=\"").append(esc(v.get(0))).append("\"/>");
            });
            form.append("<input name=\"email\" placeholder=\"Email\"/><button type=\"submit\">Sign in</button></form>");
            return Reply.html("Sign in", form.toString());
        }
        String user = email.trim().toLowerCase(Locale.ROOT);
        String code = UUID.randomUUID().toString();
        Map<String, String> grant = new LinkedHashMap<>();
        grant.put("user", user);
        grant.put("challenge", c.param("code_challenge"));
        grant.put("policy", c.var("policy"));
        grant.put("redirect", redirect);
        c.server.store.codes.put(code, grant);
        return Reply.redirect(withParams(redirect, "code", code, "state", state));
    }

    /** authorization_code (checks the PKCE verifier against the challenge) and refresh_token grants. */
    private static Reply token(StandInServer.Call c) {
        Map<String, Object> az = azure(c.server);
        String grantType = c.param("grant_type");
        String user;
        boolean newUser = false;
        if ("authorization_code".equals(grantType)) {
            // The redirect stored with the grant is never compared with a redirect_uri sent to the
            // token endpoint, a check that RFC 6749 asks of the authorization_code grant.
            Map<String, String> grant = c.param("code") == null ? null : c.server.store.codes.remove(c.param("code"));
            if (grant == null) return oauthError("invalid_grant", "AADB2C90080: the authorization code is unknown or already used");
            String challenge = grant.get("challenge");
            // The challenge is always checked as S256, whatever code_challenge_method was sent,
            // while RFC 7636 treats a challenge sent without a method as plain.
            if (challenge != null && !challenge.equals(s256(c.param("code_verifier")))) {
                return oauthError("invalid_grant", "AADB2C90183: the code_verifier does not match the code_challenge");
            }
            user = grant.get("user");
            newUser = c.server.store.accounts.get(user) == null && findUser(c.server, user) == null;
            c.server.store.account(user).put("signedIn", true);
        } else if ("refresh_token".equals(grantType)) {
            String refresh = c.param("refresh_token");
            Map<String, Object> claims = refresh == null ? null : c.server.tokens.claims(refresh);
            if (claims == null || !"refresh".equals(claims.get("token_use"))) {
                return oauthError("invalid_grant", "AADB2C90129: the refresh token is expired or not valid");
            }
            user = Json.str(claims.get("sub"));
        } else {
            return oauthError("unsupported_grant_type", "AADB2C90086: grant_type " + grantType + " is not supported");
        }
        if (!Json.str(az.get("clientId")).equals(c.param("client_id"))) {
            return oauthError("unauthorized_client", "AADB2C90057: unknown client_id " + c.param("client_id"));
        }
        long life = ((Number) az.getOrDefault("tokenLifetimeSeconds", 3600L)).longValue();
        long refreshLife = ((Number) az.getOrDefault("refreshTokenLifetimeSeconds", 86400L)).longValue();
        String scope = c.param("scope") == null ? "openid" : c.param("scope");
        String personStoreScope = Json.str(az.get("personStoreScope"));
        Map<String, Object> info = userInfo(c.server, user);
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("iss", c.server.baseUrl() + "azure/" + c.var("tenant") + "/" + c.var("policy") + "/" + c.var("version") + "/");
        claims.put("sub", user);
        claims.put("aud", personStoreScope != null && scope.contains(personStoreScope) ? personStoreScope : c.param("client_id"));
        claims.put("email", info.get("email"));
        claims.put("given_name", info.get("firstName"));
        claims.put("family_name", info.get("lastName"));
        claims.put("acr", c.var("policy").toLowerCase(Locale.ROOT));
        claims.put("tfp", c.var("policy"));
        claims.put("scp", scope);
        Map<String, Object> idClaims = new LinkedHashMap<>(claims);
        idClaims.put("aud", c.param("client_id"));
        idClaims.put("newUser", newUser);
        Map<String, Object> refreshClaims = new LinkedHashMap<>();
        refreshClaims.put("sub", user);
        refreshClaims.put("token_use", "refresh");
        refreshClaims.put("jti", UUID.randomUUID().toString());

        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("access_token", c.server.tokens.issue(claims, life));
        out.put("id_token", c.server.tokens.issue(idClaims, life));
        out.put("token_type", "Bearer");
        out.put("not_before", now);
        out.put("expires_in", life);
        out.put("expires_on", now + life);
        out.put("id_token_expires_in", life);
        out.put("scope", scope);
        out.put("resource", claims.get("aud"));
        out.put("profile_info", "");
        out.put("refresh_token", c.server.tokens.issue(refreshClaims, refreshLife));
        out.put("refresh_token_expires_in", refreshLife);
        out.put("CorrelationId", c.param("correlationId"));
        return Reply.json(out);
    }

    private static Reply oauthError(String error, String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", error);
        m.put("error_description", description);
        return Reply.json(400, m);
    }

    private static Reply openIdConfiguration(StandInServer.Call c) {
        String base = c.server.baseUrl() + "azure/" + c.var("tenant") + "/" + c.var("policy") + "/";
        String v = c.var("version");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("issuer", base + v + "/");
        m.put("authorization_endpoint", base + "oauth2/" + v + "/authorize");
        m.put("token_endpoint", base + "oauth2/" + v + "/token");
        m.put("end_session_endpoint", base + "oauth2/" + v + "/logout");
        m.put("jwks_uri", base + "discovery/" + v + "/keys");
        m.put("userinfo_endpoint", base + "openid/" + v + "/userinfo");
        m.put("response_modes_supported", List.of("query", "fragment", "form_post"));
        m.put("response_types_supported", List.of("code", "id_token", "code id_token"));
        m.put("scopes_supported", List.of("openid", "offline_access"));
        m.put("subject_types_supported", List.of("pairwise"));
        // Azure AD B2C signs its tokens with RS256, but this document names HS256.
        m.put("id_token_signing_alg_values_supported", List.of("HS256"));
        m.put("token_endpoint_auth_methods_supported", List.of("none"));
        m.put("claims_supported", List.of("sub", "email", "given_name", "family_name", "acr", "newUser"));
        // The SDK's dynamicUserInfoURL asks for this document with the user's bearer and reads the profile from it.
        String bearer = c.bearer();
        // OpenID discovery documents are public and the same for every caller, but here a valid
        // bearer adds that user's profile fields to the document.
        if (bearer != null && c.server.tokens.userOf(bearer) != null) m.putAll(userInfo(c.server, c.requireUser()));
        return Reply.json(m);
    }

    static Map<String, Object> findUser(StandInServer s, String user) {
        for (Object u : Json.list(s.data.get("users"))) {
            if (user.equalsIgnoreCase(Json.str(Json.obj(u).get("email")))) return Json.obj(u);
        }
        return null;
    }

    /** The profile of a user: the data file's entry, or one made from the email; plus what PIMS linked. */
    static Map<String, Object> userInfo(StandInServer s, String user) {
        Map<String, Object> known = findUser(s, user);
        Map<String, Object> info = new LinkedHashMap<>();
        String local = user.contains("@") ? user.substring(0, user.indexOf('@')) : user;
        info.put("providenceAccountId", "acct-" + Integer.toHexString(user.hashCode()));
        info.put("jwtSub", user);
        info.put("email", user.contains("@") ? user : null);
        info.put("firstName", local.isEmpty() ? "" : Character.toUpperCase(local.charAt(0)) + local.substring(1));
        info.put("lastName", "");
        info.put("gender", null);
        info.put("dateOfBirth", null);
        info.put("streetAddress", null);
        info.put("city", null);
        info.put("state", null);
        info.put("zipCode", null);
        info.put("demographicsSystem", null);
        info.put("isAccountAuthorized", false);
        info.put("ehrSystemIds", null);
        info.put("ehrSystemArray", "[]");
        info.put("username", user);
        if (known != null) known.forEach((k, v) -> { if (!k.equals("password")) info.put(k, v); });
        Map<String, Object> account = s.store.accounts.get(user);
        if (account != null && account.get("ehrSystems") != null) {
            List<Object> systems = Json.list(account.get("ehrSystems"));
            info.put("isAccountAuthorized", true);
            info.put("demographicsSystem", Json.obj(systems.get(0)).get("system"));
            info.put("ehrSystemArray", Json.write(systems));
            List<String> ids = new ArrayList<>();
            for (Object o : systems) ids.add(Json.str(Json.obj(o).get("idValue")));
            info.put("ehrSystemIds", String.join(",", ids));
        }
        return info;
    }

    /** 400 with PIMS' error body when the new password is empty, unconfirmed or unchanged, or the current one is wrong. */
    private static Reply changePassword(StandInServer.Call c) {
        String user = c.requireUser();
        Map<String, Object> b = c.json();
        String next = Json.str(b.get("newPassword"));
        String current = Json.str(b.get("verifyPassword"));
        Map<String, Object> account = c.server.store.account(user);
        Object known = account.get("password");
        if (known == null && findUser(c.server, user) != null) known = findUser(c.server, user).get("password");
        if (next == null || next.isEmpty()) return Reply.error(400, "PASSWORD_EMPTY", "The new password is empty");
        if (!next.equals(Json.str(b.get("confirmNewPassword")))) return Reply.error(400, "PASSWORD_MISMATCH", "The new passwords do not match");
        if (known != null && !known.equals(current)) return Reply.error(400, "WRONG_PASSWORD", "The current password is not correct");
        if (next.equals(current)) return Reply.error(400, "PASSWORD_REUSED", "The new password must differ from the current one");
        account.put("password", next);
        return Reply.ok();
    }

    /**
     * Links the user to the EHR record (data file "ehrRecords", by system = x-spi-domain) whose first
     * name, last name and birth date (dob) match the demographics evidence (the body, or the object it
     * wraps), and gives the user's own ElroRo patient that link (ElroRo.linkedPatient); 403 when none does.
     */
    private static Reply linkWithDemographics(StandInServer.Call c) {
        String user = c.requireUser();
        String system = c.header("x-spi-domain");
        Map<String, Object> b = c.json();
        Map<String, Object> e = b;
        if (!b.containsKey("firstName")) {
            for (Object v : b.values()) if (v instanceof Map) e = Json.obj(v);
        }
        Object dob = e.containsKey("dob") ? e.get("dob") : e.get("dateOfBirth");
        for (Object o : Json.list(c.server.data.get("ehrRecords"))) {
            Map<String, Object> r = Json.obj(o);
            if (system != null && system.equalsIgnoreCase(Json.str(r.get("system")))
                    && same(r.get("firstName"), e.get("firstName")) && same(r.get("lastName"), e.get("lastName"))
                    && same(r.get("dateOfBirth"), dob)) {
                Map<String, Object> link = new LinkedHashMap<>();
                link.put("healthSystemId", r.get("healthSystemId"));
                link.put("system", r.get("system"));
                link.put("idType", r.get("idType"));
                link.put("idValue", r.get("idValue"));
                Map<String, Object> account = c.server.store.account(user);
                List<Object> systems = new ArrayList<>(Json.list(account.get("ehrSystems")));
                systems.removeIf(x -> Json.obj(x).get("system").equals(r.get("system")));
                systems.add(link);
                account.put("ehrSystems", systems);
                ElroRo.linkedPatient(c, e, dob, r);
                return Reply.ok();
            }
        }
        return Reply.error(403, "UNABLE_TO_LINK", "No " + system + " record matches these demographics");
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && Json.str(a).trim().equalsIgnoreCase(Json.str(b).trim());
    }

    static String s256(String verifier) {
        if (verifier == null) return null;
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String withParams(String url, String... kv) {
        StringBuilder b = new StringBuilder(url);
        char sep = url.contains("?") ? '&' : '?';
        for (int k = 0; k + 1 < kv.length; k += 2) {
            if (kv[k + 1] == null) continue;
            b.append(sep).append(kv[k]).append('=').append(URLEncoder.encode(kv[k + 1], StandardCharsets.UTF_8).replace("+", "%20"));
            sep = '&';
        }
        return b.toString();
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
