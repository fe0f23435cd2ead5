/*
 * Draws a fixed 56 dp top app bar titled "Pair Device" whose navigation slot holds
 * NavigateBackIcon, so tapping that icon runs the caller's back callback.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BackButtonBar(
    onNavigateBack: () -> Unit,
) {
    // Only the container color is overridden here; the back icon sets its own tint.
    TopAppBar(
        title = { Text("Pair Device") },
        modifier = Modifier.height(56.dp),
        navigationIcon = { NavigateBackIcon(onNavigateBack) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.Background),
    )
}
