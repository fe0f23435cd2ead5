package app.navigation

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Destination, webUrl, badgeText and badgeType are each nullable, so any of them may be absent.
 */
data class NavItem(
    val code: String,
    val label: String,
    val icon: ImageVector,
    val badgeText: String?,
    val badgeType: String?,
    val destination: DashboardRoute?,
    val isActive: Boolean,
    val webUrl: String?,
)
