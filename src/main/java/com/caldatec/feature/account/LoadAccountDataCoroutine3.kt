/*
 * Loads the profile from the account repository on the IO dispatcher, suspending the caller until
 * done, and returns the result unchanged.
 */
package com.caldatec.feature.account

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountSecurityViewModel.loadAccountDataCoroutine3(): Any? {
    val result =
        withContext(
            Dispatchers.IO,
        ) { loadProfileSuspend(accountUseCase.accountRepository) }
    return result
}
