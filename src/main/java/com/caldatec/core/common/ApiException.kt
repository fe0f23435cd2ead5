package com.caldatec.core.common

/**
 * code and response may be null; message is also passed to Exception.
 */
data class ApiException(val code: Int? = null, override val message: String? = null, val response: String? = null) :
    Exception(message)

// ApiException under the status parameter names some repositories use (httpCode, httpStatus,
// statusCode, status; errorBody for response). The leading marker only keeps the overloads apart
// (and keeps positional calls on the constructor).
object HttpCodeName
object HttpStatusName
object StatusCodeName
object StatusName
object CodeName

fun ApiException(name: HttpCodeName? = null, httpCode: Int?, message: String? = null, errorBody: String? = null) =
    ApiException(code = httpCode, message = message, response = errorBody)

fun ApiException(name: HttpStatusName? = null, httpStatus: Int?, message: String? = null, errorBody: String? = null) =
    ApiException(code = httpStatus, message = message, response = errorBody)

fun ApiException(name: StatusCodeName? = null, statusCode: Int?, message: String? = null, errorBody: String? = null) =
    ApiException(code = statusCode, message = message, response = errorBody)

fun ApiException(name: StatusName? = null, status: Int?, message: String? = null, errorBody: String? = null) =
    ApiException(code = status, message = message, response = errorBody)

fun ApiException(name: CodeName? = null, code: Int?, message: String? = null, errorBody: String?) =
    ApiException(code = code, message = message, response = errorBody)
