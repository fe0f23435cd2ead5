/*
 * Runs a full account refresh on the view model, raising the loading flag around five concurrent
 * loads and passing each result to its matching handler.
 */
package com.caldatec.feature.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Loads all account sections in parallel and reports their combined errors.
suspend fun CoroutineScope.RefreshAccountDataSuspend(viewModel: AccountSecurityViewModel) {
    viewModel.loading.value = true
    viewModel.setErrorMessage(null)

    // All five loads are started before the first await, so they run at the same time rather than
    // one after another.
    val profileDeferred = async { LoadAccountDataCoroutine(viewModel) }
    val contextDeferred = async { LoadAccountCoroutine(viewModel)(this) }
    val securityDeferred = async { fetchAccountDataSuspend(viewModel) }
    val invitesDeferred = async { viewModel.loadAccountDataCoroutine3() }
    val mfaDeferred = async { LoadAccountDataCoroutine2(viewModel)(this) }

    val errors = mutableListOf<String>()
    // Results are handled in this fixed order, so errors are collected in that order and a fast
    // load still waits for the awaits before it.
    viewModel.handleProfileResult(profileDeferred.await(), errors)
    viewModel.handleProfileContextResult(contextDeferred.await(), errors)
    viewModel.handleSecurityResult(securityDeferred.await(), errors)
    viewModel.handleInvitations(invitesDeferred.await(), errors)
    viewModel.handleMfaMethods(mfaDeferred.await(), errors)
    if (errors.isNotEmpty()) {
        // With errors "A" and "B" the message becomes "A; B"; with none, the null set at the start
        // stays.
        viewModel.setErrorMessage(errors.joinToString("; "))
    }
    viewModel.loading.value = false
}
