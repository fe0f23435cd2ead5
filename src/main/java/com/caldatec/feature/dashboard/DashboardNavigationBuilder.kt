/*
 * Turns the current bootstrap response into the sections of the dashboard navigation menu, or into
 * a fixed three-section menu when the bootstrap yields none. The class is itself a function: each
 * call reads the bootstrap State and the current route once, walks sections sorted by key and
 * their items sorted by code, and drops DIVIDER and SECTION entries. Each remaining item becomes a
 * NavItem whose route comes from a chain of checks on its normalized strings. Sections left empty
 * are omitted, and only a fully empty result falls back to the fixed menu.
 */
package com.caldatec.feature.dashboard

import com.google.android.gms.internal.mlkit_vision_barcode.qe
import com.caldatec.core.network.api.BootstrapNavigationItem
import com.caldatec.core.network.api.BootstrapResponse
import androidx.compose.runtime.State
import app.navigation.DashboardRoute
import app.navigation.NavItem
import app.navigation.NavSection

/** Builds sectioned navigation items from bootstrap data and stable fallback routes. */
class DashboardNavigationBuilder(
    private val currentRoute: String?,
    private val effectiveBootstrap: State<BootstrapResponse?>
) : () -> List<NavSection> {

    /**
     * Nothing is cached between calls; the bootstrap State value is read again each time, so every
     * result reflects the value current at that moment.
     */
    override fun invoke(): List<NavSection> {
        val b = effectiveBootstrap.value
        val curRoute = currentRoute
        // Stays null when there is no bootstrap or no context, and in that case no item gets an
        // apiUrl.
        val activeMerchantId = b?.context?.merchantId
        // A null bootstrap, data or navigation becomes an empty list, which leads straight to the
        // fallback menu.
        val bootstrapSections = b?.data?.navigation?.sections ?: emptyList()

        // Section order comes from sorting by key, not from the order in the response; returning
        // null from mapNotNull removes a section.
        val fromBootstrap = bootstrapSections.sortedBy { it.key }.mapNotNull { section ->
            val itemSectionHandler = fun(item: BootstrapNavigationItem): NavItem {
                val s = item.code
                val handlerKey = item.handlerKey
                val keywords = item.keywords ?: emptyList()
                // Trimming, lowercasing and the set make candidates ignore case, surrounding
                // spaces and duplicates: code " POS " with handlerKey "pos" yields just {"pos"}.
                val routeCandidates = buildSet {
                    add(s.trim().lowercase())
                    // A null or blank handler key adds nothing to the candidates.
                    if (!handlerKey.isNullOrBlank()) add(handlerKey.trim().lowercase())
                    addAll(keywords.map { it.trim().lowercase() })
                }
                // Branches are tested top to bottom and the first true one wins, so if both the
                // receipts check and the settings check would pass, the item gets Receipts; when
                // no branch passes, route is null.
                val route = when {
                    qe.f(
                        routeCandidates,
                        "frontend:dashboard",
                        "core:dashboard",
                        "dashboard"
                    ) -> DashboardRoute.Dashboard

                    qe.f(
                        routeCandidates,
                        "sales:terminal",
                        "pos_terminal",
                        "pos"
                    ) -> DashboardRoute.Pos

                    qe.f(
                        routeCandidates,
                        "sales:sale_list",
                        "sales_history"
                    ) -> DashboardRoute.Sales

                    qe.f(
                        routeCandidates,
                        "sales:receipt_list",
                        "receipts",
                        "receipt"
                    ) -> DashboardRoute.Receipts

                    qe.f(
                        routeCandidates,
                        "notification",
                        "notifications"
                    ) -> DashboardRoute.Notifications

                    qe.f(
                        routeCandidates,
                        "me_settings:security",
                        "security"
                    ) -> DashboardRoute.SecuritySettings

                    qe.f(
                        routeCandidates,
                        "me_settings:invitations",
                        "invitation",
                        "invitations"
                    ) -> DashboardRoute.Invitations

                    qe.f(
                        routeCandidates,
                        "mfa",
                        "2fa"
                    ) -> DashboardRoute.MfaManage

                    qe.f(
                        routeCandidates,
                        "scanner",
                        "barcode_scanner",
                        "companion_scanner"
                    ) -> DashboardRoute.Scanner

                    qe.f(
                        routeCandidates,
                        "customer",
                        "customers",
                        "customer_list"
                    ) -> DashboardRoute.Customers

                    qe.f(
                        routeCandidates,
                        "expense",
                        "expenses",
                        "expense_list"
                    ) -> DashboardRoute.Expenses

                    // Uses qe.g and qe.f joined with ||, and sits above the Products branch, so an
                    // item passing both checks resolves to AddProduct.
                    qe.g(
                        routeCandidates,
                        "add_product",
                        "product_add"
                    ) || qe.f(routeCandidates, "inventory:product_add") -> DashboardRoute.AddProduct

                    // Reached only when every earlier branch, including AddProduct, has failed.
                    qe.f(routeCandidates, "inventory:product_list") || qe.g(
                        routeCandidates,
                        "product",
                        "products",
                        "product_list"
                    ) -> DashboardRoute.Products

                    qe.f(
                        routeCandidates,
                        "inventory:stock",
                        "stock",
                        "stock_levels"
                    ) -> DashboardRoute.Stock

                    qe.f(
                        routeCandidates,
                        "inventory:category_list",
                        "categor",
                        "categories"
                    ) -> DashboardRoute.Categories

                    qe.f(
                        routeCandidates,
                        "snapcheck",
                        "snap_check",
                        "snapcheck:snapcheck_list",
                        "snapcheck:list",
                        "snapchecks"
                    ) -> DashboardRoute.SnapChecks

                    // Many distinct settings keys all land on ProfileSettings, the only route that
                    // later gets an apiUrl.
                    qe.f(
                        routeCandidates,
                        "settings:chooser",
                        "merchants:merchant-settings",
                        "profile_settings",
                        "business_settings",
                        "payment_methods",
                        "receipt_customization",
                        "staff_management",
                        "settings"
                    ) -> DashboardRoute.ProfileSettings

                    qe.f(
                        routeCandidates,
                        "dev_tools"
                    ) -> DashboardRoute.DevTools

                    else -> null
                }
                // The title shown is the raw item code; the human label becomes the subtitle.
                val title = item.code
                val subtitle = item.label
                val icon = qe.e(title, handlerKey)
                val isEnabled = item.isEnabled
                val requiresConfirmation = item.requiresConfirmation
                // route may still be null at this point and is passed through unchanged.
                val isCurrent = qe.d(route, curRoute)
                // Built only for ProfileSettings with a known merchant; every other item,
                // including ProfileSettings without a merchant, gets null.
                val apiUrl = if (route == DashboardRoute.ProfileSettings && activeMerchantId != null) {
                    // Keeps everything before the first "/api/" in the base address, or the whole
                    // string if there is none; for base "x/api/v1/" and merchant 42 the URL
                    // becomes "x/merchants/42/settings/".
                    val baseDomain = com.caldatec.core.network.BackendAddress.apiV1.substringBefore("/api/")
                    "$baseDomain/merchants/$activeMerchantId/settings/"
                } else {
                    null
                }
                return NavItem(
                    routeLabel = title,
                    subtitle = subtitle,
                    icon = icon,
                    isEnabled = isEnabled,
                    requiresConfirmation = requiresConfirmation,
                    route = route,
                    isCurrentRoute = isCurrent,
                    apiUrl = apiUrl
                )
            }

            // Items are sorted by code before filtering, and the filter keeps that order.
            val mainItems = section.items
                .sortedBy { it.code }
                .filter {
                    // The type check ignores case, so "divider" or "Section" is removed too.
                    !it.type.equals("DIVIDER", ignoreCase = true) &&
                        !it.type.equals("SECTION", ignoreCase = true)
                }
                .map(itemSectionHandler)

            // A section that had no items, or only dividers and section entries, becomes null and
            // is removed.
            if (mainItems.isEmpty()) {
                null
            } else {
                NavSection(
                    key = section.key,
                    label = section.label,
                    items = mainItems
                )
            }
        }
        // The fallback is used only when no section survives; one non-empty bootstrap section is
        // enough to suppress it.
        if (fromBootstrap.isNotEmpty()) {
            return fromBootstrap
        }
        // Fixed menu with keys main, merchant and account; each entry passes curRoute, a route
        // string, a display title and a DashboardRoute to qe.c.
        return listOf(
            NavSection(
                key = "main",
                label = "Main",
                items = listOf(
                    qe.c(curRoute, "dashboard", "Dashboard", DashboardRoute.Dashboard),
                    qe.c(curRoute, "pos", "New Sale", DashboardRoute.Pos),
                    qe.c(curRoute, "sales", "Sales", DashboardRoute.Sales),
                    qe.c(curRoute, "receipts", "Receipts", DashboardRoute.Receipts),
                    qe.c(curRoute, "scanner", "Barcode Scanner", DashboardRoute.Scanner)
                )
            ),
            NavSection(
                key = "merchant",
                label = "Business",
                items = listOf(
                    qe.c(curRoute, "products", "Products", DashboardRoute.Products),
                    qe.c(curRoute, "add_product", "Add Product", DashboardRoute.AddProduct),
                    qe.c(curRoute, "stock", "Stock Levels", DashboardRoute.Stock),
                    qe.c(curRoute, "categories", "Categories", DashboardRoute.Categories),
                    qe.c(curRoute, "customers", "Customers", DashboardRoute.Customers),
                    qe.c(curRoute, "expenses", "Expenses", DashboardRoute.Expenses),
                    qe.c(curRoute, "snapchecks", "Snapchecks", DashboardRoute.SnapChecks)
                )
            ),
            NavSection(
                key = "account",
                label = "Account",
                items = listOf(
                    qe.c(curRoute, "notifications", "Notifications", DashboardRoute.Notifications),
                    qe.c(curRoute, "settings", "Profile Settings", DashboardRoute.ProfileSettings),
                    qe.c(curRoute, "security", "Security", DashboardRoute.SecuritySettings),
                    qe.c(curRoute, "mfa", "Multi-factor Authentication", DashboardRoute.MfaManage)
                )
            )
        )
    }
}
