/*
 * A suspend extension that reloads profile and account data for AccountSecurityViewModel. It
 * gathers what the two result handlers record into one error message, with processingState set to
 * true while it runs.
 */
package com.caldatec.feature.account

import kotlinx.coroutines.withContext

internal suspend fun AccountSecurityViewModel.loadAccountDataCoroutine4() {
    processingState.value = true
    setErrorMessage(null)
    // The same list goes to both handlers, and only its contents decide whether an error message
    // is set after both loads.
    val errors = mutableListOf<String>()
    val accountRepository = getProfileUseCase.repository
    // Only the profile call is moved onto kotlinx.coroutines i0_2.b; loadAccount runs in the
    // caller's context.
    val profileResult = withContext(kotlinx.coroutines.i0_2.b) {
        accountRepository.getProfile()
    }
    handleProfileResult(  result = profileResult, errors = errors)
    val accountResult = loadAccountUseCase.loadAccount()
    handleProfileContextResult(
        result = accountResult,
        errors = errors,
    )
    // For example, entries "A" and "B" become "A; B". An empty list leaves in place the null that
    // was set at the start.
    if (errors.isNotEmpty()) setErrorMessage(errors.joinToString("; "))
    processingState.value = false
}
