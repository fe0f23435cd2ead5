/*
 * Renders the error string held in a MutableState as one row. The row holds small body text
 * followed by a 20 dp icon button, inside 12 dp horizontal and 8 dp vertical padding, and it
 * re-reads the state on each run.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

internal class ScannerErrorContent(
    private val scannerError: MutableState<String?>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        // Skipped only when the flags masked with 0b1011 equal 0b0010 and the composer is
        // skipping. For example, changed = 0b0000 masks to 0b0000 and draws.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            Row(
                modifier =
                    Modifier
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null error shows as an empty string, and weight(1f) lets the text fill
                // whatever width the button does not take.
                Text(
                    text = scannerError.value ?: "",
                    modifier =
                        Modifier
                            .weight(1f),
                    style = Typography.bodySmall,
                    color = AppColors.onSurface,
                )
                // remember with no keys keeps the first onClick instance for as long as this group
                // stays in the composition.
                val clearErrorAction = remember { { ClearErrorAction(scannerError) } }
                IconButton(
                    onClick = clearErrorAction,
                    modifier = Modifier.size(20.dp),
                    content = slotOf(ScannerScreenComposables.lambda4),
                )
            }
        } else {
            // Keeps the previously emitted row unchanged when the skip condition holds.
            composer.skipToGroupEnd()
        }
    }
}
