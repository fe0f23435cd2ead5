package app.navigation

/**
 * Groups nav items under one id and label, keeping the list's order.
 */
data class NavSection(
    val id: String,
    val label: String,
    val items: List<NavItem>,
) {
    /** A section as the navigation builder makes it (its bootstrap key). */
    constructor(key: String, label: String, items: List<NavItem>, named: Unit = Unit) : this(id = key, label = label, items = items)
}
