/*
 * Back-arrow button for the scanner app bar; a click goes through ExitAction, which starts a scan
 * history reload and then calls onNavigateBack.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun TopBarContent(viewModel: ScannerViewModel, onNavigateBack: () -> Unit) {
    IconButton(onClick = { viewModel.ExitAction(onNavigateBack) }, content = { Icon(Icons.Default.ArrowBack, "Back") })
}
