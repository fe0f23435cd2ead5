/*
 * Holds the merchant-switch inputs so they can be replayed as a (Composer, Int) lambda; each
 * invocation forwards all of them, with the given composer, to he.a.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.he
import com.caldatec.core.network.api.BootstrapResponse

class MerchantSwitchContent2(
    private val merchantId: Int,
    private val bootstrapResponse: BootstrapResponse?,
    private val onBack: () -> Unit,
    private val onSwitchToBusiness: () -> Unit,
    private val viewModel: BusinessSelectionViewModel,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is ignored; the stored changed value gets its lowest bit set first,
        // so 6 becomes 7, while default passes as is.
        he.a(merchantId, bootstrapResponse, onBack, onSwitchToBusiness, viewModel, composer, s_2.R(changed or 1), default)
    }
}
