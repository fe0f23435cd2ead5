/*
 * Wraps the provider in a removal request and returns the raw Retrofit response, leaving status
 * checks and exceptions to the caller.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.network.api.RemoveSocialMethodRequest
import retrofit2.Response

internal suspend fun AccountRepository.removeSocialMethodCall(
        provider: String
    ): Response<Unit> {
        return accountApi.removeSocialMethod(RemoveSocialMethodRequest(provider = provider))
    }
