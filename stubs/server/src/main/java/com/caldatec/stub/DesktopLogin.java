/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Desktop sign-in area: the phone approves a Windows POS sign-in that the desktop showed as a QR code.
 *
 *   POST /api/v1/accounts/desktop-login/approve/   session required
 *        {code_challenge, code_challenge_method ("S256"), state, redirect_uri, device_label?, merchant_id?, store_id?}
 *        -> DesktopMobileAuthorizeResponse {"success", "display_code", "expires_in_seconds", "user_summary", "error"}
 *        400 {"success": false, "error"} when a field is missing or the method is not S256.
 *
 * The approval is kept (approvals()) with its code, so a test can check what the desktop would be handed.
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Session;
import com.caldatec.stub.model.User;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DesktopLogin implements Area {
    public static final String APPROVE_PATH = "/api/v1/accounts/desktop-login/approve/";
    public static final int EXPIRES_IN_SECONDS = 300;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One approved desktop sign-in: the code the user types on Windows and what it is bound to. */
    public static final class Approval {
        public String displayCode;
        public String codeChallenge;
        public String state;
        public String redirectUri;
        public String deviceLabel;
        public int userId;
        public Integer merchantId;
        public Integer storeId;
        public Instant expiresAt;
    }

    @Override
    public void register(Router router, Store store) {
        router.post(APPROVE_PATH, DesktopLogin::approve);
    }

    public static List<Approval> approvals(Store store) {
        return store.extension("desktopLoginApprovals", CopyOnWriteArrayList::new);
    }

    static Response approve(Request request) {
        Session session = request.requireSession();
        User user = request.user();
        JsonObject body = request.json();
        String challenge = Json.optString(body, "code_challenge");
        String method = Json.optString(body, "code_challenge_method");
        String state = Json.optString(body, "state");
        String redirectUri = Json.optString(body, "redirect_uri");
        if (isBlank(challenge) || isBlank(state) || isBlank(redirectUri)) {
            return refused("The desktop sign-in request is incomplete.");
        }
        if (!isBlank(method) && !"S256".equals(method)) {
            return refused("Unsupported code challenge method.");
        }
        Approval approval = new Approval();
        approval.displayCode = String.format("%06d", RANDOM.nextInt(1_000_000));
        approval.codeChallenge = challenge;
        approval.state = state;
        approval.redirectUri = redirectUri;
        approval.deviceLabel = Json.optString(body, "device_label");
        approval.userId = user.id;
        Integer merchantId = Json.optInt(body, "merchant_id");
        Integer storeId = Json.optInt(body, "store_id");
        approval.merchantId = merchantId != null ? merchantId : session.merchantId;
        approval.storeId = storeId != null ? storeId : session.storeId;
        approval.expiresAt = request.store.now().plus(Duration.ofSeconds(EXPIRES_IN_SECONDS));
        approvals(request.store).add(approval);
        return Response.ok(Json.obj(
                "success", true,
                "display_code", approval.displayCode,
                "expires_in_seconds", EXPIRES_IN_SECONDS,
                "user_summary", Accounts.userJson(user),
                "error", null));
    }

    private static Response refused(String message) {
        return Response.json(400, Json.obj("success", false, "error", message));
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }
}
