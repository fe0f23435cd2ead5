package app.navigation

/** A dashboard drawer destination (the drawer maps each to a navigation action). */
enum class DashboardRoute {
    Dashboard, Pos, Sales, Receipts, Notifications, ProfileSettings, SecuritySettings, Invitations, MfaManage,
    DevTools, Scanner, Customers, Expenses, Products, AddProduct, Stock, Categories, SnapChecks, Assistant, Apps, Support,
}
