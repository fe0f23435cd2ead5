/*
 * Builds the dashboard's app list as lazy-list content. A fixed set of built-in modules is joined
 * with the caller's modules, duplicates are removed, and the result is split into categories. Each
 * category becomes a header item followed by its module items, and a single spacer item closes the
 * list. Keys, content types and item bodies come from helper objects built over the same
 * per-category list, so index i means the same module in all three. Clicks reach onAppClick
 * through the item content.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import com.google.android.gms.internal.mlkit_vision_barcode.ab_2
import com.google.android.gms.internal.mlkit_vision_barcode.bc
import com.google.android.gms.internal.mlkit_vision_barcode.cc
import com.google.android.gms.internal.mlkit_vision_barcode.f2_2
import com.google.android.gms.internal.mlkit_vision_barcode.jb
import com.google.android.gms.internal.mlkit_vision_barcode.nb
import com.google.android.gms.internal.mlkit_vision_barcode.oc
import com.google.android.gms.internal.mlkit_vision_barcode.qc
import com.google.android.gms.internal.mlkit_vision_barcode.rc
import com.google.android.gms.internal.mlkit_vision_barcode.w0_2
import com.google.android.gms.internal.mlkit_vision_barcode.wa_2
import com.google.android.gms.internal.mlkit_vision_barcode.xb
import com.caldatec.core.ui.theme.AppColors

internal class AppListContent(
    private val appModules: List<AppModule>,
    private val onAppClick: (AppModule) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Categories keep the order in which they first appear: Core, Intelligence, Verification,
        // Resources, then any new category from appModules in its own order.
        val allModules = listOf(
            AppModule("dashboard", "Dashboard", "Core", f2_2.b(), AppColors.primary),
            AppModule("pos", "Point of Sale", "Core", xb.a(), AppColors.secondary),
            AppModule("sales", "Sales History", "Core", qc.a(), AppColors.primary),
            AppModule("receipts", "Receipts", "Core", cc.b(), AppColors.secondary),
            AppModule("inventory", "Inventory", "Core", ab_2.a(), AppColors.tertiary),
            AppModule("scanner", "Barcode Scanner", "Core", bc.b(), AppColors.tertiary),
            AppModule("customers", "Customers", "Core", nb.a(), AppColors.primary),
            AppModule("notifications", "Notifications", "Core", jb.c(), AppColors.error),
            AppModule("assistant", "AI Assistant", "Intelligence", rc.a(), AppColors.primary),
            AppModule("snapchecks", "SnapChecks", "Verification", w0_2.a(), AppColors.secondary),
            AppModule("support", "Help & Support", "Resources", wa_2.b(), AppColors.tertiary),
            AppModule("settings", "Settings", "Resources", oc.a(), AppColors.textSecondary)
        ) + appModules
        // Built-in modules win over provided ones with the same id; categories keep first-seen order
        val modulesByCategory = allModules
            .distinctBy { it.id }
            .groupBy { it.category }
        for ((category, modules) in modulesByCategory) {
            // The header key is built from the category name, so it is unique only while category
            // names differ. Lazy-list keys must be unique, so module keys from AppModuleKey must
            // never equal a "header_" key or "bottom_spacer".
            scope.item(key = "header_$category", content = SectionHeaderContent(category))
            scope.items(
                count = modules.size,
                key = AppModuleKey(modules),
                contentType = AppModuleContentType(modules),
                itemContent = AppModuleItemContent(modules, onAppClick)
            )
        }
        // This item is added once, after all categories, and its fixed key must not clash with any
        // module key.
        scope.item(key = "bottom_spacer", content = AppListComposables.bottomSpacer)
    }
}
