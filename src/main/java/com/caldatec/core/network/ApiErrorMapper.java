/*
 * Turns an error response body into a typed error. The body is parsed into ApiErrorResponse with a
 * Moshi adapter built once at class load and reused by every call. errorCode then picks
 * PermissionError, NotFoundError, UnknownError for "conflict", or ValidationError for
 * "validation_error", for any other code and for a missing code. The message and the field error
 * map fall back to defaults when the body can't be parsed or lacks them.
 */
package com.caldatec.core.network;

import com.google.android.gms.internal.mlkit_vision_barcode.vd;
import com.squareup.moshi.d0_2;
import com.squareup.moshi.g0_2;

import java.util.Map;

import kotlin.collections.c0_2;

public abstract class ApiErrorMapper {
    public static final com.squareup.moshi.r_2 errorResponseAdapter;

    public static vd mapError(String body) {
        String errorCode = null;
        ApiErrorResponse response = null;
        try {
            // Any parsing exception is swallowed, leaving response null so every later step takes
            // its default.
            response = (ApiErrorResponse) errorResponseAdapter.b(body);
        } catch (Exception ignored) {
            // Unparseable bodies fall back to the generic message
        }

        String message;
        // Only a null error triggers the fallback; an empty string from the server is kept as the
        // message.
        if (response == null || (message = response.error) == null) {
            message = "An error occurred";
        }

        if (response != null) {
            errorCode = response.errorCode;
        }

        // fieldErrors stays c0_2.c unless the response carries a non-null map, which is then
        // passed on as is.
        Map fieldErrors = c0_2.c;
        if (response != null) {
            Map responseFieldErrors = response.fieldErrors;
            if (responseFieldErrors != null) {
                fieldErrors = responseFieldErrors;
            }
        }

        // A null or unlisted code, for example "rate_limited", skips the switch and reaches the
        // ValidationError below; only "validation_error" and this fallback attach fieldErrors.
        if (errorCode != null) {
            switch (errorCode) {
                case "conflict":
                    return new UnknownError(message);
                case "permission_denied":
                    return new PermissionError(message);
                case "not_found":
                    return new NotFoundError(message);
                case "validation_error":
                    return new ValidationError(message, fieldErrors);
                default:
                    break;
            }
        }

        return new ValidationError(message, fieldErrors);
    }

    static {
        d0_2 builder = new d0_2();
        errorResponseAdapter = new g0_2(builder).c(ApiErrorResponse.class, c8.e_2.a, null);
    }
}
