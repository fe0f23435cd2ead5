/*
 * Per-index content for a lazy list of merchants: it takes the merchant at the given index, passes
 * its name, its description or a fallback text, whether it is the current selection and a
 * SelectMerchantAction to ie.c, then draws a divider below it. Before the skip test, the item
 * scope and the index are folded into the changed bits through f and d.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import com.caldatec.core.network.api.BootstrapProfileMerchant
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class MerchantItemContent(
    private val items: List<BootstrapProfileMerchant>,
    private val state: BusinessSwitcherUiState,
    private val viewModel: SettingsViewModel,
) : Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Track whether the item scope and the index changed to decide if the item can be skipped
        val dirty = if ((changed and 0xE) == 0) {
            (if ((composer as Composer).f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // When the 0x70 bits are unset, d(index) adds 0x20 if it returns true and 0x10 otherwise.
        val dirtyWithIndex = if ((changed and 0x70) == 0) {
            dirty or (if ((composer as Composer).d(index)) 0x20 else 0x10)
        } else {
            dirty
        }
        // For example, dirty 0x92 masked by 0x2DB stays 0x92 and can skip, but an added 0x20 from
        // d or 0x4 from f is not in 0x2DB, so the item is always recomposed.
        if ((dirtyWithIndex and 0x2DB) == 0x92 && (composer as Composer).D()) {
            (composer as Composer).P()
        } else {
            // The index must lie within items, or List.get throws IndexOutOfBoundsException.
            val merchant = items[index]
            val composerImpl = composer as Composer
            composerImpl.V(-344404412)
            // A blank or whitespace-only description shows "Business Profile"; an item is marked
            // only when merchant mode is on and its id equals currentMerchantId.
            com.google.android.gms.internal.mlkit_vision_barcode.ie.c(
                merchant.name,
                merchant.description.ifBlank { "Business Profile" },
                com.google.android.gms.internal.mlkit_vision_barcode.t1_2.b(),
                state.isMerchantMode && state.currentMerchantId == merchant.id,
                SelectMerchantAction(viewModel, merchant),
                composerImpl,
                0,
            )
            // Drawn after every merchant, the last one included, with AppBorders.hairline and
            // AppColors.divider; its modifier passes 52f as the first value.
            androidx.compose.material3.y_2.f(
                androidx.compose.foundation.layout.b_2.s(androidx.compose.ui.o_2.c, 52f, 0.0f, 0.0f, 0.0f, 14),
                AppBorders.hairline,
                AppColors.divider,
                composerImpl,
                6,
                0,
            )
            composerImpl.r(false)
        }
    }
}
