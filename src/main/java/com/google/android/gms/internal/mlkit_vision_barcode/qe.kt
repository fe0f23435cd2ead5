package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.navigation.DashboardRoute
import app.navigation.NavItem
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.assistant.presentation.components.LoadingDotsContent

/**
 * Project composables that R8 moved into this class: a the assistant's typing indicator, b one of its dots
 * (assistant); c..g the dashboard's navigation helpers (dashboard adds them at the end of this object).
 */
object qe {
    /** The typing indicator: three dots fading in turn. */
    @JvmStatic
    fun a(modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { TypingDots(if (default.isDefault(0)) Modifier else modifier ?: Modifier) }

    /** One dot of the typing indicator at [alpha]. */
    @JvmStatic
    fun b(alpha: Float, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { b(alpha, if (default.isDefault(1)) Modifier else modifier ?: Modifier) }

    /** One dot of the typing indicator at [alpha] (source form). */
    @Composable
    @JvmName("bComposable")
    fun b(alpha: Float, modifier: Modifier = Modifier) {
        Box(modifier.size(8.dp).alpha(alpha).background(AppColors.accent, CircleShape))
    }

    @Composable
    private fun TypingDots(modifier: Modifier) {
        val transition = rememberInfiniteTransition(label = "typing")
        val dots = (0..2).map { index ->
            transition.animateFloat(
                initialValue = 0.2f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(600, easing = LinearEasing), RepeatMode.Reverse, StartOffset(index * 200)),
                label = "dot$index",
            )
        }
        Box(modifier) { LoadingDotsContent(dots[0], dots[1], dots[2]).invoke(currentComposer, 1) }
    }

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
