/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * The server's data, all in memory: tables of users, merchants, stores, memberships, products...,
 * the live sessions and the CSRF tokens it issued, and reference data. Tests reach it through
 * StubServer.store() to seed or inspect. Areas that need a table of their own can add a field here or
 * keep it in extension(name, supplier) without touching this file.
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Category;
import com.caldatec.stub.model.Country;
import com.caldatec.stub.model.Currency;
import com.caldatec.stub.model.Language;
import com.caldatec.stub.model.Membership;
import com.caldatec.stub.model.Merchant;
import com.caldatec.stub.model.MerchantStore;
import com.caldatec.stub.model.Notification;
import com.caldatec.stub.model.Product;
import com.caldatec.stub.model.Release;
import com.caldatec.stub.model.Session;
import com.caldatec.stub.model.User;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public final class Store {
    /** How long a session lives after sign-in. */
    public static final Duration SESSION_TTL = Duration.ofDays(14);
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final char[] ALPHANUMERIC = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

    public final Table<User> users = new Table<>();
    public final Table<Merchant> merchants = new Table<>();
    public final Table<MerchantStore> stores = new Table<>();
    public final Table<Membership> memberships = new Table<>();
    public final Table<Category> categories = new Table<>();
    public final Table<Product> products = new Table<>();
    public final Table<Notification> notifications = new Table<>();
    public final Table<Release> releases = new Table<>();
    public final Table<Session> sessions = new Table<>();

    public final List<Country> countries = new CopyOnWriteArrayList<>();
    public final List<Currency> currencies = new CopyOnWriteArrayList<>();
    public final List<Language> languages = new CopyOnWriteArrayList<>();

    private final Map<String, Session> sessionsByKey = new ConcurrentHashMap<>();
    private final Map<String, Session> sessionsByToken = new ConcurrentHashMap<>();
    private final Set<String> csrfTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, Object> extensions = new ConcurrentHashMap<>();

    /** Replace in tests to move time (session expiry). */
    public volatile Clock clock = Clock.systemUTC();

    public Instant now() {
        return clock.instant();
    }

    /** Per-area data kept under a name, made on first use. */
    @SuppressWarnings("unchecked")
    public <T> T extension(String name, Supplier<T> create) {
        return (T) extensions.computeIfAbsent(name, k -> create.get());
    }

    // ---- random keys ----

    public static String randomKey(int length) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = ALPHANUMERIC[RANDOM.nextInt(ALPHANUMERIC.length)];
        }
        return new String(out);
    }

    // ---- CSRF ----

    public String issueCsrfToken() {
        String token = randomKey(64);
        csrfTokens.add(token);
        return token;
    }

    public boolean isCsrfToken(String token) {
        return token != null && csrfTokens.contains(token);
    }

    // ---- sessions ----

    public Session createSession(User user, Integer merchantId, Integer storeId) {
        Session session = new Session();
        session.key = randomKey(32);
        session.token = randomKey(40);
        session.userId = user.id;
        session.merchantId = merchantId;
        session.storeId = storeId;
        session.createdAt = now();
        session.lastSeen = session.createdAt;
        session.expiresAt = session.createdAt.plus(SESSION_TTL);
        sessions.insert(session);
        sessionsByKey.put(session.key, session);
        sessionsByToken.put(session.token, session);
        return session;
    }

    /** The live session with this cookie key; an expired one is removed and gives null. */
    public Session sessionByKey(String key) {
        return live(key == null ? null : sessionsByKey.get(key));
    }

    public Session sessionByToken(String token) {
        return live(token == null ? null : sessionsByToken.get(token));
    }

    private Session live(Session session) {
        if (session == null) {
            return null;
        }
        Instant now = now();
        if (session.isExpired(now)) {
            deleteSession(session);
            return null;
        }
        User user = users.get(session.userId);
        if (user == null || !user.isActive) {
            deleteSession(session);
            return null;
        }
        session.lastSeen = now;
        return session;
    }

    public void deleteSession(Session session) {
        sessions.remove(session.id);
        sessionsByKey.remove(session.key);
        sessionsByToken.remove(session.token);
    }

    public List<Session> sessionsOf(int userId) {
        return sessions.where(s -> s.userId == userId && !s.isExpired(now()));
    }

    // ---- users, merchants, stores ----

    /** Finds a user by e-mail or username (any case) or by phone number (digits compared). */
    public User userByIdentifier(String identifier) {
        if (identifier == null || identifier.isBlank()) {
            return null;
        }
        String id = identifier.trim().toLowerCase(Locale.ROOT);
        String digits = id.replaceAll("[^0-9]", "");
        return users.first(u -> (u.email != null && u.email.equalsIgnoreCase(id))
                || (u.username != null && u.username.equalsIgnoreCase(id))
                || (u.phone != null && !digits.isEmpty() && digits.length() >= 7
                        && u.phone.replaceAll("[^0-9]", "").endsWith(digits)));
    }

    public List<Membership> membershipsOf(int userId) {
        return memberships.where(m -> m.userId == userId && m.isActive
                && merchants.get(m.merchantId) != null && merchants.get(m.merchantId).isActive);
    }

    public Membership membership(int userId, Integer merchantId) {
        if (merchantId == null) {
            return null;
        }
        return memberships.first(m -> m.userId == userId && m.merchantId == merchantId && m.isActive);
    }

    public List<MerchantStore> storesOf(int merchantId) {
        return stores.where(s -> s.merchantId == merchantId && s.isActive);
    }

    /** The merchant's active stores the member may work in. */
    public List<MerchantStore> storesVisibleTo(Membership membership) {
        List<MerchantStore> result = new ArrayList<>();
        for (MerchantStore s : storesOf(membership.merchantId)) {
            if (membership.coversStore(s.id)) {
                result.add(s);
            }
        }
        return result;
    }

    /** Unread notifications of a user, within the merchant or addressed to no merchant. */
    public int unreadNotifications(int userId, Integer merchantId) {
        return notifications.count(n -> n.userId == userId && !n.isRead
                && (n.merchantId == null || n.merchantId.equals(merchantId)));
    }

    public Language language(String code) {
        for (Language language : languages) {
            if (language.code.equalsIgnoreCase(code)) {
                return language;
            }
        }
        return null;
    }
}
