package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.filled.AddBox
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.DeveloperMode
import androidx.compose.material.icons.filled.FactCheck
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.MarkEmailUnread
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.PointOfSale
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.SmartToy
import androidx.compose.material.icons.filled.Wallet
import androidx.compose.material.icons.filled.Warehouse
import androidx.compose.ui.graphics.vector.ImageVector
import app.navigation.DashboardRoute
import app.navigation.NavItem

/**
 * R8 merged members of several parts into this class. Written here: the dashboard drawer's
 * navigation helpers (c..g). The assistant part adds its own members (a, b) to this object.
 */
object qe {
    /** A drawer item of the fallback navigation: its key, label and destination; current when the route is open. */
    @JvmStatic
    fun c(currentRoute: String?, key: String, label: String, route: DashboardRoute): NavItem =
        NavItem(key, label, e(label, key), null, null, route, d(route, currentRoute), null)

    /** Whether the destination's screen is the one open (its route, without arguments). */
    @JvmStatic
    fun d(route: DashboardRoute?, currentRoute: String?): Boolean =
        route != null && currentRoute != null && currentRoute.substringBefore('?').substringBefore('/') == route.route

    /** The drawer icon of an item, chosen from its title and key. */
    @JvmStatic
    fun e(title: String, key: String?): ImageVector {
        val words = "$title ${key.orEmpty()}".lowercase()
        return when {
            "dashboard" in words -> Icons.Filled.Dashboard
            "pos" in words || "terminal" in words || "new sale" in words -> Icons.Filled.PointOfSale
            "receipt" in words -> Icons.Filled.Receipt
            "sale" in words -> Icons.Filled.ShoppingCart
            "notification" in words -> Icons.Filled.Notifications
            "invitation" in words -> Icons.Filled.MarkEmailUnread
            "security" in words || "mfa" in words || "factor" in words -> Icons.Filled.Security
            "scan" in words || "barcode" in words -> Icons.Filled.QrCodeScanner
            "customer" in words -> Icons.Filled.People
            "expense" in words -> Icons.Filled.Wallet
            "add" in words && "product" in words -> Icons.Filled.AddBox
            "product" in words || "inventory" in words -> Icons.Filled.Inventory
            "stock" in words -> Icons.Filled.Warehouse
            "categor" in words -> Icons.Filled.Category
            "snapcheck" in words || "snap_check" in words -> Icons.Filled.FactCheck
            "assistant" in words || "ai" == key -> Icons.Filled.SmartToy
            "app" in words -> Icons.Filled.Apps
            "support" in words || "help" in words -> Icons.AutoMirrored.Filled.HelpOutline
            "dev" in words -> Icons.Filled.DeveloperMode
            "setting" in words -> Icons.Filled.Settings
            else -> Icons.AutoMirrored.Filled.ReceiptLong
        }
    }

    /** Whether any of the item's route candidates is one of the keys. */
    @JvmStatic
    fun f(routeCandidates: Set<String>, vararg keys: String): Boolean = keys.any { it in routeCandidates }

    /** Whether any of the item's route candidates contains one of the keys. */
    @JvmStatic
    fun g(routeCandidates: Set<String>, vararg keys: String): Boolean =
        routeCandidates.any { candidate -> keys.any { it in candidate } }
}
