/*
 * Loads security settings and then MFA methods on Dispatchers.IO, in that order, and hands each
 * result with a null second argument to its handler.
 */
package com.caldatec.feature.account

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AccountSecurityViewModel.loadAccountContinuation() {
    handleSecurityResult(
        withContext(Dispatchers.IO) { accountRepositoryWrapper.accountRepository.loadSecuritySettings() },
        null,
    )
    handleMfaMethods(
        withContext(Dispatchers.IO) { mfaRepositoryWrapper.accountRepository.fetchMfaMethods() },
        null,
    )
}
