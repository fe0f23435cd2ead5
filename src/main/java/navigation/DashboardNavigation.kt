/*
 * Gives the dashboard drawer's callbacks and sections shorter names, and gathers its destinations
 * in NavItems so a click handler can pick a DashboardRoute through one named constant.
 */
package navigation

import app.navigation.DashboardRoute

/** The drawer's navigation callbacks (app.navigation.DashboardNavigationActions). */
typealias NavigationActions = app.navigation.DashboardNavigationActions

/** A drawer section (app.navigation.NavSection), as the section item names it. */
typealias NavSectionUi = app.navigation.NavSection

/** The drawer destinations, as the drawer's click handler names them. */
object NavItems {
    /**
     * Each constant holds the DashboardRoute value of the same entry, read when NavItems is first
     * used; comparing a constant with a route therefore compares the route itself.
     */
    val DESTINATION_DASHBOARD = DashboardRoute.Dashboard
    val DESTINATION_POS = DashboardRoute.Pos
    val DESTINATION_SALES = DashboardRoute.Sales
    val DESTINATION_RECEIPTS = DashboardRoute.Receipts
    val DESTINATION_NOTIFICATIONS = DashboardRoute.Notifications
    /**
     * Profile and security map to the ProfileSettings and SecuritySettings routes, so these two
     * constant names differ from their route names.
     */
    val DESTINATION_PROFILE = DashboardRoute.ProfileSettings
    val DESTINATION_SECURITY = DashboardRoute.SecuritySettings
    val DESTINATION_INVITATIONS = DashboardRoute.Invitations
    val DESTINATION_MFA_MANAGE = DashboardRoute.MfaManage
    val DESTINATION_DEV_TOOLS = DashboardRoute.DevTools
    val DESTINATION_SCANNER = DashboardRoute.Scanner
    val DESTINATION_CUSTOMERS = DashboardRoute.Customers
    val DESTINATION_EXPENSES = DashboardRoute.Expenses
    val DESTINATION_PRODUCTS = DashboardRoute.Products
    val DESTINATION_ADD_PRODUCT = DashboardRoute.AddProduct
    val DESTINATION_STOCK = DashboardRoute.Stock
    val DESTINATION_CATEGORIES = DashboardRoute.Categories
    val DESTINATION_SNAP_CHECKS = DashboardRoute.SnapChecks
    val DESTINATION_ASSISTANT = DashboardRoute.Assistant
    val DESTINATION_APPS = DashboardRoute.Apps
    val DESTINATION_SUPPORT = DashboardRoute.Support
}
