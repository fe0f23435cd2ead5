package com.caldatec.core.domain.usecase.account

import com.caldatec.core.common.CommonUtils

/** Switches the active context back to the personal profile. */
suspend fun SwitchBusinessUseCase.defaultSwitch(): CommonUtils<SwitchBusinessResult> {
    // With no merchantId or role given, both are persisted as 0.
    return switchBusiness(
        switchMutation = { loadBootstrap() },
    )
}
