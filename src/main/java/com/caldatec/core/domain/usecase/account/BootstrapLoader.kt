/*
 * Runs the repository's personal-profile switch on the IO dispatcher and returns its mutation
 * result unchanged.
 */
package com.caldatec.core.domain.usecase.account

import com.caldatec.core.common.AccountMutation
import com.caldatec.core.common.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SwitchBusinessUseCase.loadBootstrap(): CommonUtils<AccountMutation> =
    withContext(Dispatchers.IO) { accountRepository.switchPersonal() }
