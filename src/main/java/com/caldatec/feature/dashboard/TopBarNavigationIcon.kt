package com.caldatec.feature.dashboard

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Builds a back-navigation `IconButton` for a `TopAppBar`.
 *
 * Renders an `IconButton` whose click invokes `onBack`.
 */
fun topBarNavigationIcon(onBack: () -> Unit): @Composable () -> Unit = {
    IconButton(onClick = onBack) {
        // The auto-mirrored arrow flips in right-to-left layouts. "Back" is the spoken
        // accessibility label.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}
