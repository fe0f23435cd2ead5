/*
 * A failed AppResult wrapping an ApiException, whose message defaults to the exception's own.
 */
package com.caldatec.core.common

data class ErrorResult(val exception: ApiException, val message: String? = exception.message) : AppResult<Nothing> {
    override fun toString(): String = "Error(exception=" + exception + ", message=" + message + ")"
}
