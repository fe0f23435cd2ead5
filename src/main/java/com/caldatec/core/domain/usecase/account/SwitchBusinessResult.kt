/*
 * Carries the switch message and, when the refresh succeeded, the reloaded bootstrap.
 */
package com.caldatec.core.domain.usecase.account

import com.caldatec.core.network.api.BootstrapResponse

data class SwitchBusinessResult(
    val message: String,
    val isNoOp: Boolean = false,
    val updatedBootstrap: BootstrapResponse? = null,
)
