/*
 * Runs the repository's merchant switch for the given merchant id on the IO dispatcher and returns
 * its mutation result as is.
 */
package com.caldatec.core.domain.usecase.account

import com.caldatec.core.common.AccountMutation
import com.caldatec.core.common.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SwitchBusinessUseCase.loadMerchantBootstrap(
    merchantId: Int,
): CommonUtils<AccountMutation> = withContext(Dispatchers.IO) { accountRepository.switchMerchant(merchantId) }
