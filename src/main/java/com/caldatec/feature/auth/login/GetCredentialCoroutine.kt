/*
 * Binds one CredentialManager.getCredential call to a fixed context and request so that it can be
 * awaited later. The result is returned as Any, and exceptions thrown by the call reach the
 * caller.
 */
package com.caldatec.feature.auth.login

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest

internal class GetCredentialCoroutine(
    private val credentialManager: CredentialManager,
    private val context: Context,
    private val request: GetCredentialRequest,
) {
    suspend operator fun invoke(): Any =
        credentialManager.getCredential(context, request)
}
