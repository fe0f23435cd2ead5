/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Accounts area, the sign-in flows after the password step (Accounts holds csrf/login/logout):
 *
 *   GET  /api/v1/accounts/login/options/                 public; Google sign-in settings (LoginOptionsResponse)
 *   POST /api/v1/accounts/register/                      public; {firstName,lastName,email,phone,password,agree}
 *                                                        -> RegisterResponse, signed in
 *   POST /api/v1/accounts/password-reset/                public; {email}; the reset link goes to the outbox
 *   POST /api/v1/accounts/login/google/                  public; {id_token} from the Google stand-in below
 *   GET  /api/v1/accounts/login/google/browser/          public; {success, auth_url} of the browser flow
 *   GET  /stub/google/authorize/?state=&login_hint=      public; stands in for Google's consent page and the
 *                                                        backend's OAuth callback: 302 to
 *                                                        caldatec://auth/google/callback?exchange_code=...
 *   POST /api/v1/accounts/login/google/browser/exchange/ public; {exchange_code} (once) -> LoginResponse
 *   POST /api/v1/accounts/login/mfa/verify/              public; {user_id, challenge_id, code} -> MfaVerifyResponse
 *   POST /api/v1/accounts/login/mfa/send-code/           public; {user_id, method?} resends the challenge code
 *                                                        (30 s cooldown: 429); method "authenticator" switches
 *                                                        the challenge to the user's authenticator codes
 *   GET  /api/v1/accounts/mfa/setup/{method}/            setup of a method (authenticator: secret, otpauth uri, QR data)
 *   POST /api/v1/accounts/mfa/setup/{method}/            {phone,email,code}: without a code sends one to the new
 *                                                        contact; with the code turns the method on (backup codes)
 *                                                        and, for a sign-in that waited on setup, signs in
 *   POST /api/v1/accounts/mfa/setup/                     {action: "skip"}: skip setup for now and sign in
 *
 * The setup routes take a signed-in session, or the "sessionid" cookie given at a password step that
 * answered requires_mfa_setup. Google is a stand-in: an id token is one the server issued itself
 * (issueGoogleIdToken, for tests and the start) and names one of the server's own users by e-mail.
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Session;
import com.caldatec.stub.model.User;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class SignIn implements Area {
    public static final String APP_CALLBACK = "caldatec://auth/google/callback";
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    /** The server's Google settings (tests may change them: mode "credential_manager" or "browser"). */
    public static final class GoogleConfig {
        public volatile boolean enabled = true;
        public volatile String serverClientId = "caldatec-stub.apps.googleusercontent.com";
        public volatile String authMode = "credential_manager";
    }

    /** A Google account the stand-in vouches for (behind an id token or an exchange code). */
    public static final class GoogleAccount {
        public final String email;
        public final String firstName;
        public final String lastName;
        final Instant expiresAt;

        GoogleAccount(String email, String firstName, String lastName, Instant expiresAt) {
            this.email = email;
            this.firstName = firstName;
            this.lastName = lastName;
            this.expiresAt = expiresAt;
        }
    }

    @Override
    public void register(Router router, Store store) {
        router.get("/api/v1/accounts/login/options/", SignIn::options).publicAccess();
        router.post("/api/v1/accounts/register/", SignIn::registerUser).publicAccess();
        router.post("/api/v1/accounts/password-reset/", SignIn::passwordReset).publicAccess();
        router.post("/api/v1/accounts/login/google/", SignIn::googleLogin).publicAccess();
        router.get("/api/v1/accounts/login/google/browser/", SignIn::googleBrowserStart).publicAccess();
        router.get("/stub/google/authorize/", SignIn::googleAuthorize).publicAccess();
        router.post("/api/v1/accounts/login/google/browser/exchange/", SignIn::googleExchange).publicAccess();
        router.post("/api/v1/accounts/login/mfa/verify/", SignIn::mfaVerify).publicAccess();
        router.post("/api/v1/accounts/login/mfa/send-code/", SignIn::mfaSendCode).publicAccess();
        router.get("/api/v1/accounts/mfa/setup/{method}/", SignIn::setupStart).publicAccess();
        router.post("/api/v1/accounts/mfa/setup/{method}/", SignIn::setupComplete).publicAccess();
        router.post("/api/v1/accounts/mfa/setup/", SignIn::setupAction).publicAccess();
    }

    public static GoogleConfig google(Store store) {
        return store.extension("signin.google", GoogleConfig::new);
    }

    private static Map<String, GoogleAccount> idTokens(Store store) {
        return store.extension("signin.google_id_tokens", ConcurrentHashMap::new);
    }

    private static Map<String, GoogleAccount> exchangeCodes(Store store) {
        return store.extension("signin.google_exchange_codes", ConcurrentHashMap::new);
    }

    private static Map<String, Instant> browserStates(Store store) {
        return store.extension("signin.google_states", ConcurrentHashMap::new);
    }

    /** The Google stand-in: an id token for this account, valid 10 minutes. */
    public static String issueGoogleIdToken(Store store, String email, String firstName, String lastName) {
        // Google's ID tokens are signed JWTs that a backend checks by signature, audience and
        // expiry, and they last one hour; here a token is just a random key looked up in this
        // server's own map, and it lasts 10 minutes.
        String token = "stub-google-id." + Store.randomKey(40);
        idTokens(store).put(token, new GoogleAccount(email, firstName, lastName, store.now().plus(Duration.ofMinutes(10))));
        return token;
    }

    // ---- the step after the password (shared by every way in) ----

    /**
     * Second factor first: an MFA user gets a challenge (its code sent when the primary method is SMS
     * or e-mail), a user who must set MFA up gets a setup-only session cookie, anyone else is signed in.
     */
    public static Response afterFirstFactor(Request request, User user) {
        Store store = request.store;
        Mfa.Methods methods = Mfa.of(store, user.id);
        if (user.mfaEnabled && Mfa.enabled(methods)) {
            Accounts.MfaChallenge challenge = Accounts.openMfaChallenge(store, user);
            return Response.ok(Json.obj(
                    "success", true,
                    "requires_mfa", true,
                    "requires_mfa_setup", false,
                    "user_id", user.id,
                    "mfa_challenge_id", challenge.id));
        }
        if (methods.setupRequired) {
            String key = Store.randomKey(32);
            Mfa.setupSessions(store).put(key, user.id);
            return Response.ok(Json.obj(
                    "success", true,
                    "requires_mfa", false,
                    "requires_mfa_setup", true,
                    "user_id", user.id,
                    "user", Accounts.userJson(user)))
                    .cookie(Router.SESSION_COOKIE, key, 3600, true);
        }
        return Accounts.signedIn(request, user);
    }

    /** Opens a challenge's code: sent by SMS or e-mail when that is the primary method. */
    public static void prepareChallenge(Store store, User user, Accounts.MfaChallenge challenge) {
        Mfa.Methods methods = Mfa.of(store, user.id);
        Mfa.ChallengeState state = Mfa.challengeState(store, challenge.id);
        state.method = methods.primary == null ? "authenticator" : methods.primary;
        if ("sms".equals(state.method) || "email".equals(state.method)) {
            state.code = Mfa.deliverCode(store, state.method, contactOf(methods, state.method));
            state.sentAt = store.now();
        }
    }

    private static String contactOf(Mfa.Methods methods, String method) {
        return "sms".equals(method) ? methods.smsPhone : methods.emailAddress;
    }

    // ---- options, register, password reset ----

    static Response options(Request request) {
        GoogleConfig config = google(request.store);
        return Response.ok(Json.obj(
                "success", true,
                "google_enabled", config.enabled,
                "google_server_client_id", config.serverClientId,
                "google_auth_mode", config.authMode));
    }

    static Response registerUser(Request request) {
        JsonObject body = request.json();
        String firstName = trimmed(Json.optString(body, "firstName"));
        String lastName = trimmed(Json.optString(body, "lastName"));
        String email = trimmed(Json.optString(body, "email"));
        String phone = trimmed(Json.optString(body, "phone"));
        String password = Json.optString(body, "password");
        Boolean agree = Json.optBoolean(body, "agree");
        Store store = request.store;
        if (firstName.isEmpty() || lastName.isEmpty()) {
            return fail(400, "First and last name are required.", "validation_error");
        }
        if (email.isEmpty() && phone.isEmpty()) {
            return fail(400, "Enter an email address or a phone number.", "validation_error");
        }
        if (!email.isEmpty() && !EMAIL.matcher(email).matches()) {
            return fail(400, "Enter a valid email address.", "validation_error");
        }
        if (password == null || password.length() < 8) {
            return fail(400, "Password must be at least 8 characters.", "validation_error");
        }
        if (agree == null || !agree) {
            return fail(400, "You must accept the terms to create an account.", "validation_error");
        }
        if (!email.isEmpty() && store.userByIdentifier(email) != null) {
            return fail(400, "An account with this email already exists.", "duplicate_account");
        }
        if (!phone.isEmpty() && store.userByIdentifier(phone) != null) {
            return fail(400, "An account with this phone number already exists.", "duplicate_account");
        }
        User user = new User();
        user.firstName = firstName;
        user.lastName = lastName;
        user.email = email.isEmpty() ? null : email;
        user.phone = phone.isEmpty() ? null : phone;
        user.username = email.isEmpty() ? phone : email;
        user.dateJoined = store.now();
        user.setPassword(password);
        store.users.insert(user);
        return Accounts.signedIn(request, user);
    }

    static Response passwordReset(Request request) {
        String email = trimmed(Json.optString(request.json(), "email"));
        if (!EMAIL.matcher(email).matches()) {
            return fail(400, "Enter a valid email address.", "invalid_email");
        }
        User user = request.store.users.first(u -> u.email != null && u.email.equalsIgnoreCase(email));
        if (user == null) {
            return fail(404, "No account found with that email address.", "not_found");
        }
        String token = Store.randomKey(32);
        Mfa.send(request.store, "email", user.email,
                "Reset your password: " + request.baseUrl() + "accounts/password-reset/confirm/" + token + "/", token);
        return Response.ok(Json.obj("success", true, "message", "Password reset link sent. Check your email."));
    }

    // ---- Google ----

    static Response googleLogin(Request request) {
        String idToken = Json.requireString(request.json(), "id_token");
        GoogleAccount account = idTokens(request.store).get(idToken);
        if (account == null || request.store.now().isAfter(account.expiresAt)) {
            return fail(400, "Invalid Google token.", "invalid_token");
        }
        return afterFirstFactor(request, googleUser(request.store, account));
    }

    static Response googleBrowserStart(Request request) {
        GoogleConfig config = google(request.store);
        if (!config.enabled) {
            return fail(400, "Google sign-in is not configured.", "google_not_configured");
        }
        String state = Store.randomKey(24);
        browserStates(request.store).put(state, request.store.now().plus(Duration.ofMinutes(10)));
        return Response.ok(Json.obj("success", true,
                "auth_url", request.baseUrl() + "stub/google/authorize/?state=" + state));
    }

    static Response googleAuthorize(Request request) {
        Instant expires = browserStates(request.store).remove(String.valueOf(request.query("state")));
        String hint = request.query("login_hint");
        String target;
        if (expires == null || request.store.now().isAfter(expires)) {
            target = APP_CALLBACK + "?error=invalid_state";
        } else if (hint == null || hint.isBlank()) {
            target = APP_CALLBACK + "?error=access_denied";
        } else {
            // Any non-blank login_hint is taken as the account's e-mail with no sign-in step, and
            // names stay empty for an unknown user; Google treats login_hint only as a suggestion
            // of which account to use, and the user still signs in.
            String code = Store.randomKey(32);
            User known = request.store.userByIdentifier(hint);
            exchangeCodes(request.store).put(code, new GoogleAccount(hint.trim(),
                    known == null ? "" : known.firstName, known == null ? "" : known.lastName,
                    request.store.now().plus(Duration.ofMinutes(5))));
            target = APP_CALLBACK + "?exchange_code=" + URLEncoder.encode(code, StandardCharsets.UTF_8);
        }
        return Response.text(302, "text/plain", "").header("Location", target);
    }

    static Response googleExchange(Request request) {
        String code = Json.requireString(request.json(), "exchange_code");
        GoogleAccount account = exchangeCodes(request.store).remove(code);
        if (account == null || request.store.now().isAfter(account.expiresAt)) {
            return fail(400, "This Google sign-in link has expired. Please try again.", "invalid_exchange_code");
        }
        return afterFirstFactor(request, googleUser(request.store, account));
    }

    /** The server's user with the Google account's e-mail; a first Google sign-in creates it. */
    private static User googleUser(Store store, GoogleAccount account) {
        User user = store.users.first(u -> u.email != null && u.email.equalsIgnoreCase(account.email));
        if (user == null) {
            user = new User();
            user.email = account.email;
            user.username = account.email;
            user.firstName = account.firstName == null ? "" : account.firstName;
            user.lastName = account.lastName == null ? "" : account.lastName;
            user.dateJoined = store.now();
            store.users.insert(user);
        }
        return user;
    }

    // ---- MFA challenge ----

    static Response mfaVerify(Request request) {
        JsonObject body = request.json();
        Integer userId = Json.optInt(body, "user_id");
        Integer challengeId = Json.optInt(body, "challenge_id");
        String code = Json.requireString(body, "code");
        Store store = request.store;
        Accounts.MfaChallenge challenge = challengeId == null ? null : Accounts.mfaChallenges(store).get(challengeId);
        if (challenge == null || userId == null || challenge.userId != userId || challenge.completed
                || store.now().isAfter(challenge.expiresAt)) {
            return fail(400, "This verification has expired. Please sign in again.", "challenge_expired");
        }
        Mfa.ChallengeState state = Mfa.challengeState(store, challenge.id);
        if (state.attempts >= Mfa.MAX_ATTEMPTS) {
            return fail(429, "Too many attempts. Please sign in again.", "too_many_attempts");
        }
        User user = store.users.require(userId);
        String usedMethod = Mfa.check(store, user, state, code);
        if (usedMethod == null) {
            state.attempts++;
            return fail(400, "Invalid verification code.", "invalid_code");
        }
        challenge.completed = true;
        Session session = Accounts.openSession(request, user);
        return Response.ok(Json.obj(
                "success", true,
                "session_key", session.key,
                "token", session.token,
                "token_type", "Token",
                "used_backup_code", "backup_code".equals(usedMethod)))
                .cookie(Router.SESSION_COOKIE, session.key, (int) Store.SESSION_TTL.getSeconds(), true);
    }

    static Response mfaSendCode(Request request) {
        JsonObject body = request.json();
        Integer userId = Json.optInt(body, "user_id");
        String method = Json.optString(body, "method");
        Store store = request.store;
        Accounts.MfaChallenge challenge = null;
        for (Accounts.MfaChallenge c : Accounts.mfaChallenges(store).all()) {
            if (userId != null && c.userId == userId && !c.completed && store.now().isBefore(c.expiresAt)) {
                challenge = c;
            }
        }
        if (challenge == null) {
            return fail(400, "This verification has expired. Please sign in again.", "challenge_expired");
        }
        Mfa.ChallengeState state = Mfa.challengeState(store, challenge.id);
        Mfa.Methods methods = Mfa.of(store, challenge.userId);
        // Another method chosen, the authenticator: the challenge takes its codes, and nothing is sent.
        if ("authenticator".equals(method)) {
            if (methods.totpSecret == null) {
                return fail(400, "No authenticator app is set up for this account.", "method_unavailable");
            }
            state.method = method;
            return Response.ok(Json.obj("success", true, "challenge_id", challenge.id, "method", method));
        }
        long wait = Mfa.cooldownLeft(store, state.sentAt);
        if (wait > 0) {
            return fail(429, "Please wait " + wait + "s before requesting another code.", "cooldown");
        }
        // The authenticator shows its own codes: a resend for it goes by e-mail.
        String channel = method != null && !method.isBlank() ? method : state.method;
        if (!"sms".equals(channel) || methods.smsPhone == null) {
            channel = "email";
        }
        String to = "sms".equals(channel) ? methods.smsPhone
                : methods.emailAddress != null ? methods.emailAddress : store.users.require(challenge.userId).email;
        state.code = Mfa.deliverCode(store, channel, to);
        state.method = channel;
        state.sentAt = store.now();
        return Response.ok(Json.obj("success", true, "challenge_id", challenge.id, "method", channel));
    }

    // ---- MFA setup ----

    /** The user setting MFA up: signed in, or waiting on setup after the password step. */
    private static User setupUser(Request request) {
        Session session = request.session();
        if (session != null) {
            return request.user();
        }
        Integer pending = Mfa.setupSessions(request.store).get(String.valueOf(request.cookie(Router.SESSION_COOKIE)));
        if (pending == null) {
            throw ApiError.notAuthenticated();
        }
        return request.store.users.require(pending);
    }

    static Response setupStart(Request request) {
        User user = setupUser(request);
        String method = request.pathParam("method");
        Mfa.Methods methods = Mfa.of(request.store, user.id);
        switch (method) {
            case "authenticator": {
                Mfa.Pending pending = new Mfa.Pending();
                pending.secret = Mfa.newSecret();
                methods.pending.put(method, pending);
                String uri = Mfa.provisioningUri(pending.secret, user.email == null ? user.username : user.email);
                return Response.ok(Json.obj("success", true, "method", method,
                        "secret", pending.secret, "provisioning_uri", uri, "qr_data", uri));
            }
            case "sms":
            case "email":
                return Response.ok(Json.obj("success", true, "method", method));
            default:
                return fail(400, "Unknown MFA method.", "invalid_method");
        }
    }

    static Response setupComplete(Request request) {
        User user = setupUser(request);
        String method = request.pathParam("method");
        JsonObject body = request.json();
        String code = trimmed(Json.optString(body, "code"));
        Store store = request.store;
        Mfa.Methods methods = Mfa.of(store, user.id);
        Mfa.Pending pending = methods.pending.get(method);
        if ("authenticator".equals(method)) {
            if (pending == null || pending.secret == null) {
                return fail(400, "Start the authenticator setup first.", "setup_not_started");
            }
            if (!Mfa.totpMatches(pending.secret, code, store.now())) {
                return fail(400, "Invalid verification code.", "invalid_code");
            }
            return setupDone(request, user, method, pending);
        }
        if (!"sms".equals(method) && !"email".equals(method)) {
            return fail(400, "Unknown MFA method.", "invalid_method");
        }
        if (code.isEmpty()) {
            String contact = trimmed(Json.optString(body, "sms".equals(method) ? "phone" : "email"));
            if (contact.isEmpty() && "email".equals(method)) {
                contact = user.email == null ? "" : user.email;
            }
            if (contact.isEmpty()) {
                return fail(400, "sms".equals(method) ? "Phone number is required." : "Email address is required.", "validation_error");
            }
            if ("email".equals(method) && !EMAIL.matcher(contact).matches()) {
                return fail(400, "Enter a valid email address.", "validation_error");
            }
            if (pending != null && Mfa.cooldownLeft(store, pending.sentAt) > 0) {
                return fail(429, "Please wait " + Mfa.cooldownLeft(store, pending.sentAt) + "s before requesting another code.", "cooldown");
            }
            Mfa.Pending sent = new Mfa.Pending();
            sent.contact = contact;
            sent.code = Mfa.deliverCode(store, method, contact);
            sent.sentAt = store.now();
            sent.challengeId = (int) (store.now().getEpochSecond() % 100_000);
            methods.pending.put(method, sent);
            return Response.ok(Json.obj("success", true, "method", method, "challenge_id", sent.challengeId));
        }
        if (pending == null || pending.code == null || !pending.code.equals(code)) {
            return fail(400, "Invalid verification code.", "invalid_code");
        }
        return setupDone(request, user, method, pending);
    }

    static Response setupAction(Request request) {
        User user = setupUser(request);
        String action = Json.requireString(request.json(), "action");
        if (!"skip".equals(action)) {
            return fail(400, "Unknown action.", "invalid_action");
        }
        return finishSetup(request, user, Json.obj("success", true, "method", null, "backup_codes", List.of()));
    }

    private static Response setupDone(Request request, User user, String method, Mfa.Pending pending) {
        List<String> backupCodes = Mfa.enable(request.store, user, method, pending);
        return finishSetup(request, user, Json.obj("success", true, "method", method, "backup_codes", backupCodes));
    }

    /** A sign-in that waited on setup is completed here (token and session cookie); a signed-in user just gets the answer. */
    private static Response finishSetup(Request request, User user, Map<String, Object> body) {
        String pendingKey = String.valueOf(request.cookie(Router.SESSION_COOKIE));
        if (request.session() != null || Mfa.setupSessions(request.store).remove(pendingKey) == null) {
            body.put("login_completed", false);
            return Response.ok(body);
        }
        Session session = Accounts.openSession(request, user);
        body.put("login_completed", true);
        body.put("session_key", session.key);
        body.put("token", session.token);
        body.put("token_type", "Token");
        body.put("user", Accounts.userJson(user));
        return Response.ok(body)
                .cookie(Router.SESSION_COOKIE, session.key, (int) Store.SESSION_TTL.getSeconds(), true);
    }

    private static String trimmed(String value) {
        return value == null ? "" : value.trim();
    }

    private static Response fail(int status, String message, String code) {
        return Response.json(status, Accounts.failure(message, code));
    }
}
