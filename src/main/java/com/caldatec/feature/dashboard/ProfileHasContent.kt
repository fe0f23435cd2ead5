/*
 * Returns true only when the current bootstrap profile exists and has at least one available
 * merchant or is in merchant mode. Any null along the chain gives false.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.network.api.BootstrapResponse
import androidx.compose.runtime.State

class ProfileHasContent(
    private val effectiveBootstrap: State<BootstrapResponse?>
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val profile = effectiveBootstrap.value?.data?.profile
        return profile != null && (profile.availableMerchants.isNotEmpty() || profile.isMerchantMode)
    }

}
