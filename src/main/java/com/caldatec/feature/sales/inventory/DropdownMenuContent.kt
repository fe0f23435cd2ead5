/*
 * Builds the composable content of a dropdown field. It shows a full-width row with the current
 * selection and a trailing icon, then a DropdownMenu whose visibility follows the shared expanded
 * state. The menu's items come from DropdownOptionsMenu, which gets the same options, onSelected
 * callback and expanded state.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.uncheckedCast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.bb_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography

internal fun DropdownMenuContent(
    selected: String,
    expanded: MutableState<Boolean>,
    options: List<String>,
    onSelected: (String) -> Unit,
): @Composable () -> Unit {
    return {
        // Padding sits on the row, so the whole padded width counts as the field's content area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = selected,
                // The placeholder entry is shown in a muted colour
                color = if (selected == "Select...") AppColors.PlaceholderText else AppColors.PrimaryText,
                style = AppTypography.BodyMedium,
            )
            // The null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                bb_2.a(),
                contentDescription = null,
                tint = AppColors.SecondaryText,
            )
        }
        // Dismissing the menu only clears expanded and leaves the selection unchanged.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = {
                expanded.value = false
            },
            content = uncheckedCast(DropdownOptionsMenu(options, onSelected, expanded)),
        )
    }
}
