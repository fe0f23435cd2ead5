/*
 * Replacement of the PersistentCookieJar library's SharedPrefsCookiePersistor
 * (com.franmontiel:PersistentCookieJar, not served by Maven Central), written for this project from the
 * app's calls: keeps persistent cookies in the "CookiePersistence" SharedPreferences, one entry per
 * cookie identity, the value being SerializableCookie's hex.
 *
 * Members the app uses: the constructor taking a Context and the field a, the SharedPreferences
 * (SessionManager reads a.getAll() at start and clears it at sign-out).
 */
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import okhttp3.Cookie;

public class SharedPrefsCookiePersistor {
    public static final String PREFERENCES_NAME = "CookiePersistence";

    /** The preferences holding the cookies. */
    public final SharedPreferences a;

    public SharedPrefsCookiePersistor(Context context) {
        this(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    public SharedPrefsCookiePersistor(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** Every stored cookie that decodes; entries that do not are skipped and left in place. */
    public List<Cookie> loadAll() {
        Map<String, ?> entries = a.getAll();
        List<Cookie> cookies = new ArrayList<>(entries.size());
        for (Object value : entries.values()) {
            if (!(value instanceof String)) {
                continue;
            }
            Cookie cookie = new SerializableCookie().decode((String) value);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        if (cookies.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = a.edit();
        for (Cookie cookie : cookies) {
            String encoded = new SerializableCookie().encode(cookie);
            if (encoded != null) {
                editor.putString(createCookieKey(cookie), encoded);
            }
        }
        editor.commit();
    }

    public void removeAll(Collection<Cookie> cookies) {
        if (cookies.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = a.edit();
        for (Cookie cookie : cookies) {
            editor.remove(createCookieKey(cookie));
        }
        editor.commit();
    }

    public void clear() {
        a.edit().clear().commit();
    }

    /** One key per cookie identity, e.g. "https://localhost/|sessionid". */
    static String createCookieKey(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name()
                + (cookie.hostOnly() ? "|host" : "");
    }
}
