/*
 * Returns a composable lambda for a top app bar slot; tapping its icon button calls onBack
 * directly, with no unsaved-changes check.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Back button for the product-picker top app bar.
 */
internal fun BackButtonContent2(
    onBack: () -> Unit,
): @Composable () -> Unit = {
    IconButton(onClick = onBack) {
        // AutoMirrored flips the arrow in right-to-left layouts.
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}
