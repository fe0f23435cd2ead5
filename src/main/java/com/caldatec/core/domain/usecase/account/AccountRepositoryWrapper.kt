package com.caldatec.core.domain.usecase.account

import com.caldatec.core.data.repository.AccountRepository

/**
 * Holds the [AccountRepository] for account operations.
 *
 * @property accountRepository Source of account-related data.
 */
class AccountRepositoryWrapper(val accountRepository: AccountRepository, val selector: Int = 0)
