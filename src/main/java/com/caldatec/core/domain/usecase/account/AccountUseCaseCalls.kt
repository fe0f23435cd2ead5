package com.caldatec.core.domain.usecase.account

import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.data.repository.loadAccount as loadAccountCall
import com.caldatec.core.data.repository.switchMerchant as switchMerchantCall
import com.caldatec.core.data.repository.switchPersonal as switchPersonalCall

// The account repository's calls as the account use cases call them (members in the tree).

internal suspend fun AccountRepository.loadAccount() = loadAccountCall()

internal suspend fun AccountRepository.switchPersonal() = switchPersonalCall()

internal suspend fun AccountRepository.switchMerchant(merchantId: Int) = switchMerchantCall(merchantId)

/** Stores the switched-to merchant (and store) and drops the cached bootstrap of the old one. */
internal fun com.caldatec.core.data.repository.BootstrapRepository.persistMerchant(merchantId: Int, role: Int) = switchContext(merchantId, role)

/** A failed result's exception, as the switch reads it. */
internal val com.caldatec.core.common.ErrorResult.error get() = exception

/** Reloads the bootstrap after a switch (the bootstrap manager is the shell's SecurityGate). */
internal suspend fun security.SecurityGate.refreshBootstrap() = refresh()
