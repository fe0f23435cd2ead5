/*
 * Replacement of the PersistentCookieJar library (com.franmontiel:PersistentCookieJar, not served by
 * Maven Central), written for this project from the app's calls (core/network/SessionManager.kt,
 * CsrfInterceptor.kt, DependencyFactory.kt, TransactionWebSocketClient): an okhttp3.CookieJar that keeps
 * cookies in memory (SetCookieCache) and persists the non-session ones (SharedPrefsCookiePersistor).
 *
 * Members the app uses: the no-argument constructor, the public fields c (the cache) and P (the
 * persistor), loadForRequest / saveFromResponse, and a(HttpUrl), the same as loadForRequest.
 * SessionManager locks this object while it clears c.c and P.a, so every method here locks it too.
 */
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
    /** The cookies in memory. */
    public SetCookieCache c;
    /** Where persistent (non-session) cookies are kept across restarts. */
    public SharedPrefsCookiePersistor P;

    /** An empty jar; the caller sets c and P (and loads the persisted cookies into c). */
    public PersistentCookieJar() {
    }

    /** A jar over a cache and a persistor, with the persisted cookies loaded into the cache. */
    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.c = cache;
        this.P = persistor;
        cache.addAll(persistor.loadAll());
    }

    /**
     * Stores the response's cookies: each replaces the cookie of the same name, domain, path, secure
     * and host-only flags. Persistent cookies that have not expired are written to the persistor; a
     * session cookie or an expired one (a deletion) removes any persisted copy.
     */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        c.addAll(cookies);
        long now = System.currentTimeMillis();
        List<Cookie> toPersist = new ArrayList<>();
        List<Cookie> toForget = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent() && !isExpired(cookie, now)) {
                toPersist.add(cookie);
            } else {
                toForget.add(cookie);
            }
        }
        dropExpired(now);
        if (P != null) {
            P.removeAll(toForget);
            P.saveAll(toPersist);
        }
    }

    /** The unexpired cookies that match the URL; expired ones are removed from memory and storage. */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> matching = new ArrayList<>();
        for (Iterator<Cookie> it = c.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (isExpired(cookie, now)) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        if (P != null && !expired.isEmpty()) {
            P.removeAll(expired);
        }
        return matching;
    }

    /** Same as loadForRequest (the name SessionManager calls). */
    public List<Cookie> a(HttpUrl url) {
        return loadForRequest(url);
    }

    /** Forgets the session cookies: memory is reset to what the persistor holds. */
    public synchronized void clearSession() {
        c.clear();
        if (P != null) {
            c.addAll(P.loadAll());
        }
    }

    /** Forgets every cookie, in memory and in storage. */
    public synchronized void clear() {
        c.clear();
        if (P != null) {
            P.clear();
        }
    }

    private void dropExpired(long now) {
        for (Iterator<Cookie> it = c.iterator(); it.hasNext(); ) {
            if (isExpired(it.next(), now)) {
                it.remove();
            }
        }
    }

    private static boolean isExpired(Cookie cookie, long now) {
        return cookie.expiresAt() <= now;
    }
}
