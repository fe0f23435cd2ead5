package com.caldatec.core.common

/** The project's result type (a sealed class in the original); callers name it ApiResult, AppResult, Result, CommonUtils, UiResult, DataState. */
sealed interface ApiResult<out T> {
    typealias Success<T> = com.caldatec.core.common.Success<T>
    typealias ErrorResult = com.caldatec.core.common.ErrorResult
    typealias Loading = com.caldatec.core.common.Loading

    companion object {
        /** The message of an error result (the exception's message when the result's own is null). */
        @JvmStatic
        fun errorMessage(result: ApiResult<*>?): String? =
            (result as? ErrorResult)?.let { it.message ?: it.exception.message }
    }
}

/** ApiResult as the repositories that write `AppResult.Success(...)` name it. */
sealed interface AppResult<out T> : ApiResult<T> {
    typealias Success<T> = com.caldatec.core.common.Success<T>
    typealias ErrorResult = com.caldatec.core.common.ErrorResult
    typealias Loading = com.caldatec.core.common.Loading
}

/** ApiResult under the name its Kotlin callers use (the member-less CommonUtils.java of the tree). */
typealias CommonUtils<T> = ApiResult<T>

/** ApiResult, as the repositories that import com.caldatec.core.common.Result name it. */
typealias Result<T> = ApiResult<T>

/** ApiResult, as the register screen names it. */
typealias UiResult<T> = ApiResult<T>

/** ApiResult of any value, as the profile loader names it. */
typealias DataState = ApiResult<Any?>

/** ApiException, as the sales listing names it. */
typealias ApiError = ApiException

/** A successful result; callers read its payload as data or value. */
data class Success<out T>(val data: T) : AppResult<T> {
    val value: T get() = data
}

/** The result while a call is in flight. */
object Loading : AppResult<Nothing>

/** A reply that carries only a message. */
data class MessageResponse(val message: String)
