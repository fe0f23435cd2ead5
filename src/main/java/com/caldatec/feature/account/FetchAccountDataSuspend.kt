/*
 * Runs LoadSecuritySettings, built from the view model's repository and null, as the block of
 * withContext on i0_2.b, and returns its result.
 */
package com.caldatec.feature.account

import com.caldatec.core.data.repository.LoadSecuritySettings
import kotlinx.coroutines.withContext

suspend fun fetchAccountDataSuspend(viewModel: AccountSecurityViewModel) =
    withContext(
        kotlinx.coroutines.i0_2.b,
        LoadSecuritySettings(viewModel.securitySettingsUseCase.repository, null)
    )
