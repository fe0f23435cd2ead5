/*
 * Fills an error card with one padded row: the current PairingUiState error text and an icon
 * button. The button's click runs ResetUiStateAction on the view model.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors

internal class ScanResultCardContent(
    private val uiState: State<PairingUiState>,
    private val viewModel: ScannerViewModel,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        // Drawing is skipped only when changed masked with 0b01010001 equals 0b00010000 and the
        // composer is skipping. For example, changed = 0b00010001 masks to itself and so redraws.
        if (changed and 0b01010001 != 0b00010000 || !composer.skipping) {
            Row(
                modifier = Modifier.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null error shows as empty text, and weight(1f) gives the text all the row
                // width the button leaves.
                Text(
                    text = uiState.value.error ?: "",
                    modifier = Modifier.weight(1f),
                    color = AppColors.onSurface,
                )
                // A new ResetUiStateAction is built each time this body runs.
                IconButton(
                    onClick = ResetUiStateAction(viewModel),
                    content = slotOf(ScannerComposables.lambda3),
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
