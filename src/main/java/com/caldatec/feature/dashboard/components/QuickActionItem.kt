/*
 * Holds one quick-action shortcut; two items are equal only if all four fields match, the onClick
 * lambda included.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class QuickActionItem(
    val icon: ImageVector,
    val label: String,
    val color: Color,
    val onClick: () -> Unit
)
