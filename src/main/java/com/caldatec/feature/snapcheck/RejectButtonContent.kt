/*
 * Emits the reject action: y_2.a receives viewModel::confirmReject, a value y1.a builds from
 * AppColors.danger, and SnapCheckScreenComposables.lambda14.
 */
package com.caldatec.feature.snapcheck

import com.caldatec.core.ui.theme.AppColors

class RejectButtonContent(
    private val viewModel: SnapCheckViewModel,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // When the changed bits masked with 0xB equal 2 and D() returns true, P() runs and nothing
        // else is emitted on this pass.
        if ((changed and 0xB) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        androidx.compose.material3.y_2.a(
            viewModel::confirmReject,
            null,
            false,
            null,
            androidx.compose.material3.y1.a(AppColors.danger, 0L, 0L, composer, 14),
            null,
            null,
            null,
            null,
            SnapCheckScreenComposables.lambda14,
            composer,
            805306368,
            0x1EE
        )
    }
}
