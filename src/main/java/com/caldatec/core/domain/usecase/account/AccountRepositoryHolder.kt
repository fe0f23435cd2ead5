package com.caldatec.core.domain.usecase.account

import com.caldatec.core.data.repository.AccountRepository

/**
 * Gives account use cases access to the [AccountRepository].
 *
 * @property accountRepository Source of account-related data.
 */
class AccountRepositoryHolder(val accountRepository: AccountRepository, val selector: Int = 0)
