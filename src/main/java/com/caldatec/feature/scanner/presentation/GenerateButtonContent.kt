/*
 * Row content for the generate button: the "Generate Pairing Code" label, preceded by a small
 * spinner tinted for on-primary content while the pairing state reports generation in progress.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors

@Composable
internal fun RowScope.GenerateButtonContent(uiState: State<PairingUiState>) {
    // Reading uiState.value here makes this content recompose when the generating flag flips.
    if (uiState.value.isGenerating) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            strokeWidth = 2.dp,
            color = AppColors.OnPrimary,
        )
        // The 8 dp gap appears only with the spinner, so the idle label has no leading space.
        Spacer(Modifier.width(8.dp))
    }
    Text(text = "Generate Pairing Code")
}
