/*
 * Turns a drawer item click into navigation: the clicked value is cast to NavItem, a
 * CloseDrawerCoroutine is launched on scope with drawerState, and the item's destination selects
 * one NavigationActions call. The launch returns at once, so the navigation call runs in the same
 * invoke without waiting for the drawer coroutine.
 */
package com.caldatec.feature.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation.NavItem
import navigation.NavItems
import navigation.NavigationActions

/**
 * Handles drawer navigation item clicks: closes the drawer and navigates to the item's destination.
 */
class DrawerItemClickHandler(
    private val scope: CoroutineScope,
    private val navigationActions: NavigationActions,
    private val drawerState: androidx.compose.material3.DrawerState,
) : (Any?) -> Unit {

    /**
     * navRoute arrives as Any? to fit (Any?) -> Unit; a null or non-NavItem value makes the cast
     * throw before the drawer coroutine is launched or any navigation happens.
     */
    override fun invoke(navRoute: Any?) {
        val item = navRoute as NavItem
        // Launched before the destination switch, so it is requested for every destination, the
        // dashboard included.
        scope.launch(block = CloseDrawerCoroutine(drawerState, null))
        when (item.destination) {
            // Dashboard has an empty branch: choosing it only launches the drawer coroutine and
            // makes no navigation call, leaving the current screen in place.
            NavItems.DESTINATION_DASHBOARD -> {}
            NavItems.DESTINATION_POS -> navigationActions.onNavigateToPos()
            NavItems.DESTINATION_SALES -> navigationActions.onNavigateToSales()
            NavItems.DESTINATION_RECEIPTS -> navigationActions.onNavigateToReceipts()
            NavItems.DESTINATION_NOTIFICATIONS -> navigationActions.onNavigateToNotifications()
            // Profile and security destinations call the settings-specific navigation methods.
            NavItems.DESTINATION_PROFILE -> navigationActions.onNavigateToProfileSettings()
            NavItems.DESTINATION_SECURITY -> navigationActions.onNavigateToSecuritySettings()
            NavItems.DESTINATION_INVITATIONS -> navigationActions.onNavigateToInvitations()
            NavItems.DESTINATION_MFA_MANAGE -> navigationActions.onNavigateToMfaManage()
            NavItems.DESTINATION_DEV_TOOLS -> navigationActions.onNavigateToDevTools()
            NavItems.DESTINATION_SCANNER -> navigationActions.onNavigateToScanner()
            NavItems.DESTINATION_CUSTOMERS -> navigationActions.onNavigateToCustomers()
            NavItems.DESTINATION_EXPENSES -> navigationActions.onNavigateToExpenses()
            NavItems.DESTINATION_PRODUCTS -> navigationActions.onNavigateToProducts()
            NavItems.DESTINATION_ADD_PRODUCT -> navigationActions.onNavigateToAddProduct()
            NavItems.DESTINATION_STOCK -> navigationActions.onNavigateToStock()
            NavItems.DESTINATION_CATEGORIES -> navigationActions.onNavigateToCategories()
            NavItems.DESTINATION_SNAP_CHECKS -> navigationActions.onNavigateToSnapChecks()
            NavItems.DESTINATION_ASSISTANT -> navigationActions.onNavigateToAssistant()
            NavItems.DESTINATION_APPS -> navigationActions.onNavigateToApps()
            NavItems.DESTINATION_SUPPORT -> navigationActions.onNavigateToSupport()
        }
    }
}
