/*
 * Sends the current and new password to the account API in one request and returns that call's
 * result as is, catching nothing.
 */
package com.caldatec.core.data.repository

import com.caldatec.core.network.api.ChangePasswordRequest

internal class ChangePasswordContinuation(
    private val repository: AccountRepository,
    private val currentPassword: String,
    private val newPassword: String,
) {
    suspend fun execute() = repository.accountApi.changePassword(
        ChangePasswordRequest(currentPassword = currentPassword, newPassword = newPassword),
    )
}
