/*
 * Draws a snap check's header card from a SnapCheckResponse. The top row shows the SC-prefixed id
 * and the status, and the next row shows item and discrepancy counts on the left and the creation
 * date and author on the right. An optional one-line note comes last. Nothing is stored, since
 * every value is read from the response on each composition, and sections with no data are left
 * out rather than shown empty.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.font.v
import androidx.compose.ui.text.style.TextOverflow
import com.google.android.gms.internal.mlkit_vision_barcode.kg
import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import com.caldatec.core.ui.theme.Spacing
import java.time.Instant
import java.time.ZoneId

@Composable
fun SnapCheckHeaderContent(snapCheck: SnapCheckResponse) {
    Column(
        modifier = b_2.o(Modifier.fillMaxWidth(), 2),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The id gets an SC- prefix, so id 42 reads SC-42.
            Text(
                text = "SC-${snapCheck.id}",
                style = AppTypography.caption,
                color = AppColors.primary,
                fontWeight = v.V,
            )
            kg.b(snapCheck.status, snapCheck.statusLabel)
        }

        Spacer(modifier = Modifier.height(Spacing.medium))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column {
                Text(
                    text = "${snapCheck.itemCount} items",
                    style = AppTypography.body,
                    color = AppColors.textSecondary,
                )

                // The discrepancy line appears only for a positive count, so zero hides it.
                if (snapCheck.discrepancyCount > 0) {
                    Text(
                        text = "${snapCheck.discrepancyCount} discrepancies",
                        style = AppTypography.body,
                        color = AppColors.warning,
                    )
                }
            }

            Column(
                horizontalAlignment = Alignment.End,
            ) {
                // Instant.parse accepts only ISO-8601 instants, and the result is formatted in the
                // device's default zone, so one instant can show a different day on devices in
                // other zones.
                val formattedDate = try {
                    val instant = Instant.parse(snapCheck.createdAt)
                    x_2.m().withZone(ZoneId.systemDefault()).format(instant)
                } catch (e: Exception) {
                    snapCheck.createdAt.take(10)
                }
                Text(
                    text = formattedDate,
                    style = AppTypography.caption,
                    color = AppColors.textMuted,
                )

                // A blank name is skipped so that no bare "by" appears.
                if (snapCheck.createdByName.isNotBlank()) {
                    Text(
                        text = "by ${snapCheck.createdByName}",
                        style = AppTypography.caption,
                        color = AppColors.textMuted,
                    )
                }
            }
        }

        // Notes are cut to one line with an ellipsis.
        if (snapCheck.notes.isNotBlank()) {
            Spacer(modifier = Modifier.height(Spacing.small))
            Text(
                text = snapCheck.notes,
                style = AppTypography.body,
                color = AppColors.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
