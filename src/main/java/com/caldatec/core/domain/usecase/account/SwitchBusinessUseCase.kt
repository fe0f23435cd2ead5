/*
 * Runs a business switch as one exclusive step through IsSwitchInProgressUseCase: the caller's
 * mutation runs first, then the target merchant and role are persisted, then the bootstrap is
 * reloaded. A mutation error stops the flow before anything is persisted. A refresh error after
 * persisting becomes a 500 ErrorResult, while a Loading refresh still counts as success, without
 * updated data.
 */
package com.caldatec.core.domain.usecase.account

import bootstrap.BootstrapManager
import com.caldatec.core.common.AccountMutation
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.CommonUtils
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Loading
import com.caldatec.core.common.Success
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.data.repository.MerchantContextRepository
import kotlin.reflect.jvm.internal.impl.load.kotlin.n_2

/**
 * Use case responsible for coordinating business context switches.
 *
 * It orchestrates the transition by executing the caller-provided mutation, persisting
 * the selected merchant, and then reloading the application bootstrap.
 */
class SwitchBusinessUseCase(
    val accountRepository: AccountRepository,
    private val bootstrapManager: BootstrapManager,
    private val merchantStore: n_2,
    private val isSwitchInProgressUseCase: IsSwitchInProgressUseCase,
) {
    /**
     * Returns a 409 error without running the mutation when another switch is already in progress.
     */
    suspend fun switchBusiness(
        switchMutation: suspend () -> CommonUtils<AccountMutation>,
        merchantId: Int? = null,
        role: Int? = null,
    ): CommonUtils<SwitchBusinessResult> = isSwitchInProgressUseCase.runExclusive {
        switchFlow(
            switchMutation = switchMutation,
            targetMerchantId = merchantId,
            targetMerchantRole = role,
        )
    }

    private suspend fun switchFlow(
        switchMutation: suspend () -> CommonUtils<AccountMutation>,
        targetMerchantId: Int?,
        targetMerchantRole: Int?,
    ): CommonUtils<SwitchBusinessResult> {
        val switchResult = switchMutation()

        // A failed mutation is returned as is, so nothing is persisted and no refresh runs.
        if (switchResult is ErrorResult) return switchResult

        // A result that is neither an error nor a Success, such as Loading, or a Success with a
        // null payload, becomes a 500 error.
        val mutation = (switchResult as? Success)?.data as AccountMutation?
            ?: return ErrorResult(ApiException(500, "Switch completed but response was empty", null))

        // Missing ids are stored as 0.
        (merchantStore.P as MerchantContextRepository).persistMerchant(
            merchantId = targetMerchantId ?: 0,
            role = targetMerchantRole ?: 0,
        )

        // For example, a refresh ErrorResult with message "timeout" gives a 500 error ending
        // "Please pull to refresh: timeout", and the merchant stays persisted.
        return when (val refreshResult = bootstrapManager.refreshBootstrap()) {
            is ErrorResult -> ErrorResult(
                ApiException(
                    code = 500,
                    message = "Business switched but failed to load the new context. " +
                        "Please pull to refresh: ${refreshResult.error.message}",
                ),
            )
            is Success -> Success(
                SwitchBusinessResult(
                    message = mutation.message,
                    updatedBootstrap = refreshResult.data,
                ),
            )
            is Loading -> Success(
                SwitchBusinessResult(message = mutation.message),
            )
        }
    }
}
