/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * A small router: method + path pattern ("/api/v1/things/{id}/"), then the checks a Django-style backend
 * makes before a view runs: the CSRF check on unsafe methods and the session check on non-public routes.
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Session;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Router implements HttpHandler {
    /** Methods that must carry X-CSRFToken matching the csrftoken cookie (as the app's CsrfInterceptor sends). */
    public static final Set<String> UNSAFE_METHODS = Set.of("POST", "PUT", "PATCH", "DELETE");
    public static final String CSRF_COOKIE = "csrftoken";
    public static final String CSRF_HEADER = "X-CSRFToken";
    public static final String SESSION_COOKIE = "sessionid";

    @FunctionalInterface
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    public static final class Route {
        public final String method;
        public final String pattern;
        private final String[] segments;
        private final Handler handler;
        private boolean requiresSession = true;
        private boolean csrfExempt;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.segments = split(pattern);
            this.handler = handler;
        }

        /** No session needed (the app's AuthExemptPaths, downloads...). The session is still resolved if sent. */
        public Route publicAccess() {
            this.requiresSession = false;
            return this;
        }

        /** Skips the CSRF check for an unsafe method (only where the app sends no token). */
        public Route csrfExempt() {
            this.csrfExempt = true;
            return this;
        }

        Map<String, String> match(String[] pathSegments) {
            if (pathSegments.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String seg = segments[i];
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    if (pathSegments[i].isEmpty()) {
                        return null;
                    }
                    params.put(seg.substring(1, seg.length() - 1), pathSegments[i]);
                } else if (!seg.equals(pathSegments[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final Store store;
    volatile boolean logRequests;

    public Router(Store store) {
        this.store = store;
    }

    public Route get(String pattern, Handler handler) {
        return route("GET", pattern, handler);
    }

    public Route post(String pattern, Handler handler) {
        return route("POST", pattern, handler);
    }

    public Route put(String pattern, Handler handler) {
        return route("PUT", pattern, handler);
    }

    public Route patch(String pattern, Handler handler) {
        return route("PATCH", pattern, handler);
    }

    public Route delete(String pattern, Handler handler) {
        return route("DELETE", pattern, handler);
    }

    /** Registers a route; the same method and pattern twice is a programming error. */
    public Route route(String method, String pattern, Handler handler) {
        Route route = new Route(method, pattern, handler);
        for (Route existing : routes) {
            if (existing.method.equals(method) && Arrays.equals(existing.segments, route.segments)) {
                throw new IllegalStateException("Route registered twice: " + method + " " + pattern);
            }
        }
        routes.add(route);
        return route;
    }

    public List<Route> routes() {
        return Collections.unmodifiableList(routes);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Response response;
        String method = exchange.getRequestMethod().toUpperCase();
        URI uri = exchange.getRequestURI();
        String path = uri.getPath() == null ? "/" : uri.getPath();
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Request request = new Request(method, path, uri.getRawQuery(), exchange.getRequestHeaders(), body, store,
                    String.valueOf(exchange.getRemoteAddress()));
            response = dispatch(request);
        } catch (ApiError e) {
            response = Response.error(e);
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.error(new ApiError(500, "server_error", "Server error: " + e));
        }
        if (logRequests) {
            System.err.println("[stub-server] " + method + " " + uri + " -> " + response.status);
        }
        send(exchange, response);
    }

    Response dispatch(Request request) throws Exception {
        String[] pathSegments = split(request.path);
        Route found = null;
        Map<String, String> params = null;
        Set<String> allowed = new TreeSet<>();
        for (Route route : routes) {
            Map<String, String> m = route.match(pathSegments);
            if (m == null) {
                continue;
            }
            allowed.add(route.method);
            if (route.method.equals(request.method)) {
                found = route;
                params = m;
                break;
            }
        }
        if (found == null) {
            if (allowed.isEmpty()) {
                throw ApiError.notFound("Not found.");
            }
            return Response.error(new ApiError(405, "method_not_allowed",
                    "Method \"" + request.method + "\" not allowed.")).header("Allow", String.join(", ", allowed));
        }
        request.pathParams = params;
        request.session = resolveSession(request);
        if (UNSAFE_METHODS.contains(request.method) && !found.csrfExempt) {
            checkCsrf(request);
        }
        if (found.requiresSession && request.session == null) {
            throw ApiError.notAuthenticated();
        }
        Response response = found.handler.handle(request);
        if (response == null) {
            throw new IllegalStateException("Handler answered null: " + found.method + " " + found.pattern);
        }
        return response;
    }

    /** "Authorization: Token|Bearer <token>" first, then the sessionid cookie. Unknown or expired: none. */
    private Session resolveSession(Request request) {
        String authorization = request.header("Authorization");
        if (authorization != null) {
            String[] parts = authorization.trim().split("\\s+", 2);
            if (parts.length == 2 && (parts[0].equalsIgnoreCase("Token") || parts[0].equalsIgnoreCase("Bearer"))) {
                Session session = store.sessionByToken(parts[1].trim());
                if (session != null) {
                    return session;
                }
            }
        }
        String key = request.cookie(SESSION_COOKIE);
        return key == null || key.isBlank() ? null : store.sessionByKey(key);
    }

    /** Django-style: the header must equal the cookie, the cookie must be one this server issued. */
    private void checkCsrf(Request request) {
        String cookie = request.cookie(CSRF_COOKIE);
        if (cookie == null || cookie.isBlank()) {
            throw csrfFailure("CSRF cookie not set.");
        }
        String header = request.header(CSRF_HEADER);
        if (header == null || header.isBlank()) {
            throw csrfFailure("CSRF token missing.");
        }
        // The header must equal the cookie exactly here. Django unmasks both tokens and compares
        // only their secrets, so a masked header token that Django would accept fails in this
        // stub.
        if (!header.equals(cookie) || !store.isCsrfToken(cookie)) {
            throw csrfFailure("CSRF token incorrect.");
        }
        // A missing Referer passes this check. Django rejects a secure request that carries
        // neither an Origin nor a Referer header.
        String referer = request.header("Referer");
        if (referer != null && !referer.isBlank()) {
            String host = request.header("Host");
            URI refererUri;
            try {
                refererUri = URI.create(referer.trim());
            } catch (IllegalArgumentException e) {
                throw csrfFailure("Referer checking failed - Referer is malformed.");
            }
            String refererHost = refererUri.getHost() + (refererUri.getPort() >= 0 ? ":" + refererUri.getPort() : "");
            if (host != null && !"https".equalsIgnoreCase(refererUri.getScheme())) {
                throw csrfFailure("Referer checking failed - Referer is insecure while host is secure.");
            }
            if (host != null && !sameHost(host, refererHost)) {
                throw csrfFailure("Referer checking failed - " + referer + " does not match any trusted origins.");
            }
        }
    }

    private static boolean sameHost(String host, String refererHost) {
        String a = host.toLowerCase();
        String b = refererHost.toLowerCase();
        return a.equals(b) || a.equals(b + ":443") || b.equals(a + ":443");
    }

    private static ApiError csrfFailure(String reason) {
        return new ApiError(403, "csrf_failed", "CSRF Failed: " + reason);
    }

    private static void send(HttpExchange exchange, Response response) throws IOException {
        try {
            for (Map.Entry<String, List<String>> entry : response.headers.entrySet()) {
                exchange.getResponseHeaders().put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            if (response.stream != null) {
                exchange.sendResponseHeaders(response.status, 0);
                try (OutputStream out = exchange.getResponseBody()) {
                    response.stream.write(out);
                }
            } else if (response.body == null || response.status == 204 || response.status == 304
                    || "HEAD".equalsIgnoreCase(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(response.status, -1);
            } else {
                exchange.sendResponseHeaders(response.status, response.body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(response.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts.toArray(new String[0]);
    }
}
