/*
 * Calls accountApi.requestEmpty with a new EmptyBody and returns its response as is, with no
 * Result wrapping and no exception handling.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.network.api.EmptyBody

suspend fun AccountRepository.requestEmptyBody() = accountApi.requestEmpty(EmptyBody())
