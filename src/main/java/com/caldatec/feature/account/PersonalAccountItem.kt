/*
 * Lazy-list item for the personal account. It passes personalModeName, the fixed subtitle
 * "Personal account", rb.a(), whether personal mode is active, and a FileItemCallGroup9 over the
 * settings view model to ie.c.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.google.android.gms.internal.mlkit_vision_barcode.ie
import com.google.android.gms.internal.mlkit_vision_barcode.rb
import kotlin.jvm.internal.Lambda

class PersonalAccountItem(
    private val state: BusinessSwitcherUiState,
    private val viewModel: SettingsViewModel
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // The 0x51 mask keeps bits 0, 4 and 6 of p3. For p3 = 16 the P() branch may be taken,
        // while p3 = 17 gives 17 and always composes.
        if ((p3 and 0x51) == 16 && (p2 as ComposerImpl).D()) {
            p2.P()
        } else {
            ie.c(
                state.personalModeName,
                "Personal account",
                rb.a(),
                state.isPersonalMode,
                FileItemCallGroup9(viewModel),
                p2,
                0x30
            )
        }
    }
}
