/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Accounts area: CSRF cookie, password sign-in and sign-out, and the session helpers other sign-in
 * routes (Google, MFA, biometric, register) reuse.
 *
 *   GET  /api/v1/accounts/csrf/    public; sets the "csrftoken" cookie (1 year), answers {"csrf_token": ...}
 *   POST /api/v1/accounts/login/   public; body {"identifier", "password"} (LoginRequest); answers LoginResponse
 *                                  and sets the "sessionid" cookie (14 days, HttpOnly)
 *   POST /api/v1/accounts/logout/  public (a dead session still signs out); ends the session, deletes the cookie
 *
 * The app's CsrfInterceptor sends X-CSRFToken on every POST/PUT/PATCH/DELETE to the API host, sign-in
 * included, so no route here is CSRF-exempt.
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Entity;
import com.caldatec.stub.model.Membership;
import com.caldatec.stub.model.MerchantStore;
import com.caldatec.stub.model.Session;
import com.caldatec.stub.model.User;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Map;

public final class Accounts implements Area {
    public static final String CSRF_PATH = "/api/v1/accounts/csrf/";
    public static final String LOGIN_PATH = "/api/v1/accounts/login/";
    public static final String LOGOUT_PATH = "/api/v1/accounts/logout/";
    static final int CSRF_COOKIE_MAX_AGE = 31_449_600;

    /** A pending second-factor step of a sign-in (the MFA routes verify it). */
    public static final class MfaChallenge extends Entity {
        public int userId;
        public Instant createdAt;
        public Instant expiresAt;
        public boolean completed;
    }

    @Override
    public void register(Router router, Store store) {
        router.get(CSRF_PATH, Accounts::csrf).publicAccess();
        router.post(LOGIN_PATH, Accounts::login).publicAccess();
        router.post(LOGOUT_PATH, Accounts::logout).publicAccess();
    }

    static Response csrf(Request request) {
        String current = request.cookie(Router.CSRF_COOKIE);
        String token = request.store.isCsrfToken(current) ? current : request.store.issueCsrfToken();
        return Response.ok(Json.obj("csrf_token", token, "detail", "CSRF cookie set."))
                .cookie(Router.CSRF_COOKIE, token, CSRF_COOKIE_MAX_AGE, false);
    }

    static Response login(Request request) {
        JsonObject body = request.json();
        String identifier = Json.requireString(body, "identifier").trim();
        String password = Json.optString(body, "password");
        if (password == null || password.isEmpty()) {
            throw ApiError.validation("password", "This field is required.");
        }
        User user = request.store.userByIdentifier(identifier);
        if (user == null || !user.checkPassword(password)) {
            // 401, as the app reads a refused sign-in (its biometric sign-in turns off on it).
            return Response.json(401, failure("Invalid email/phone or password.", "invalid_credentials"));
        }
        if (!user.isActive) {
            return Response.json(403, failure("This account is disabled.", "account_disabled"));
        }
        // MFA challenge, MFA setup or signed in (SignIn.afterFirstFactor).
        return SignIn.afterFirstFactor(request, user);
    }

    static Response logout(Request request) {
        Session session = request.session();
        if (session != null) {
            request.store.deleteSession(session);
        }
        return Response.ok(Json.obj("success", true, "message", "Logged out."))
                .deleteCookie(Router.SESSION_COOKIE);
    }

    // ---- helpers shared with other sign-in routes ----

    public static Table<MfaChallenge> mfaChallenges(Store store) {
        return store.extension("accounts.mfa_challenges", Table::new);
    }

    public static MfaChallenge openMfaChallenge(Store store, User user) {
        MfaChallenge challenge = new MfaChallenge();
        challenge.userId = user.id;
        challenge.createdAt = store.now();
        challenge.expiresAt = challenge.createdAt.plus(Duration.ofMinutes(10));
        mfaChallenges(store).insert(challenge);
        SignIn.prepareChallenge(store, user, challenge);
        return challenge;
    }

    /**
     * Opens a session for the user in their default business context and answers the LoginResponse
     * shape with the session cookie. The body carries a non-blank token: the app's
     * SessionManager.saveAuthToken clears the whole session (cookies included) when the token is blank.
     */
    public static Response signedIn(Request request, User user) {
        Session session = openSession(request, user);
        return Response.ok(loginBody(request.store, user, session))
                .cookie(Router.SESSION_COOKIE, session.key, (int) Store.SESSION_TTL.getSeconds(), true);
    }

    public static Session openSession(Request request, User user) {
        Store store = request.store;
        Integer merchantId = null;
        Integer storeId = null;
        Membership membership = defaultMembership(store, user);
        if (membership != null) {
            merchantId = membership.merchantId;
            List<MerchantStore> visible = store.storesVisibleTo(membership);
            if (!visible.isEmpty()) {
                storeId = visible.get(0).id;
            }
        }
        Session session = store.createSession(user, merchantId, storeId);
        session.userAgent = request.header("User-Agent");
        session.ipAddress = request.remoteAddress();
        user.lastLogin = session.createdAt;
        return session;
    }

    /** The owned business first, else the first one the user belongs to; null for personal use only. */
    public static Membership defaultMembership(Store store, User user) {
        List<Membership> memberships = store.membershipsOf(user.id);
        for (Membership m : memberships) {
            if (m.isOwner()) {
                return m;
            }
        }
        return memberships.isEmpty() ? null : memberships.get(0);
    }

    public static Map<String, Object> loginBody(Store store, User user, Session session) {
        return Json.obj(
                "success", true,
                "requires_mfa", false,
                "requires_mfa_setup", false,
                "user", userJson(user),
                "user_id", user.id,
                "session_key", session.key,
                "token", session.token,
                "token_type", "Token",
                "onboarding", Json.obj(
                        "completed", session.merchantId != null || !store.membershipsOf(user.id).isEmpty(),
                        "stage", session.merchantId != null ? "completed" : "business",
                        "merchant_id", session.merchantId,
                        "draft_merchant_id", null));
    }

    /** The user object of sign-in answers (the app reads first_name, last_name and email). */
    public static Map<String, Object> userJson(User user) {
        return Json.obj(
                "id", user.id,
                "email", user.email,
                "username", user.username,
                "first_name", user.firstName,
                "last_name", user.lastName,
                "display_name", user.displayName(),
                "phone", user.phone,
                "language", user.language,
                "is_staff", user.isStaff,
                "is_superuser", user.isSuperuser,
                "date_joined", user.dateJoined == null ? null : user.dateJoined.toString());
    }

    static Map<String, Object> failure(String message, String code) {
        return Json.obj("success", false, "error", message, "error_code", code, "detail", message);
    }
}
