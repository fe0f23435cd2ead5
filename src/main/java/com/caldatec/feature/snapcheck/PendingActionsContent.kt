package com.caldatec.feature.snapcheck

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors

/**
 * Bottom bar holding the verification actions; empty once the snap check is terminal.
 */
fun PendingActionsContent(
    isTerminal: Boolean,
    viewModel: SnapCheckViewModel,
    isPending: Boolean,
    isVerified: Boolean
): @Composable () -> Unit = {
    if (!isTerminal) {
        // When terminal, nothing is emitted, not even the surface or its 8dp shadow, so the bar
        // takes no space.
        Surface(
            color = AppColors.Surface,
            shadowElevation = 8.dp,
            content = VerificationActionsContent(viewModel, isPending, isVerified)
        )
    }
}
