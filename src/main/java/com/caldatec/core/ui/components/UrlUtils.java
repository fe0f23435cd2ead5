package com.caldatec.core.ui.components;

import com.google.android.gms.internal.mlkit_vision_common.z8_2;

public abstract class UrlUtils {
    public static final n8.o_2 baseUrlProvider = z8_2.b(UrlLambdas.baseUrlInitializer);

    public static String firstNonBlankUrl(String url, String secondary, String... candidates) {
        String resolved;
        found:
        {
            // url and then secondary are checked before any candidate, so a resolvable url wins
            // even when candidates would also resolve.
            resolved = resolveUrl(url);
            if (resolved == null) {
                resolved = resolveUrl(secondary);
                if (resolved == null) {
                    String[] items = candidates;
                    int count = candidates.length;

                    int i;
                    for (i = 0; i < count; ++i) {
                        String candidate = resolveUrl(items[i]);
                        if (candidate != null) {
                            resolved = candidate;
                            break found;
                        }
                    }

                    // Reached when no candidate resolves, including when candidates is empty, so
                    // the method returns null.
                    resolved = null;
                }
            }
        }

        return resolved;
    }

    // Relative paths are resolved against the base URL; absolute http(s) URLs pass through
    public static String resolveUrl(String urlPath) {
        String localBase;
        if (urlPath != null && !kotlin.text.n_2.j(urlPath)) {
            if (!kotlin.text.n_2.p(false, urlPath, "http://") && !kotlin.text.n_2.p(false, urlPath, "https://")) {
                // The base is read only on this path, so inputs that were returned or rejected
                // above never touch baseUrlProvider.
                localBase = (String) baseUrlProvider.getValue();
                // The separator is empty when n_2.p matches urlPath against "/" and is "/"
                // otherwise; t7.d_2.a receives the base, the separator and the path in that order.
                String basePrefix = kotlin.text.n_2.p(false, urlPath, "/") ? "" : "/";
                return t7.d_2.a(localBase, basePrefix, urlPath);
            }

            return urlPath;
        } else {
            return null;
        }
    }
}
