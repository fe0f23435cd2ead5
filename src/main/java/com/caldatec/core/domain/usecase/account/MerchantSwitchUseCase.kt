package com.caldatec.core.domain.usecase.account

import com.caldatec.core.common.CommonUtils

/** Switches the active context to the specified merchant. */
suspend fun SwitchBusinessUseCase.switchMerchant(merchantId: Int): CommonUtils<SwitchBusinessResult> {
    // No role is passed here, so the role is persisted as 0.
    return switchBusiness(
        merchantId = merchantId,
        switchMutation = { loadMerchantBootstrap(merchantId) },
    )
}
