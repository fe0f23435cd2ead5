/*
 * Suspend lambda that ignores its scope and returns viewModel.loadAccountUseCase.loadAccount()'s
 * result.
 */
package com.caldatec.feature.account

import kotlinx.coroutines.CoroutineScope

class LoadAccountCoroutine(
    private val viewModel: AccountSecurityViewModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.loadAccountUseCase.loadAccount()
}
