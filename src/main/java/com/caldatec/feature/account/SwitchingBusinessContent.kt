/*
 * Full-screen overlay shown while the active business is being switched. It places a centered 48
 * dp spinner above a bold title and a secondary line explaining the wait. A Back button appears
 * only when a cancel callback is supplied, and clicking it calls that callback directly.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography

/**
 * Overlay content shown while switching the active business.
 * Provides a round progress indicator and a friendly message.
 */
@Composable
private fun SwitchingBusinessContent(onCancel: (() -> Unit)?) {
    // fillMaxSize combined with center alignment keeps the column in the middle of whatever space
    // the overlay is given.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = AppColors.primary,
                strokeWidth = 3.dp
            )
            // The 16 dp gap separates the spinner from the title, and the 4 dp gap below keeps the
            // two text lines together as one message.
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Switching business...",
                style = AppTypography.titleSmall,
                fontWeight = FontWeight.Bold,
                color = AppColors.textPrimary
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "Please wait while we update your context",
                style = AppTypography.bodySmall,
                color = AppColors.textSecondary
            )
            // Optional cancel/back affordance
            onCancel?.let {
                // With a null onCancel, neither this spacer nor the button is drawn, so the
                // overlay then has no control for leaving it.
                Spacer(modifier = Modifier.height(24.dp))
                OutlinedButton(
                    onClick = it
                ) { Text("Back") }
            }
        }
    }
}
