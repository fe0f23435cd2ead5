/*
 * Builds the scanner screen's 56 dp top app bar titled "Scanner & OTA Sync". TopBarContent
 * supplies the back button, which goes through the view model's ExitAction, and TopBarActions
 * supplies the connection indicator and menu button. The view model and UI state are only passed
 * on to those two parts.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScannerScaffold(
    viewModel: ScannerViewModel,
    onNavigateBack: () -> Unit,
    uiState: State<ScannerUiState>,
) {
    TopAppBar(
        title = { Text("Scanner & OTA Sync") },
        modifier = Modifier.height(56.dp),
        navigationIcon = { TopBarContent(viewModel, onNavigateBack) },
        actions = { TopBarActions(uiState, viewModel) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.Background),
    )
}
