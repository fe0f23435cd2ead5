package com.caldatec.feature.dashboard.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A search shortcut: a label and icon, plus the handler run when chosen.
 */
data class SearchQuickAction(
    val label: String,
    val icon: ImageVector,
    val onClick: () -> Unit
) {
    /** A shortcut as the search bar builds it (icon first). */
    constructor(icon: ImageVector, label: String, onClick: () -> Unit) : this(label, icon, onClick)
}
