/*
 * Builds the two maps a Hilt view-model factory needs: which view-model classes exist, and a
 * provider for each. Both come from one ordered list of thirty classes. providers() pairs that
 * list, position by position, with the matching provider fields of a FeatureComponent. Only
 * position links a class to its provider. keys needs no component, while providers needs one and
 * builds a fresh map on every call.
 */
package com.caldatec

import androidx.lifecycle.ViewModel
import com.caldatec.feature.account.AccountSecurityViewModel
import com.caldatec.feature.account.AccountSecurityViewModel2
import com.caldatec.feature.account.AccountViewModel
import com.caldatec.feature.account.BusinessSelectionViewModel
import com.caldatec.feature.account.CustomerListViewModel
import com.caldatec.feature.account.SettingsViewModel
import com.caldatec.feature.assistant.presentation.AssistantViewModel
import com.caldatec.feature.auth.forgotpassword.ForgotPasswordViewModel
import com.caldatec.feature.auth.login.LoginViewModel
import com.caldatec.feature.auth.register.RegisterViewModel
import com.caldatec.feature.dashboard.DashboardViewModel
import com.caldatec.feature.dashboard.ExpenseListViewModel
import com.caldatec.feature.dashboard.GlobalSearchViewModel
import com.caldatec.feature.dashboard.QuickActionsViewModel
import com.caldatec.feature.dashboard.devtools.DevToolsViewModel
import com.caldatec.feature.sales.detail.SaleDetailViewModel
import com.caldatec.feature.sales.inventory.InventoryFormViewModel
import com.caldatec.feature.sales.inventory.InventoryViewModel
import com.caldatec.feature.sales.inventory.InventoryViewModel2
import com.caldatec.feature.sales.inventory.ProductFormViewModel
import com.caldatec.feature.sales.list.SalesListViewModel
import com.caldatec.feature.sales.pos.PosViewModel
import com.caldatec.feature.sales.receipts.ReceiptsViewModel
import com.caldatec.feature.scanner.presentation.ScannerViewModel
import com.caldatec.feature.scanner.presentation.ScannerViewModel2
import com.caldatec.feature.snapcheck.SnapCheckCaptureViewModel
import com.caldatec.feature.snapcheck.SnapCheckListViewModel
import com.caldatec.feature.snapcheck.SnapCheckViewModel
import com.caldatec.feature.transactions.presentation.TransactionsViewModel
import javax.inject.Provider

/**
 * The view models the app builds, in FeatureComponent's order (Hilt's view-model key set and
 * map; FeatureFlagProvider.featureFlags() holds the same thirty keys under their obfuscated class
 * names, which no longer match after renaming).
 */
object FeatureViewModels {
    /**
     * Order matters here: entry n must name the class whose provider sits at position n in
     * providers(). For example, index 13, UpdateViewModel, pairs with updateViewModelProvider.
     */
    private val classes: List<Class<out ViewModel>> = listOf(
        AccountSecurityViewModel::class.java,
        AssistantViewModel::class.java,
        AccountSecurityViewModel2::class.java,
        BusinessSelectionViewModel::class.java,
        SettingsViewModel::class.java,
        CustomerListViewModel::class.java,
        GlobalSearchViewModel::class.java,
        DashboardViewModel::class.java,
        DevToolsViewModel::class.java,
        ExpenseListViewModel::class.java,
        ForgotPasswordViewModel::class.java,
        InventoryViewModel::class.java,
        LoginViewModel::class.java,
        UpdateViewModel::class.java,
        AccountViewModel::class.java,
        ScannerViewModel::class.java,
        PosViewModel::class.java,
        ProductFormViewModel::class.java,
        InventoryViewModel2::class.java,
        InventoryFormViewModel::class.java,
        QuickActionsViewModel::class.java,
        ReceiptsViewModel::class.java,
        RegisterViewModel::class.java,
        SaleDetailViewModel::class.java,
        SalesListViewModel::class.java,
        ScannerViewModel2::class.java,
        SnapCheckCaptureViewModel::class.java,
        SnapCheckListViewModel::class.java,
        SnapCheckViewModel::class.java,
        TransactionsViewModel::class.java,
    )

    /**
     * Maps every listed class to true and keeps the list's order. A class listed twice would
     * appear only once.
     */
    val keys: Map<Class<*>, Boolean> = classes.associateWith { true }

    /**
     * Returns a new map on each call. The providers are only collected, not invoked, so no view
     * model is built here.
     */
    @Suppress("UNCHECKED_CAST")
    fun providers(component: FeatureComponent): Map<Class<*>, Provider<ViewModel>> {
        // Holds thirty entries in the same order as classes. A field added or moved here without
        // the same change in classes hands its provider to a different class.
        val factories = listOf(
            component.accountSecurityViewModelProvider, component.assistantViewModelProvider,
            component.accountSecurityViewModelProvider2, component.businessSelectionViewModelProvider,
            component.settingsViewModelProvider, component.customerListViewModelProvider,
            component.globalSearchViewModelProvider, component.dashboardViewModelProvider,
            component.devToolsViewModelProvider, component.expenseListViewModelProvider,
            component.forgotPasswordViewModelProvider, component.inventoryViewModelProvider,
            component.loginViewModelProvider, component.updateViewModelProvider,
            component.accountViewModelProvider, component.scannerViewModelProvider,
            component.posViewModelProvider, component.productFormViewModelProvider,
            component.inventoryViewModelProvider2, component.inventoryFormViewModelProvider,
            component.quickActionsViewModelProvider, component.receiptsViewModelProvider,
            component.registerViewModelProvider, component.saleDetailViewModelProvider,
            component.salesListViewModelProvider, component.scannerViewModelProvider2,
            component.snapCheckCaptureViewModelProvider, component.snapCheckListViewModelProvider,
            component.snapCheckViewModelProvider, component.transactionsViewModelProvider,
        )
        // zip pairs items only up to the shorter list's length. If factories held 29 entries, the
        // thirtieth class, TransactionsViewModel, would get no provider. For a repeated class,
        // associate keeps the later provider. The cast is unchecked, so a mismatched pair is not
        // caught at this line.
        return classes.zip(factories).associate { (cls, factory) -> cls to (factory as Provider<ViewModel>) }
    }
}
