package app.navigation

/**
 * Groups nav items under one id and label, keeping the list's order.
 */
data class NavSection(
    val id: String,
    val label: String,
    val items: List<NavItem>,
)
