/*
 * Draws one status row from the observed ScannerUiState, reading isConnected and transport each
 * time the body runs. An icon, an 8 dp gap and a short status line sit vertically centred inside
 * 16 dp horizontal and 8 dp vertical padding.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.jd
import com.google.android.gms.internal.mlkit_vision_barcode.x1_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

internal class ConnectionStatusRow(
    private val uiState: State<ScannerUiState>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        // The body is skipped only when the flags masked with 0b1011 equal exactly 0b0010 and the
        // composer reports skipping. For example, changed = 0b0010 can skip, while changed =
        // 0b0011 masks to 0b0011 and forces a redraw.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            Row(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon follows isConnected and has a null content description, so the text
                // beside it carries the meaning for accessibility services.
                Icon(
                    imageVector =
                        if (uiState.value.isConnected) x1_2.a() else jd.a(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppColors.onSurface,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A connected state whose transport is null reads "Connected via Unknown"; a
                // disconnected state ignores transport entirely.
                Text(
                    text =
                        if (uiState.value.isConnected) {
                            "Connected via " + (uiState.value.transport?.name ?: "Unknown")
                        } else {
                            "Not connected — pair with a POS terminal first"
                        },
                    color = AppColors.onSurface,
                    style = Typography.bodySmall,
                )
            }
        } else {
            // Leaves the output of the previous run in place when the skip condition above holds.
            composer.skipToGroupEnd()
        }
    }
}
