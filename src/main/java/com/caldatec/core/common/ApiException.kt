package com.caldatec.core.common

/**
 * code and response may be null; message is also passed to Exception.
 */
data class ApiException(val code: Int? = null, override val message: String? = null, val response: String? = null) :
    Exception(message)
