package com.caldatec.core.domain.usecase.account

import com.caldatec.core.data.repository.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Use case responsible for orchestrating account-related actions. */
class LoadAccountUseCase(
    val accountRepository: AccountRepository,
    val selector: Int = 0,
) {
    /** Loads the account on the IO dispatcher. */
    suspend fun loadAccount() = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO, so callers may invoke this from the main dispatcher.
        accountRepository.loadAccount()
    }
}
