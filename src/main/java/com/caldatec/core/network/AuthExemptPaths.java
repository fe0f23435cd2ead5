/*
 * Tells whether a request targets one of the listed account endpoints by testing its path, read
 * through request.b(), against each entry with kotlin.text.n_2.p, returning true on the first
 * match and false otherwise.
 */
package com.caldatec.core.network;

import java.util.List;

import kotlin.collections.t_2;

import okhttp3.u_2;

public abstract class AuthExemptPaths {
    public static final List authExemptPaths;

    public static boolean isAuthExempt(u_2 request) {
        String path = request.b();
        List paths = authExemptPaths;
        if (paths != null && paths.isEmpty()) {
            return false;
        } else {
            for (Object element : paths) {
                if (kotlin.text.n_2.p(false, path, (String) element)) return true;
            }
            return false;
        }
    }

    static {
        // Seven fixed account paths, each ending in a slash, built once at class load; with an
        // empty list isAuthExempt would return false for every request.
        authExemptPaths = t_2.d(new String[]{"/api/v1/accounts/login/", "/api/v1/accounts/register/", "/api/v1/accounts/password-reset/", "/api/v1/accounts/csrf/", "/api/v1/accounts/login/google/", "/api/v1/accounts/login/google/browser/", "/api/v1/accounts/login/google/browser/exchange/"});
    }
}
