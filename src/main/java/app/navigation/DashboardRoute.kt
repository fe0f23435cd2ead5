/*
 * Holds the fixed set of drawer destinations as companion constants; the private constructor means
 * no route string outside this list can become a DashboardRoute.
 */
package app.navigation

/** A dashboard drawer destination; route is its navigation route (the drawer maps each to a navigation action). */
class DashboardRoute private constructor(val route: String) {
    /**
     * The class defines no equals, so instances compare by identity and callers must use these
     * constants rather than build new ones.
     */
    companion object {
        val Dashboard = DashboardRoute("dashboard")
        val Pos = DashboardRoute("pos")
        val Sales = DashboardRoute("sales")
        val Receipts = DashboardRoute("receipts")
        val Notifications = DashboardRoute("notifications")
        val ProfileSettings = DashboardRoute("profile_settings")
        val SecuritySettings = DashboardRoute("security_settings")
        val Invitations = DashboardRoute("invitations")
        val MfaManage = DashboardRoute("mfa_manage")
        val DevTools = DashboardRoute("dev_tools")
        val Scanner = DashboardRoute("scanner")
        val Customers = DashboardRoute("customers")
        val Expenses = DashboardRoute("expenses")
        val Products = DashboardRoute("products")
        val AddProduct = DashboardRoute("add_product")
        val Stock = DashboardRoute("stock")
        val Categories = DashboardRoute("categories")
        val SnapChecks = DashboardRoute("snapchecks")
        val Assistant = DashboardRoute("assistant")
        val Apps = DashboardRoute("apps")
        val Support = DashboardRoute("support")
    }
}
