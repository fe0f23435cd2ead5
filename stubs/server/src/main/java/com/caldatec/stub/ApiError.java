/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * An error answer. The body has the keys the app's error parsing reads: "error", "error_code",
 * "field_errors" (core/network/ApiErrorResponse) and "detail"/"message" (AccountRepository.parseErrorMessage),
 * plus "success": false, which the sign-in DTOs require.
 */
package com.caldatec.stub;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiError extends RuntimeException {
    public final int status;
    public final String code;
    public final Map<String, List<String>> fieldErrors;

    public ApiError(int status, String code, String message) {
        this(status, code, message, null);
    }

    public ApiError(int status, String code, String message, Map<String, List<String>> fieldErrors) {
        super(message);
        this.status = status;
        this.code = code;
        this.fieldErrors = fieldErrors;
    }

    public static ApiError badRequest(String message) {
        return new ApiError(400, "validation_error", message);
    }

    public static ApiError validation(String field, String message) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        errors.put(field, List.of(message));
        return new ApiError(400, "validation_error", field + ": " + message, errors);
    }

    public static ApiError notAuthenticated() {
        return new ApiError(401, "not_authenticated", "Authentication credentials were not provided.");
    }

    public static ApiError forbidden(String message) {
        return new ApiError(403, "permission_denied", message);
    }

    public static ApiError notFound(String message) {
        return new ApiError(404, "not_found", message);
    }

    public static ApiError conflict(String message) {
        return new ApiError(409, "conflict", message);
    }

    public Map<String, Object> body() {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", false);
        body.put("error", getMessage());
        body.put("error_code", code);
        body.put("detail", getMessage());
        body.put("message", getMessage());
        if (fieldErrors != null && !fieldErrors.isEmpty()) {
            body.put("field_errors", fieldErrors);
        }
        return body;
    }
}
