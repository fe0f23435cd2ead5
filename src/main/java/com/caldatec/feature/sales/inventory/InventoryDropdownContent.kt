/*
 * Renders a unit selector as a row showing either a hint or the chosen unit, followed by a
 * dropdown menu whose open state lives in the shared expanded flag. The caller owns that
 * MutableState: the menu reads it for visibility, the dismiss action writes false to it, and the
 * same state object is handed to the menu content together with the options and the selection
 * callback.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.uncheckedCast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.network.api.UnitResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography

/**
 * Unit picker field: the current selection (with its symbol) and a trailing arrow,
 * followed by the dropdown menu listing the available units.
 */
internal class InventoryDropdownContent(
    private val selected: String,
    private val selectedSymbol: String?,
    private val expanded: MutableState<Boolean>,
    private val options: List<UnitResponse>,
    private val onSelected: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Blank means empty or whitespace only; for example "Kilogram" with symbol "kg" shows
            // "Kilogram (kg)", and with a null symbol just "Kilogram".
            val text =
                if (selected.isBlank()) {
                    "Select..."
                } else {
                    selected + (selectedSymbol?.let { " ($it)" } ?: "")
                }
            Text(
                text = text,
                color = if (selected.isBlank()) AppColors.TextHint else AppColors.TextPrimary,
                style = AppTypography.Body,
            )
            Icon(Icons.Default.ArrowDropDown, contentDescription = null, tint = AppColors.IconSecondary)
        }
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = remember { ExpandedCollapseAction(expanded) },
            content = uncheckedCast(UnitDropdownContent(options, onSelected, expanded)),
        )
    }

    /**
     * Function object used as the menu's dismiss callback; it only closes the menu by setting the
     * shared flag to false.
     */
    class ExpandedCollapseAction(
        private val expanded: MutableState<Boolean>
    ) : Function0<Unit> {
        override fun invoke() {
            expanded.value = false
        }
    }
}
