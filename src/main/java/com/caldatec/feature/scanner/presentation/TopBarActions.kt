/*
 * Fills the app bar's action row: a Bluetooth icon tinted with the success color shows only while
 * the scanner state reports a connection, followed by a menu button.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.caldatec.core.ui.theme.AppColors

@Composable
fun RowScope.TopBarActions(uiState: State<ScannerUiState>, viewModel: ScannerViewModel) {
    // The connected icon is not clickable and always sits before the menu button.
    if (uiState.value.isConnected) {
        Icon(
            imageVector = Icons.Filled.Bluetooth,
            contentDescription = "Connected",
            tint = AppColors.Success,
        )
    }
    // Clicking the menu button calls ResetStateAction, which reloads scan history.
    IconButton(onClick = { viewModel.ResetStateAction() }, content = {
        Icon(
            imageVector = Icons.Default.Menu,
            contentDescription = "Menu",
        )
    })
}
