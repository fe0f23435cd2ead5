/*
 * Bundles twenty NoArgAction callbacks, one for each dashboard destination, into a single value so
 * that a screen can receive all of its navigation as one parameter. Because it is a data class,
 * two instances are equal only when every callback is equal.
 */
package app.navigation

import actions.NoArgAction

/**
 * No property has a default, so every destination's callback must be supplied when an instance is
 * built.
 */
data class DashboardNavigationActions(
    val onNavigateToPos: NoArgAction,
    val onNavigateToSales: NoArgAction,
    val onNavigateToReceipts: NoArgAction,
    val onNavigateToNotifications: NoArgAction,
    val onNavigateToProfileSettings: NoArgAction,
    val onNavigateToSecuritySettings: NoArgAction,
    val onNavigateToInvitations: NoArgAction,
    val onNavigateToMfaManage: NoArgAction,
    val onNavigateToDevTools: NoArgAction,
    val onNavigateToScanner: NoArgAction,
    val onNavigateToCustomers: NoArgAction,
    val onNavigateToExpenses: NoArgAction,
    val onNavigateToAddProduct: NoArgAction,
    val onNavigateToProducts: NoArgAction,
    val onNavigateToStock: NoArgAction,
    val onNavigateToCategories: NoArgAction,
    val onNavigateToSnapChecks: NoArgAction,
    val onNavigateToAssistant: NoArgAction,
    val onNavigateToApps: NoArgAction,
    val onNavigateToSupport: NoArgAction,
)
