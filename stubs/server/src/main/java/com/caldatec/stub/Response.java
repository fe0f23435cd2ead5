/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * What a handler answers: status, headers, cookies and a body (bytes, or a writer for streamed replies).
 */
package com.caldatec.stub;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Response {
    /** Writes a streamed body (sent chunked); flush after each event so the client sees it at once. */
    @FunctionalInterface
    public interface BodyWriter {
        void write(OutputStream out) throws IOException;
    }

    public final int status;
    final Map<String, List<String>> headers = new LinkedHashMap<>();
    byte[] body;
    BodyWriter stream;

    private Response(int status) {
        this.status = status;
    }

    public static Response json(int status, Object value) {
        Response response = new Response(status);
        response.body = Json.toJson(value).getBytes(StandardCharsets.UTF_8);
        response.header("Content-Type", "application/json; charset=utf-8");
        return response;
    }

    public static Response ok(Object value) {
        return json(200, value);
    }

    public static Response created(Object value) {
        return json(201, value);
    }

    public static Response noContent() {
        return new Response(204);
    }

    public static Response bytes(int status, String contentType, byte[] data) {
        Response response = new Response(status);
        response.body = data;
        response.header("Content-Type", contentType);
        return response;
    }

    public static Response text(int status, String contentType, String text) {
        return bytes(status, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    /** A body written while it is sent, e.g. text/event-stream for streamed replies. */
    public static Response stream(int status, String contentType, BodyWriter writer) {
        Response response = new Response(status);
        response.stream = writer;
        response.header("Content-Type", contentType);
        response.header("Cache-Control", "no-cache");
        return response;
    }

    public static Response error(ApiError error) {
        return json(error.status, error.body());
    }

    public Response header(String name, String value) {
        headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        return this;
    }

    /**
     * Adds a Set-Cookie. maxAgeSeconds null makes a session cookie (not kept by the app's persistent jar
     * across restarts), 0 deletes the cookie. Host-only (no Domain), Path=/, Secure (HTTPS only).
     */
    public Response cookie(String name, String value, Integer maxAgeSeconds, boolean httpOnly) {
        StringBuilder sb = new StringBuilder();
        sb.append(name).append('=').append(value == null ? "" : value).append("; Path=/");
        if (maxAgeSeconds != null) {
            sb.append("; Max-Age=").append(maxAgeSeconds);
            if (maxAgeSeconds <= 0) {
                sb.append("; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
            }
        }
        sb.append("; Secure; SameSite=Lax");
        if (httpOnly) {
            sb.append("; HttpOnly");
        }
        return header("Set-Cookie", sb.toString());
    }

    public Response deleteCookie(String name) {
        return cookie(name, "", 0, true);
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public byte[] body() {
        return body;
    }
}
