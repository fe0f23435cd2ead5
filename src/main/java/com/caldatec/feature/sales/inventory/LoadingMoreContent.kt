/*
 * Lays out one full-width row with 8dp padding: a 16dp spinner, an 8dp gap, then body-small text
 * in the secondary text color, all centered both ways.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.google.android.gms.internal.mlkit_vision_barcode.runWith

/** The products list's loading-more bar (inside its surface, while a further page loads): a small spinner and text. */
class LoadingMoreContent(private val viewModel: InventoryViewModel) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runWith(composer) {
        // Center arrangement with fillMaxWidth places the spinner, gap and text as one group in
        // the middle of the row. CenterVertically lines the 16dp spinner up with the text line.
        Row(
            Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Given no progress value, the indicator is indeterminate and keeps spinning for as
            // long as this row stays composed.
            CircularProgressIndicator(Modifier.size(16.dp), color = AppColors.primary, strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
            Text(
                "Loading more...",
                color = AppColors.textSecondary,
                style = Typography.bodySmall,
            )
        }
    }
}
