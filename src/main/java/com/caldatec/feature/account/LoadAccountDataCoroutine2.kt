/*
 * Runs FetchAccountDataTask over the repository taken from the view model's wrapper, inside
 * withContext on Dispatchers.b, and returns whatever that task yields to the awaiting caller.
 */
package com.caldatec.feature.account

import com.caldatec.core.data.repository.FetchAccountDataTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadAccountDataCoroutine2(private val viewModel: AccountSecurityViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        val repository = this.viewModel.accountRepositoryWrapper.accountRepository
        return withContext(Dispatchers.b, FetchAccountDataTask(repository))
    }
}
