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
) {
    /** An item as the navigation builder makes it: the code is the title, the server label the subtitle. */
    constructor(
        routeLabel: String,
        subtitle: String,
        icon: ImageVector,
        isEnabled: Boolean,
        requiresConfirmation: Boolean,
        route: DashboardRoute?,
        isCurrentRoute: Boolean,
        apiUrl: String?,
    ) : this(routeLabel, subtitle, icon, null, null, route, isCurrentRoute, apiUrl)

    /** The item's title (its code), as the drawer's item rows read it. */
    val title: String get() = code

    /** Whether the item is the current destination, as the drawer's item row reads it. */
    val selected: Boolean get() = isActive

    /** The item's badge text, as the drawer's item row reads it. */
    val badge: String? get() = badgeText
}
