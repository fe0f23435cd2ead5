/*
 * Replacement of the PersistentCookieJar library's SetCookieCache (com.franmontiel:PersistentCookieJar,
 * not served by Maven Central), written for this project from the app's calls: the cookies a
 * PersistentCookieJar holds in memory, one per identity (name, domain, path, secure, host-only), a newer
 * cookie replacing an older one.
 *
 * Members the app uses: the public set c (SessionManager clears it) and f(Collection), which adds cookies.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
    /** The cookies, each wrapped so that equality is the cookie's identity. */
    public final Set<IdentifiableCookie> c = new HashSet<>();

    /** Adds cookies, each replacing the cached cookie with the same identity (the name SessionManager calls). */
    public void f(Collection<Cookie> cookies) {
        addAll(cookies);
    }

    public void addAll(Collection<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            IdentifiableCookie wrapped = new IdentifiableCookie(cookie);
            // A HashSet keeps the old element on add(); remove it first so the new cookie wins.
            c.remove(wrapped);
            c.add(wrapped);
        }
    }

    public void clear() {
        c.clear();
    }

    /** Iterates the cached cookies; remove() drops the current one. */
    @Override
    public Iterator<Cookie> iterator() {
        Iterator<IdentifiableCookie> inner = c.iterator();
        return new Iterator<Cookie>() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Cookie next() {
                return inner.next().cookie;
            }

            @Override
            public void remove() {
                inner.remove();
            }
        };
    }

    /** A cookie whose equality is its identity: name, domain, path, secure and host-only. */
    public static final class IdentifiableCookie {
        public final Cookie cookie;

        public IdentifiableCookie(Cookie cookie) {
            this.cookie = cookie;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof IdentifiableCookie)) {
                return false;
            }
            Cookie that = ((IdentifiableCookie) other).cookie;
            return that.name().equals(cookie.name())
                    && that.domain().equals(cookie.domain())
                    && that.path().equals(cookie.path())
                    && that.secure() == cookie.secure()
                    && that.hostOnly() == cookie.hostOnly();
        }

        @Override
        public int hashCode() {
            int hash = 17;
            hash = 31 * hash + cookie.name().hashCode();
            hash = 31 * hash + cookie.domain().hashCode();
            hash = 31 * hash + cookie.path().hashCode();
            hash = 31 * hash + (cookie.secure() ? 0 : 1);
            hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
            return hash;
        }
    }
}
