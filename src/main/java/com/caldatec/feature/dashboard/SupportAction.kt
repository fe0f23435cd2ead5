package com.caldatec.feature.dashboard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One support entry: a title and subtitle, an icon with its tint color, and the handler run on
 * click.
 */
data class SupportAction(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val color: Color,
    val onClick: () -> Unit,
) {
    /** An action as the support list builds it (tint, action). */
    constructor(title: String, subtitle: String, icon: ImageVector, tint: Color, action: () -> Unit, named: Unit = Unit) :
        this(title, subtitle, icon, tint, action)
}
