/*
 * Draws one item of a stock check as a row: a thumbnail or placeholder, the name, SKU and
 * variation, the current, reported and actual quantities, a signed difference, and status icons,
 * with an optional reason picker, a notes line and a proof line underneath. The composable keeps
 * no state of its own. The caller supplies the selection, the actual-quantity text, the reason and
 * the local proof flag, and gets edits back through nullable callbacks. A null callback removes
 * its control: no checkbox, plain text instead of the quantity field, or no reason chips. One
 * value, the difference of actual minus current, decides the difference column, the error icon and
 * whether the reason chips appear.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.Notes
import androidx.compose.material.icons.filled.Photo
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.caldatec.core.network.api.SnapCheckItemResponse
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.KAccent
import com.caldatec.core.ui.theme.KBodyMedium
import com.caldatec.core.ui.theme.KBodySmall
import com.caldatec.core.ui.theme.KCaption
import com.caldatec.core.ui.theme.KDanger
import com.caldatec.core.ui.theme.KLabelSmall
import com.caldatec.core.ui.theme.KNegative
import com.caldatec.core.ui.theme.KNeutral
import com.caldatec.core.ui.theme.KPrimary
import com.caldatec.core.ui.theme.KSuccess
import com.caldatec.core.ui.theme.KTextMuted
import com.caldatec.core.ui.theme.KTextPrimary
import com.caldatec.core.ui.theme.KTextSecondary
import com.caldatec.core.ui.theme.KTextTertiary

@Composable
internal fun SnapCheckItemRow(
    item: SnapCheckItemResponse,
    isSelected: Boolean,
    onToggleSelect: (() -> Unit)?,
    onActualQtyChange: ((String) -> Unit)?,
    proofUploaded: Boolean,
    actualQty: String?,
    discrepancyReason: String?,
    onReasonChange: ((String) -> Unit)?,
    readOnly: Boolean
) {
    // Quantities arrive as strings and are parsed here on every recomposition. toIntOrNull gives
    // null for blank, non-numeric or out-of-Int-range text, so partly typed input such as "-"
    // simply yields no number yet.
    val actualNum = actualQty?.toIntOrNull()
    val currentNum = item.currentQty.toIntOrNull()
    val reportedNum = item.reportedQty.toIntOrNull()
    // Compares against currentQty, not reportedQty. The value stays null when readOnly is true or
    // either side fails to parse, so a read-only row never shows a difference, an error icon or a
    // danger-coloured actual value. Example: actual "7", current "10" gives -3.
    val computedDiscrepancy = if (!readOnly && actualNum != null && currentNum != null) actualNum - currentNum else null
    // Zero counts as no discrepancy: actual "10" against current "10" gives 0, which still prints
    // "0" in the difference column but shows no error icon or reason chips.
    val hasDiscrepancy = computedDiscrepancy != null && computedDiscrepancy != 0

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(2.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a toggle callback the checkbox is left out entirely, so the thumbnail moves
            // to the start of the row.
            if (onToggleSelect != null) {
                Checkbox(
                    checked = isSelected,
                    onCheckedChange = { onToggleSelect() },
                    modifier = Modifier.size(32.dp),
                    colors = CheckboxDefaults.colors(checkedColor = KPrimary)
                )
            }

            val imgUrl = item.imageUrl
            val hasProof = item.hasProof
            val itemName = item.name
            val itemSku = item.sku
            // Any non-blank URL is handed to Coil. A blank one gets a tinted box with a generic
            // inventory icon of the same 48dp size, so the columns stay aligned either way.
            if (imgUrl.isNotBlank()) {
                AsyncImage(
                    model = item.imageUrl,
                    contentDescription = item.name,
                    modifier = Modifier
                        .size(48.dp)
                        .padding(end = AppDimens.medium),
                    contentScale = ContentScale.Crop
                )
            } else {
                Surface(
                    modifier = Modifier
                        .size(48.dp)
                        .padding(end = AppDimens.medium),
                    shape = MaterialTheme.shapes.small,
                    color = KTextTertiary
                ) {
                    Icon(Icons.Default.Inventory2, contentDescription = null)
                }
            }

            // The weighted columns share the width left after the checkbox, the image and the
            // fixed 32dp icon column, in proportion to their weights. The weights sum to 5.5, so
            // the name column takes 2.2/5.5, or 40%, of that space.
            Column(modifier = Modifier.weight(2.2f)) {
                // Falls back to the SKU, then to a fixed label, so the first line is never empty.
                // When the SKU is used as the name, it also appears again in the line below.
                val nameDisplay = if (itemName.isNotBlank()) itemName else if (itemSku.isNotBlank()) itemSku else "Unknown item"
                Text(
                    nameDisplay,
                    style = KBodySmall,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                if (itemSku.isNotBlank()) {
                    Text(
                        item.sku,
                        style = KCaption,
                        color = KTextMuted,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                if (item.variationAttributes.isNotBlank()) {
                    Text(
                        item.variationAttributes,
                        style = KLabelSmall,
                        color = KTextSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            Column(
                modifier = Modifier.weight(0.8f),
                horizontalAlignment = Alignment.End
            ) {
                // Shows the parsed number rather than the raw string, so unparseable text appears
                // as a dash and, for example, "007" appears as "7".
                Text(
                    currentNum?.toString() ?: "–",
                    style = KBodyMedium,
                    fontWeight = FontWeight.Bold,
                    color = KNeutral
                )
            }

            Column(
                modifier = Modifier.weight(0.8f),
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    reportedNum?.toString() ?: "–",
                    style = KBodyMedium,
                    fontWeight = FontWeight.Bold,
                    color = KNeutral
                )
            }

            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.End
            ) {
                // An editable field appears only when a change callback is given. Every keystroke
                // is passed up unfiltered, and the caller's new actualQty comes back in to
                // recompute the difference. The number keyboard is only a hint and does not reject
                // other characters.
                if (onActualQtyChange != null) {
                    OutlinedTextField(
                        value = actualQty ?: "",
                        onValueChange = { onActualQtyChange(it) },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        textStyle = KBodyMedium
                    )
                } else {
                    // The danger colour here depends on hasDiscrepancy, which needs readOnly to be
                    // false, so this only turns red for a row that is not read-only but has no
                    // quantity callback.
                    Text(
                        actualNum?.toString() ?: "–",
                        style = KBodyMedium,
                        fontWeight = FontWeight.Bold,
                        color = if (hasDiscrepancy) KDanger else KNeutral
                    )
                }
            }

            Column(
                modifier = Modifier.weight(0.7f),
                horizontalAlignment = Alignment.End
            ) {
                // Positive differences get an explicit plus sign, for example +4, and the success
                // colour. Negative values keep their own minus sign, and zero is neutral.
                if (computedDiscrepancy != null) {
                    val discColor = when {
                        computedDiscrepancy > 0 -> KSuccess
                        computedDiscrepancy < 0 -> KNegative
                        else -> KNeutral
                    }
                    Text(
                        if (computedDiscrepancy > 0) "+$computedDiscrepancy" else computedDiscrepancy.toString(),
                        style = KLabelSmall,
                        fontWeight = FontWeight.Bold,
                        color = discColor
                    )
                } else {
                    Text("–", style = KLabelSmall, color = KTextSecondary)
                }
            }

            Column(
                modifier = Modifier.width(32.dp),
                horizontalAlignment = Alignment.End
            ) {
                // Shows a proof photo either already recorded on the item or uploaded in this
                // session, which the caller reports through proofUploaded.
                if (hasProof || proofUploaded) {
                    Icon(Icons.Default.Photo, "Has proof photo", Modifier.size(14.dp), tint = KAccent.copy(alpha = 0.5f))
                }
                // A verified item always shows the check icon, even when its counts differ. The
                // error icon is shown only for unverified items.
                if (item.isVerified) {
                    Icon(Icons.Default.CheckCircle, "Verified", Modifier.size(14.dp), tint = KSuccess)
                } else if (hasDiscrepancy) {
                    Icon(Icons.Default.Error, "Discrepancy", Modifier.size(14.dp), tint = KDanger)
                }
            }
        }

        // The reason chips need both an editable callback and a nonzero difference, so they
        // disappear again once the count matches.
        if (onReasonChange != null && hasDiscrepancy) {
            Spacer(Modifier.height(AppDimens.medium))
            // The empty placeholder entry is not offered as a chip
            val reasonOptions = listOf(
                "" to "Select reason...",
                "DAMAGED" to "Damaged",
                "LOST" to "Lost",
                "FOUND" to "Found",
                "COUNT_ERROR" to "Count Error",
                "OTHER" to "Other"
            ).filter { it.first.isNotEmpty() }
                .take(5)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppDimens.small),
                verticalAlignment = Alignment.Top
            ) {
                // The chips compare against the stored code, not the label. Tapping the selected
                // chip sends an empty string, which clears the reason, and tapping another chip
                // replaces it.
                reasonOptions.forEach { (value, label) ->
                    val isOn = discrepancyReason == value
                    FilterChip(
                        selected = isOn,
                        onClick = { onReasonChange(if (isOn) "" else value) },
                        label = {
                            Text(
                                label,
                                style = MaterialTheme.typography.labelSmall,
                                fontWeight = if (isOn) FontWeight.Bold else FontWeight.Normal,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        },
                        modifier = Modifier.height(24.dp),
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = KAccent.copy(alpha = 0.12f),
                            selectedLabelColor = KAccent
                        )
                    )
                }
            }
        } else if (readOnly && !discrepancyReason.isNullOrBlank()) {
            Spacer(Modifier.height(AppDimens.small))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text("Reason:", style = KLabelSmall, color = KTextSecondary)
                // The chip's click handler does nothing, so it serves only as a styled label.
                SuggestionChip(
                    onClick = {},
                    label = {
                        Text(discrepancyReason, style = MaterialTheme.typography.labelSmall, color = KAccent)
                    },
                    colors = SuggestionChipDefaults.suggestionChipColors(containerColor = KAccent.copy(alpha = 0.08f)),
                    border = SuggestionChipDefaults.suggestionChipBorder(enabled = true, borderColor = KAccent)
                )
            }
        }

        // Notes are cut to one line with an ellipsis, so long notes are only partly visible here.
        if (item.notes.isNotBlank()) {
            Spacer(Modifier.height(AppDimens.small))
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Icon(Icons.Default.Notes, null, Modifier.size(12.dp), tint = KTextSecondary)
                Text(
                    item.notes,
                    style = KBodyMedium,
                    color = KTextPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // Uses the same condition as the small photo icon in the row above, adding a labelled line
        // below it. No spacer precedes it, so it sits directly under the notes or the reason area.
        if (item.hasProof || proofUploaded) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Icon(Icons.Default.CheckCircle, "Proof uploaded", Modifier.size(12.dp), tint = KSuccess)
                Text("Proof attached", style = KLabelSmall, color = KSuccess)
            }
        }
    }
}
