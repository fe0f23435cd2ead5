/*
 * Shows draft count items as a fixed-width table that scrolls sideways, or a centered hint when
 * the list is empty. Each row has read-only cells for image, name, SKU and current stock, then two
 * text fields and a delete button. Edits never change the list here: they pass a copy of the row,
 * with one field changed, to onUpdate under the row's entryId, so the caller holds the list and
 * must pass the updated items back in. The header and rows use the same column widths so the
 * columns line up, and rows alternate two background colors by index, starting with RowBackground
 * at index 0.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppTextStyles

// Wide table of draft items with horizontal scrolling
@Composable
internal fun SnapCheckItemListContent(
    items: List<SnapCheckDraftItem>,
    onUpdate: (String, SnapCheckDraftItem) -> Unit,
    onRemove: (String) -> Unit,
    onPreviewImage: (SnapCheckDraftItem) -> Unit,
) {
    // With no items, only the hint is drawn and the function returns early, so no empty header
    // appears.
    if (items.isEmpty()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                text = "Select a store to load inventory items for counting.",
                style = AppTextStyles.Body,
                color = AppColors.TextSecondary,
                modifier = Modifier.padding(AppDimens.ContentPadding),
            )
        }
        return
    }

    // Horizontal scroll container wrapping vertical items
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
    ) {
        // Header Row
        Row(
            modifier = Modifier
                .width(930.dp)
                .clip(MaterialTheme.shapes.medium)
                .background(AppColors.HeaderBackground)
                .padding(vertical = AppDimens.RowVerticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each header width must match the cell width in the same position in the row below,
            // or the columns drift apart. The fixed 930 dp width of the header and of each row is
            // the sum 72+210+120+110+140+100+150 plus the 28 dp delete slot, so adding or resizing
            // a column also means changing 930 in both places.
            TableHeaderCell("Image", 72.dp)
            TableHeaderCell("Product Name", 210.dp)
            TableHeaderCell("SKU", 120.dp)
            TableHeaderCell("Current Stock", 110.dp)
            TableHeaderCell("Counted Qty", 140.dp)
            TableHeaderCell("Difference", 100.dp)
            TableHeaderCell("Notes", 150.dp)
            // This spacer matches the 28 dp IconButton at the end of each row, so the Notes header
            // sits over the Notes field.
            Spacer(modifier = Modifier.width(28.dp)) // delete button space
        }

        // Dynamic Rows
        items.forEachIndexed { index, row ->
            val rowBackground = if (index % 2 == 0) AppColors.RowBackground else AppColors.RowBackgroundAlt

            // The row is as wide as the header, and the outer horizontal scroll lets it extend
            // past narrow screens instead of squeezing the cells.
            Row(
                modifier = Modifier
                    .width(930.dp)
                    .background(rowBackground)
                    .padding(vertical = AppDimens.RowVerticalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 1. Image
                SnapTouchThumbnail(
                    item = row,
                    size = 72.dp,
                    onClick = { onPreviewImage(row) },
                )

                // 2. Product Name
                TableCell(
                    text = row.productName.ifBlank { "Unnamed product" },
                    width = 210.dp,
                    secondaryText = row.variantName.takeIf { it.isNotBlank() },
                )

                // 3. SKU
                TableCell(
                    text = row.productSku.ifBlank { "No SKU" },
                    width = 120.dp,
                )

                // 4. Current Stock
                TableCell(
                    text = row.currentQuantity?.toString() ?: "-",
                    width = 110.dp,
                )

                // 5. Counted Qty (editable)
                Box(
                    modifier = Modifier
                        .width(140.dp)
                        .padding(horizontal = 6.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The field shows reportedQuantity as a raw string. The decimal keyboard type
                    // only picks the keyboard and does not filter what is typed, so any text
                    // reaches onUpdate unchanged. The "0" placeholder appears only while the field
                    // is empty and is never stored.
                    AppTextField(
                        value = row.reportedQuantity,
                        onValueChange = { onUpdate(row.entryId, row.copy(reportedQuantity = it)) },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("0") },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = androidx.compose.ui.text.input.KeyboardType.Decimal,
                        ),
                        singleLine = true,
                    )
                }

                // 6. Difference
                ItemDifferenceText(row, 100.dp)

                // 7. Notes
                Box(
                    modifier = Modifier
                        .width(150.dp)
                        .padding(horizontal = 6.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // Notes edits follow the same copy-and-report path. The copy is made from the
                    // row captured in this composition, with only notes replaced. The field shows
                    // the new text only after the caller passes the updated item back in.
                    AppTextField(
                        value = row.notes,
                        onValueChange = { onUpdate(row.entryId, row.copy(notes = it)) },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("Notes...") },
                        singleLine = true,
                    )
                }

                // 8. Delete button
                IconButton(
                    onClick = { onRemove(row.entryId) },
                    modifier = Modifier.size(28.dp),
                ) {
                    // The icon is 16 dp inside the 28 dp button. onRemove gets only the entryId,
                    // and taking the row out of the list is left to the caller.
                    Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = "Remove item",
                        tint = MaterialTheme.colorScheme.error,
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
        }
    }
}
