/*
 * Row-scoped slot content that passes one of two fixed labels to fg.b, chosen by
 * state.isInstalling; the RowScope argument is never read.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class InstallButtonContent(
    private val state: AccountAppUpdateUiState,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Masking with 0x51 matches for changed 0x10 or 0x30 but not for 0x11; only on a match is
        // D() consulted before taking the P() branch.
        if ((changed and 0x51) == 0x10 && (composer as Composer).D()) {
            (composer as Composer).P()
        } else {
            fg.b(
                if (state.isInstalling) "Installing..." else "Download & Install",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        }
    }
}
