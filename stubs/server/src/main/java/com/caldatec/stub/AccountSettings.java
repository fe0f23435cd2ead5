/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Account settings area: the signed-in user's profile, profile mode (personal or one of their
 * businesses), language, security (password, other sessions, linked sign-in providers, possible
 * duplicate accounts), second-factor management and invitations to join a business (AccountApi in the
 * app).
 *
 *   GET  /api/v1/accounts/profile/                     {"success","profile": MeProfile}
 *   POST /api/v1/accounts/profile/                     {"first_name","last_name","phone"}: the saved profile; 400 when
 *                                                      a name is blank or the phone is another user's
 *   GET  /api/v1/accounts/profile/context/             ProfileContextResponse (mode and businesses)
 *   POST /api/v1/accounts/profile/switch/              {"mode":"personal"} or {"mode":"merchant","merchant_id"}; 403 for
 *                                                      a business the user does not belong to
 *   POST /api/v1/accounts/profile/language/            {"language"}: one of the served languages
 *   GET  /api/v1/accounts/security/                    {"success","security": AccountSecurity}
 *   POST /api/v1/accounts/security/password/           {"current_password","new_password"}; 400 for a wrong current
 *                                                      password or a new one under 8 characters
 *   POST /api/v1/accounts/security/sessions/logout-others/   ends every other session of the user
 *   POST /api/v1/accounts/security/social/remove/      {"provider"}; 400 when it is the only way to sign in
 *   POST /api/v1/accounts/security/duplicates/review/  {"candidate_id"}: not the same person
 *   POST /api/v1/accounts/security/duplicates/merge/   {"candidate_id"}: merged into this account
 *   GET  /api/v1/accounts/mfa/methods/                 {"success","methods":[MfaMethodInfo]}
 *   POST /api/v1/accounts/mfa/manage/                  {"action":"set_primary"|"disable"|"regenerate_backup","method"}
 *   GET  /api/v1/accounts/invitations/                 {"success","pending_invitations","recent_responses"}
 *   POST /api/v1/accounts/invitations/accept/          {"invitation_id"}: a membership in that business
 *   POST /api/v1/accounts/invitations/decline/         {"invitation_id","reason"}
 *
 * Seed: a second business (Kilimani Grocers, owned by another user) with one store, its pending
 * invitation to the seeded owner, one possible duplicate account of the owner and a linked Google
 * sign-in. Actions answer {"success","message"} (ActionResponse).
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Entity;
import com.caldatec.stub.model.Membership;
import com.caldatec.stub.model.Merchant;
import com.caldatec.stub.model.MerchantStore;
import com.caldatec.stub.model.Session;
import com.caldatec.stub.model.User;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountSettings implements Area {
    static final String ACCOUNTS = "/api/v1/accounts/";
    public static final String OTHER_MERCHANT_NAME = "Kilimani Grocers";

    /** An invitation to join a business. */
    public static final class Invitation extends Entity {
        public int merchantId;
        public int userId;
        public int invitedByUserId;
        /** A role code of Roles. */
        public String role = Roles.CASHIER;
        /** "STAFF" or "TEMP_DATA_ENTRY_ASSISTANT". */
        public String kind = "STAFF";
        /** "PENDING", "ACCEPTED" or "DECLINED". */
        public String status = "PENDING";
        public String message = "";
        public Integer storeId;
        public Instant expiresAt;
        public Instant respondedAt;
        public String declineReason;
    }

    /** Another account that may be the same person. */
    public static final class DuplicateCandidate extends Entity {
        public int userId;
        /** "PENDING", "REVIEWED" or "MERGED". */
        public String status = "PENDING";
        public int matchScore;
        public List<String> matchReasons = new ArrayList<>();
        public Instant createdAt;
        public int otherIdentityId;
        public String otherDisplayName;
        public String otherEmail;
        public String otherPhone;
        public Instant otherCreatedAt;
    }

    public static Table<Invitation> invitations(Store store) {
        return store.extension("account_settings.invitations", Table::new);
    }

    public static Table<DuplicateCandidate> duplicates(Store store) {
        return store.extension("account_settings.duplicates", Table::new);
    }

    /** The social sign-in providers linked to each user (provider to the linked e-mail). */
    public static Map<String, String> socialLinks(Store store, int userId) {
        Map<Integer, Map<String, String>> all = store.extension("account_settings.social", ConcurrentHashMap::new);
        return all.computeIfAbsent(userId, k -> new ConcurrentHashMap<>());
    }

    @Override
    public void register(Router router, Store store) {
        seed(store);
        router.get(ACCOUNTS + "profile/", AccountSettings::profile);
        router.post(ACCOUNTS + "profile/", AccountSettings::updateProfile);
        router.get(ACCOUNTS + "profile/context/", AccountSettings::context);
        router.post(ACCOUNTS + "profile/switch/", AccountSettings::switchProfile);
        router.post(ACCOUNTS + "profile/language/", AccountSettings::language);
        router.get(ACCOUNTS + "security/", AccountSettings::security);
        router.post(ACCOUNTS + "security/password/", AccountSettings::changePassword);
        router.post(ACCOUNTS + "security/sessions/logout-others/", AccountSettings::logoutOthers);
        router.post(ACCOUNTS + "security/social/remove/", AccountSettings::removeSocial);
        router.post(ACCOUNTS + "security/duplicates/review/", AccountSettings::reviewDuplicate);
        router.post(ACCOUNTS + "security/duplicates/merge/", AccountSettings::mergeDuplicate);
        router.get(ACCOUNTS + "mfa/methods/", AccountSettings::mfaMethods);
        router.post(ACCOUNTS + "mfa/manage/", AccountSettings::manageMfa);
        router.get(ACCOUNTS + "invitations/", AccountSettings::listInvitations);
        router.post(ACCOUNTS + "invitations/accept/", AccountSettings::acceptInvitation);
        router.post(ACCOUNTS + "invitations/decline/", AccountSettings::declineInvitation);
    }

    static void seed(Store store) {
        User owner = store.userByIdentifier(Seed.OWNER_EMAIL);
        if (owner == null || invitations(store).count(i -> true) > 0) {
            return;
        }
        User other = new User();
        other.email = "brian@kilimani.test";
        other.username = "brian";
        other.firstName = "Brian";
        other.lastName = "Otieno";
        other.setPassword("Kilimani#2024");
        store.users.insert(other);

        Merchant merchant = new Merchant();
        merchant.code = "KILIMANI";
        merchant.name = OTHER_MERCHANT_NAME;
        merchant.ownerUserId = other.id;
        store.merchants.insert(merchant);

        MerchantStore shop = new MerchantStore();
        shop.merchantId = merchant.id;
        shop.code = "KIL-01";
        shop.name = "Kilimani Main";
        shop.address = "Argwings Kodhek Road, Nairobi";
        store.stores.insert(shop);

        Membership ownership = new Membership();
        ownership.userId = other.id;
        ownership.merchantId = merchant.id;
        ownership.role = Roles.OWNER;
        store.memberships.insert(ownership);

        Invitation invitation = new Invitation();
        invitation.merchantId = merchant.id;
        invitation.userId = owner.id;
        invitation.invitedByUserId = other.id;
        invitation.role = Roles.MANAGER;
        invitation.message = "Join us to run the Kilimani till.";
        invitation.storeId = shop.id;
        invitation.expiresAt = store.now().plus(Duration.ofDays(7));
        invitations(store).insert(invitation);

        DuplicateCandidate candidate = new DuplicateCandidate();
        candidate.userId = owner.id;
        candidate.matchScore = 82;
        candidate.matchReasons.add("same_name");
        candidate.matchReasons.add("similar_phone");
        candidate.createdAt = store.now();
        candidate.otherIdentityId = 9001;
        candidate.otherDisplayName = "Amina W.";
        candidate.otherEmail = "amina.w@example.test";
        candidate.otherPhone = "+254700000099";
        candidate.otherCreatedAt = Instant.parse("2023-06-01T10:00:00Z");
        duplicates(store).insert(candidate);

        socialLinks(store, owner.id).put("google", owner.email);
    }

    // ---- profile ----

    static Response profile(Request request) {
        return Response.ok(Json.obj("success", true, "profile", meProfile(request.store, request.requireSession(), request.user())));
    }

    static Response updateProfile(Request request) {
        User user = request.user();
        JsonObject body = request.json();
        String first = trimmed(Json.optString(body, "first_name"));
        String last = trimmed(Json.optString(body, "last_name"));
        String phone = trimmed(Json.optString(body, "phone"));
        if (first.isEmpty() || last.isEmpty()) {
            return fail(400, "First and last name are required.");
        }
        if (first.length() > 100 || last.length() > 100) {
            return fail(400, "Names must be under 100 characters.");
        }
        if (!phone.isEmpty()) {
            String digits = phone.replaceAll("[^0-9]", "");
            if (digits.length() < 7) {
                return fail(400, "Enter a valid phone number.");
            }
            User holder = request.store.users.first(u -> u.id != user.id && u.phone != null
                    && u.phone.replaceAll("[^0-9]", "").equals(digits));
            if (holder != null) {
                return fail(400, "This phone number belongs to another account.");
            }
            if (!phone.equals(user.phone)) {
                user.phoneVerified = false;
            }
        }
        user.firstName = first;
        user.lastName = last;
        user.phone = phone.isEmpty() ? null : phone;
        return Response.ok(Json.obj("success", true, "message", "Profile updated",
                "profile", meProfile(request.store, request.requireSession(), user)));
    }

    static Response context(Request request) {
        Session session = request.requireSession();
        Store store = request.store;
        List<Object> available = new ArrayList<>();
        for (Membership m : store.membershipsOf(session.userId)) {
            available.add(profileMerchant(store, m));
        }
        Membership current = currentMembership(store, session);
        Merchant merchant = current == null ? null : store.merchants.get(current.merchantId);
        return Response.ok(Json.obj(
                "profile_mode", session.profileMode(),
                "is_personal_mode", session.merchantId == null,
                "is_merchant_mode", session.merchantId != null,
                "has_merchant_access", !available.isEmpty(),
                "available_merchants", available,
                "current_merchant_name", merchant == null ? "" : merchant.name,
                "current_merchant_role", current == null ? "" : Roles.displayName(current.role)));
    }

    static Response switchProfile(Request request) {
        Session session = request.requireSession();
        Store store = request.store;
        String mode = trimmed(Json.requireString(request.json(), "mode"));
        if ("personal".equals(mode)) {
            session.merchantId = null;
            session.storeId = null;
            return Response.ok(Json.obj("success", true, "message", "Switched to personal mode", "profile_mode", "personal",
                    "current_merchant", null));
        }
        if (!"merchant".equals(mode)) {
            return fail(400, "Unknown profile mode.");
        }
        Integer merchantId = Json.optInt(request.json(), "merchant_id");
        Membership membership = merchantId == null ? null
                : store.memberships.first(m -> m.userId == session.userId && m.merchantId == merchantId && m.isActive);
        if (membership == null) {
            return fail(403, "You don't have access to this business.");
        }
        Merchant merchant = store.merchants.get(merchantId);
        String message = merchantId.equals(session.merchantId) ? "Already on " + merchant.name : "Switched to " + merchant.name;
        session.merchantId = merchantId;
        List<MerchantStore> visible = store.storesVisibleTo(membership);
        session.storeId = visible.isEmpty() ? null : visible.get(0).id;
        return Response.ok(Json.obj("success", true, "message", message, "profile_mode", "merchant",
                "current_merchant", Json.obj("id", merchant.id, "name", merchant.name)));
    }

    static Response language(Request request) {
        User user = request.user();
        String code = trimmed(Json.requireString(request.json(), "language"));
        boolean served = request.store.languages.stream().anyMatch(l -> l.code.equals(code));
        if (!served) {
            return Response.json(400, Json.obj("success", false, "error", "Unsupported language."));
        }
        user.language = code;
        return Response.ok(Json.obj("success", true, "language", code));
    }

    // ---- security ----

    static Response security(Request request) {
        return Response.ok(Json.obj("success", true, "security", securityJson(request.store, request.user())));
    }

    static Response changePassword(Request request) {
        User user = request.user();
        JsonObject body = request.json();
        String current = Json.optString(body, "current_password");
        String next = Json.optString(body, "new_password");
        if (!user.checkPassword(current)) {
            return fail(400, "Your current password is incorrect.");
        }
        if (next == null || next.length() < 8) {
            return fail(400, "The new password must be at least 8 characters.");
        }
        if (next.equals(current)) {
            return fail(400, "The new password must differ from the current one.");
        }
        user.setPassword(next);
        return Response.ok(Json.obj("success", true, "message", "Password changed successfully"));
    }

    static Response logoutOthers(Request request) {
        Session session = request.requireSession();
        int ended = 0;
        for (Session other : request.store.sessionsOf(session.userId)) {
            if (other.id != session.id) {
                request.store.deleteSession(other);
                ended++;
            }
        }
        return Response.ok(Json.obj("success", true, "message",
                ended == 1 ? "1 other session logged out" : ended + " other sessions logged out"));
    }

    static Response removeSocial(Request request) {
        User user = request.user();
        String provider = trimmed(Json.requireString(request.json(), "provider")).toLowerCase(Locale.ROOT);
        Map<String, String> links = socialLinks(request.store, user.id);
        if (!links.containsKey(provider)) {
            return fail(400, "This sign-in method is not linked.");
        }
        if (!user.hasUsablePassword() && links.size() == 1) {
            return fail(400, "Set a password before removing your only sign-in method.");
        }
        links.remove(provider);
        return Response.ok(Json.obj("success", true, "message", "Login method removed"));
    }

    static Response reviewDuplicate(Request request) {
        DuplicateCandidate candidate = candidate(request);
        candidate.status = "REVIEWED";
        return Response.ok(Json.obj("success", true, "message", "Marked as a different person"));
    }

    static Response mergeDuplicate(Request request) {
        DuplicateCandidate candidate = candidate(request);
        candidate.status = "MERGED";
        return Response.ok(Json.obj("success", true, "message", candidate.otherDisplayName + " merged into your account"));
    }

    private static DuplicateCandidate candidate(Request request) {
        User user = request.user();
        Integer id = Json.optInt(request.json(), "candidate_id");
        DuplicateCandidate candidate = id == null ? null
                : duplicates(request.store).first(c -> c.id == id && c.userId == user.id && "PENDING".equals(c.status));
        if (candidate == null) {
            throw ApiError.notFound("Not found.");
        }
        return candidate;
    }

    // ---- MFA management ----

    static Response mfaMethods(Request request) {
        return Response.ok(Json.obj("success", true, "methods", methods(request.store, request.user())));
    }

    static Response manageMfa(Request request) {
        User user = request.user();
        JsonObject body = request.json();
        String action = trimmed(Json.requireString(body, "action"));
        String method = trimmed(Json.optString(body, "method"));
        Mfa.Methods m = Mfa.of(request.store, user.id);
        switch (action) {
            case "regenerate_backup": {
                if (!Mfa.enabled(m)) {
                    return Response.json(400, Accounts.failure("Set up a method first.", "mfa_not_enabled"));
                }
                m.backupCodes.clear();
                for (int i = 0; i < 8; i++) {
                    m.backupCodes.add(Store.randomKey(4) + "-" + Store.randomKey(4));
                }
                return Response.ok(Json.obj("success", true, "backup_codes", new ArrayList<>(m.backupCodes)));
            }
            case "set_primary": {
                if (!isEnabled(m, method)) {
                    return Response.json(400, Accounts.failure("That method is not set up.", "invalid_method"));
                }
                m.primary = method;
                return Response.ok(Json.obj("success", true, "backup_codes", List.of()));
            }
            case "disable": {
                if (!isEnabled(m, method)) {
                    return Response.json(400, Accounts.failure("That method is not set up.", "invalid_method"));
                }
                switch (method) {
                    case "authenticator" -> m.totpSecret = null;
                    case "sms" -> m.smsPhone = null;
                    default -> m.emailAddress = null;
                }
                if (method.equals(m.primary)) {
                    m.primary = m.totpSecret != null ? "authenticator" : m.smsPhone != null ? "sms" : m.emailAddress != null ? "email" : null;
                }
                if (!Mfa.enabled(m)) {
                    m.backupCodes.clear();
                    user.mfaEnabled = false;
                }
                return Response.ok(Json.obj("success", true, "backup_codes", List.of()));
            }
            default:
                return Response.json(400, Accounts.failure("Unknown action.", "invalid_action"));
        }
    }

    private static boolean isEnabled(Mfa.Methods m, String method) {
        return switch (method) {
            case "authenticator" -> m.totpSecret != null;
            case "sms" -> m.smsPhone != null;
            case "email" -> m.emailAddress != null;
            default -> false;
        };
    }

    static List<Object> methods(Store store, User user) {
        Mfa.Methods m = Mfa.of(store, user.id);
        List<Object> out = new ArrayList<>();
        int codes = m.backupCodes.size();
        if (m.totpSecret != null) {
            out.add(methodJson("authenticator", "Authenticator app", m, codes));
        }
        if (m.smsPhone != null) {
            out.add(methodJson("sms", "SMS to " + m.smsPhone, m, codes));
        }
        if (m.emailAddress != null) {
            out.add(methodJson("email", "Email to " + m.emailAddress, m, codes));
        }
        return out;
    }

    private static Map<String, Object> methodJson(String method, String display, Mfa.Methods m, int codes) {
        return Json.obj("method", method, "method_display", display, "is_primary", method.equals(m.primary),
                "is_verified", true, "backup_codes_remaining", codes);
    }

    // ---- invitations ----

    static Response listInvitations(Request request) {
        User user = request.user();
        Store store = request.store;
        List<Object> pending = new ArrayList<>();
        List<Object> recent = new ArrayList<>();
        for (Invitation invitation : invitations(store).where(i -> i.userId == user.id)) {
            if ("PENDING".equals(invitation.status)) {
                if (invitation.expiresAt == null || store.now().isBefore(invitation.expiresAt)) {
                    pending.add(invitationJson(store, invitation));
                }
            } else {
                recent.add(invitationJson(store, invitation));
            }
        }
        return Response.ok(Json.obj("success", true, "pending_invitations", pending, "recent_responses", recent));
    }

    static Response acceptInvitation(Request request) {
        User user = request.user();
        Store store = request.store;
        Invitation invitation = pendingInvitation(request, user);
        if (store.memberships.first(m -> m.userId == user.id && m.merchantId == invitation.merchantId) == null) {
            Membership membership = new Membership();
            membership.userId = user.id;
            membership.merchantId = invitation.merchantId;
            membership.role = invitation.role;
            if (invitation.storeId != null) {
                membership.storeIds.add(invitation.storeId);
            }
            store.memberships.insert(membership);
        }
        invitation.status = "ACCEPTED";
        invitation.respondedAt = store.now();
        Merchant merchant = store.merchants.get(invitation.merchantId);
        return Response.ok(Json.obj("success", true, "message", "You joined " + merchant.name));
    }

    static Response declineInvitation(Request request) {
        User user = request.user();
        Invitation invitation = pendingInvitation(request, user);
        String reason = Json.optString(request.json(), "reason");
        invitation.status = "DECLINED";
        invitation.declineReason = reason == null || reason.isBlank() ? null : reason.trim();
        invitation.respondedAt = request.store.now();
        return Response.ok(Json.obj("success", true, "message", "Invitation declined"));
    }

    private static Invitation pendingInvitation(Request request, User user) {
        Integer id = Json.optInt(request.json(), "invitation_id");
        Invitation invitation = id == null ? null
                : invitations(request.store).first(i -> i.id == id && i.userId == user.id && "PENDING".equals(i.status));
        if (invitation == null) {
            throw ApiError.notFound("Invitation not found or already answered.");
        }
        if (invitation.expiresAt != null && !request.store.now().isBefore(invitation.expiresAt)) {
            throw ApiError.badRequest("This invitation has expired.");
        }
        return invitation;
    }

    private static Map<String, Object> invitationJson(Store store, Invitation i) {
        Merchant merchant = store.merchants.get(i.merchantId);
        User by = store.users.get(i.invitedByUserId);
        MerchantStore shop = i.storeId == null ? null : store.stores.get(i.storeId);
        String left = "";
        if ("PENDING".equals(i.status) && i.expiresAt != null) {
            long days = Duration.between(store.now(), i.expiresAt).toDays();
            left = days >= 1 ? days + (days == 1 ? " day" : " days") : "less than a day";
        }
        return Json.obj(
                "id", i.id,
                "merchant", Json.obj("id", merchant.id, "name", merchant.name),
                "kind", i.kind,
                "status", i.status,
                "message", i.message,
                "proposed_title", Roles.displayName(i.role),
                "store_name", shop == null ? "" : shop.name,
                "time_remaining", left,
                "expires_at", i.expiresAt == null ? "" : i.expiresAt.toString(),
                "responded_at", i.respondedAt == null ? "" : i.respondedAt.toString(),
                "invited_by", by == null ? null : Json.obj("id", by.id, "full_name", by.displayName()));
    }

    // ---- shapes ----

    private static Membership currentMembership(Store store, Session session) {
        if (session.merchantId == null) {
            return null;
        }
        return store.memberships.first(m -> m.userId == session.userId && m.merchantId == session.merchantId);
    }

    private static Map<String, Object> profileMerchant(Store store, Membership m) {
        Merchant merchant = store.merchants.get(m.merchantId);
        return Json.obj("id", merchant.id, "uuid", merchant.uuid, "name", merchant.name, "role", Roles.displayName(m.role),
                "is_owner", m.isOwner(), "logo_url", merchant.logoUrl);
    }

    static Map<String, Object> meProfile(Store store, Session session, User user) {
        List<Object> available = new ArrayList<>();
        for (Membership m : store.membershipsOf(user.id)) {
            available.add(profileMerchant(store, m));
        }
        Membership current = currentMembership(store, session);
        Merchant merchant = current == null ? null : store.merchants.get(current.merchantId);
        MerchantStore shop = session.storeId == null ? null : store.stores.get(session.storeId);
        List<Object> badges = new ArrayList<>();
        badges.add(Json.obj("code", "email_verified", "label", "Email verified", "active", user.emailVerified));
        badges.add(Json.obj("code", "mfa", "label", "Two-factor", "active", user.mfaEnabled));
        return Json.obj(
                "id", user.id,
                "full_name", user.displayName(),
                "first_name", user.firstName == null ? "" : user.firstName,
                "last_name", user.lastName == null ? "" : user.lastName,
                "email", user.email == null ? "" : user.email,
                "phone", user.phone == null ? "" : user.phone,
                "avatar_url", "",
                "email_verified", user.emailVerified,
                "phone_verified", user.phoneVerified,
                "mfa_enabled", user.mfaEnabled,
                "profile_mode", session.profileMode(),
                "language", user.language,
                "has_merchant_access", !available.isEmpty(),
                "current_merchant", merchant == null ? null
                        : Json.obj("id", merchant.id, "name", merchant.name, "role", Roles.displayName(current.role)),
                "available_merchants", available,
                "current_store", shop == null ? null : Bootstrap.store(shop),
                "badges", badges);
    }

    static Map<String, Object> securityJson(Store store, User user) {
        Mfa.Methods m = Mfa.of(store, user.id);
        Map<String, String> links = socialLinks(store, user.id);
        List<Object> connected = new ArrayList<>();
        connected.add(Json.obj("provider", "password", "label", "Password", "connected", user.hasUsablePassword(),
                "identifier", user.email == null ? "" : user.email, "can_remove", false));
        for (String provider : List.of("google", "facebook")) {
            boolean linked = links.containsKey(provider);
            connected.add(Json.obj("provider", provider, "label", provider.equals("google") ? "Google" : "Facebook",
                    "connected", linked, "identifier", linked ? links.get(provider) : "",
                    "can_remove", linked && (user.hasUsablePassword() || links.size() > 1)));
        }
        List<Object> candidates = new ArrayList<>();
        for (DuplicateCandidate c : duplicates(store).where(c -> c.userId == user.id && "PENDING".equals(c.status))) {
            candidates.add(Json.obj("id", c.id, "status", c.status, "match_score", c.matchScore, "match_reasons", c.matchReasons,
                    "created_at", c.createdAt.toString(), "other_identity_id", c.otherIdentityId,
                    "other_display_name", c.otherDisplayName, "other_primary_email", c.otherEmail,
                    "other_primary_phone", c.otherPhone, "other_created_at", c.otherCreatedAt.toString()));
        }
        boolean hasMfa = Mfa.enabled(m);
        int score = 40 + (user.emailVerified ? 20 : 0) + (user.phoneVerified ? 10 : 0) + (hasMfa ? 30 : 0);
        return Json.obj(
                "score", Math.min(100, score),
                "has_mfa", hasMfa,
                "email_verified", user.emailVerified,
                "connected_methods", connected,
                "connected_social_providers", new ArrayList<>(links.keySet()),
                "available_social_providers", Json.obj("google", true, "facebook", false),
                "mfa_methods", methods(store, user),
                "backup_codes_count", m.backupCodes.size(),
                "duplicate_candidates", candidates);
    }

    private static String trimmed(String value) {
        return value == null ? "" : value.trim();
    }

    private static Response fail(int status, String message) {
        return Response.json(status, Json.obj("success", false, "error", message, "detail", message));
    }
}
