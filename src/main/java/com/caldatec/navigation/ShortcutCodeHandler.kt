/*
 * Maps a shortcut code to a route string and hands it, with the held NavHostController, to y_2.j.
 * Matching ignores case through a root-locale lowercase, and several codes share one target.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import androidx.navigation.y_2
import com.google.android.gms.internal.mlkit_vision_barcode.gb
import java.util.Locale

class ShortcutCodeHandler(
    private val navController: NavHostController
) : Function1<String, Unit> {
    public override fun invoke(code: String): Unit {
        val shortcut = code.lowercase(Locale.ROOT)
        // Codes that match no branch do nothing, because the when has no else. "inventory" and
        // "products" both lead to products, and "settings" leads to profile_settings. Only
        // dashboard passes options built by gb.a, with a trailing 4 instead of null and 6. Every
        // target except plain "assistant" is a route that AppNavHostBuilder registers only when
        // isAuthenticated is true.
        when (shortcut) {
            "inventory" -> y_2.j(navController, "products", null, 6)
            "expenses" -> y_2.j(navController, "expenses", null, 6)
            "support" -> y_2.j(navController, "support", null, 6)
            "snapchecks" -> y_2.j(navController, "snapchecks", null, 6)
            "dashboard" -> y_2.j(navController, "dashboard", gb.a(NavOptionsAction.NAVIGATE_DASHBOARD_B), 4)
            "products" -> y_2.j(navController, "products", null, 6)
            "receipts" -> y_2.j(navController, "receipts", null, 6)
            "pos" -> y_2.j(navController, "pos", null, 6)
            "sales" -> y_2.j(navController, "sales", null, 6)
            "stock" -> y_2.j(navController, "stock", null, 6)
            "notifications" -> y_2.j(navController, "notifications", null, 6)
            "categories" -> y_2.j(navController, "categories", null, 6)
            "assistant" -> y_2.j(navController, "assistant", null, 6)
            "settings" -> y_2.j(navController, "profile_settings", null, 6)
            "customers" -> y_2.j(navController, "customers", null, 6)
            "scanner" -> y_2.j(navController, "scanner", null, 6)
        }
    }
}
