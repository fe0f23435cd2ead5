/*
 * Holds a credential manager, context and request, and invokeSuspend suspends on
 * CredentialManager.getCredential, returning whatever response it gives.
 */
package com.caldatec.feature.auth.register

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest

class CredentialRequestCoroutine(
    private val credentialManager: CredentialManager,
    private val context: Context,
    private val request: GetCredentialRequest,
) {
    suspend fun invokeSuspend(): Any? = credentialManager.getCredential(context, request)
}
