/*
 * Top bar for the point-of-sale screen, laid out from left to right as a back button, a search
 * field and then camera-scan and assistant buttons. All state is held by the caller. The query
 * comes in as searchQuery, each edit goes out through onSearchChange, and the keyboard's Search
 * action calls onSearchEnter. Focus changes on the field are reported through onFocusChange. The
 * buttons only forward their taps.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SmartToy
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppRadius
import com.caldatec.core.ui.theme.AppTypography

@Composable
fun PosSearchBar(
    searchQuery: String,
    onSearchChange: (String) -> Unit,
    onSearchEnter: () -> Unit,
    onAssistantClick: () -> Unit,
    onScanClick: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onBack: () -> Unit
) {
    Row(
        modifier = androidx.compose.foundation.layout.b_2.u(Modifier.fillMaxWidth())
            .padding(horizontal = AppDimens.HorizontalPadding, vertical = AppDimens.VerticalPadding),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.Medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back Button
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
        }
        // weight(1f) gives the surface all the width left after the icon buttons, and its height
        // is fixed at 40dp. The surface draws the rounded background and border. hasFocus is also
        // true when the text field inside it holds focus, so the callback reports the field's
        // focus, not just the surface's.
        Surface(
            modifier = Modifier
                .weight(1f)
                .height(40.dp)
                .onFocusChanged { onFocusChange(it.hasFocus || it.isFocused) },
            shape = RoundedCornerShape(AppRadius.Input),
            color = AppColors.InputBackground,
            border = BorderStroke(AppBorders.Width, AppColors.InputBorder)
        ) {
            // This is a controlled field. It always shows searchQuery, so typing has no visible
            // effect unless the caller passes the new value back in.
            OutlinedTextField(
                value = searchQuery,
                onValueChange = onSearchChange,
                placeholder = { Text("Search items...", style = AppTypography.bodySmall, color = AppColors.OnSurfaceVariant) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                keyboardActions = KeyboardActions(onSearch = { onSearchEnter() }),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                leadingIcon = {
                    Icon(
                        Icons.Filled.Search, contentDescription = "Search",
                        tint = AppColors.OnSurfaceVariant, modifier = Modifier.size(18.dp)
                    )
                },
                trailingIcon = {
                    if (searchQuery.isNotEmpty()) {
                        // The clear button appears only while the query is non-empty. It sends an
                        // empty string through onSearchChange and does not call onSearchEnter.
                        IconButton(onClick = { onSearchChange("") }) {
                            Icon(Icons.Filled.Clear, "Clear", tint = AppColors.OnSurfaceVariant)
                        }
                    }
                },
                textStyle = AppTypography.bodySmall
            )
        }
        // The scan and assistant buttons do nothing themselves. Each tap goes to the caller, which
        // decides what opens.
        IconButton(onClick = onScanClick) {
            Icon(Icons.Filled.CameraAlt, "Scan barcode", tint = AppColors.Accent)
        }
        IconButton(onClick = onAssistantClick) {
            Icon(Icons.Filled.SmartToy, "Smart Assistant", tint = AppColors.Info)
        }
    }
}
