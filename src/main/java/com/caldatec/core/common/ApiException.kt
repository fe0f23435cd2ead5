package com.caldatec.core.common

/**
 * code and response may be null; message is also passed to Exception.
 */
data class ApiException(val code: Int?, override val message: String?, val response: String?) :
    Exception(message)
